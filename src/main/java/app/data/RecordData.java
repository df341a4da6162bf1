package app.data;

import lang.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;
import app.model.Details;
import app.model.KeyValue;
import app.model.MenuEntry;
import jp.qualenex.app194.view.TextHelper;

public class RecordData implements Serializable {
	private ArrayList<AgendaItem> pages;
	private ArrayList<BookInfo> links;
	private String caption;
	private boolean flagged = false;
	private String textA = "";
	private String textB = "";
	private String textC = "";
	private String codeA;
	private String countA;
	private String countB;
	private String countC;
	private String textD;
	private String textE;
	private String textF;
	private String countD;
	private String countE;
	private String codeB;
	private String countF;
	private String codeC;
	private String countG;
	private String countH;
	private String countI;
	private String countJ;
	private String codeD;
	private String countK;
	private String textG;
	private String countL;
	private String countM;
	private String textH;
	private String textI;
	private String textJ;
	private String countN;
	private String countO;
	private String textK;
	private String textL;
	private String countP;
	private String codeE;
	private String textM;
	private String countQ;
	private String codeF;
	private String countR;
	private String codeG;
	private String textN;
	private String textO;
	private String textP;
	private String textQ;
	private String textR;
	private String countS;
	private String codeH;
	private String countT;
	private String textS;
	private String textT;
	private String countU;
	private String codeI;
	private String titleA;
	private String titleB;
	private String titleC;
	private String titleD;
	private String titleE;
	private String titleF;
	private String titleG;
	private String codeJ;
	private String titleH;
	private String countV;
	private String countW;
	private String countX;
	private String noteA;
	private String noteB;
	private String noteC;
	private String noteD;
	private String noteE;
	private String noteF;
	private String noteG;
	private String noteH;
	private String noteI;
	private String noteJ;
	private String labelA;
	private String labelB;
	private String labelC;
	private String labelD;
	private String labelE;
	private String labelF;
	private String labelG;
	private String labelH;
	private String labelI;
	private String labelJ;
	private String labelK;
	private String labelL;
	private boolean flaggedNew;
	private String statusA;
	private String statusB;
	private String statusC;
	private String statusD;
	private String statusE;
	private String statusF;
	private String statusG;
	private String statusH;
	private String statusI;
	private String statusJ;
	private ArrayList<Item> items;
	private ArrayList<KeyValue> sections;
	private ArrayList<Attachment> waypoints;
	private ArrayList<MenuEntry> notes;
	private ArrayList<Details> attachments;
	private String remark;

	// The code defaults are kept encoded and decoded here at construction.
	public RecordData() {
		int seed = StringDecoder.seed();
		int check = seed * 3 % seed;
		String codeEDefault = "sqgjnk";
		codeA = StringDecoder.lookup(3, check != 0 ? StringDecoder.lookup(37, "=578m>9i j>t'?'!\"#:  \"-1(zy%u  r qpx") : "sqgjnk");
		countA = "0";
		countB = "0";
		countC = "0";
		textD = "";
		textE = "";
		textF = "";
		countD = "0";
		countE = "0";
		int codeBSeed = StringDecoder.seed();
		codeB = StringDecoder.lookup(22, codeBSeed * 2 % codeBSeed == 0 ? "fbzusx" : StringDecoder.lookup(111, "~ic|bbmxahwbb"));
		countF = "0";
		int codeCSeed = StringDecoder.seed();
		codeC = StringDecoder.lookup(1215,
				codeCSeed * 2 % codeCSeed != 0 ? TextHelper.decode("|\u007f}$*z{%l{ q}ks*~rfu/xx}g66f3`o9a8=h", 57)
				: "o5#.*'");
		countG = "0";
		countH = "0";
		countI = "0";
		countJ = "0";
		int codeDSeed = StringDecoder.seed();
		codeD = StringDecoder.lookup(1575, codeDSeed * 5 % codeDSeed == 0 ? "w}kfbo" : StringDecoder.lookup(105, "/.--w,\u007f`ihbb4emlklcf8;kc;1eff<a?=>15n?n"));
		countK = "0";
		textG = "";
		countL = "0";
		countM = "0";
		textH = "";
		textI = "";
		textJ = "";
		countN = "0";
		countO = "0";
		textK = "";
		textL = "";
		countP = "0";
		int codeESeed = StringDecoder.seed();
		codeE = StringDecoder.lookup(3, codeESeed * 4 % codeESeed != 0 ? StringDecoder.lookup(86, "\ud86b\ude67") : codeEDefault);
		textM = "";
		countQ = "0";
		int codeFSeed = StringDecoder.seed();
		int codeFCheck = codeFSeed * 5 % codeFSeed;
		String codeFDefault = "*.>17<";
		codeF = StringDecoder.lookup(-6,
				codeFCheck == 0 ? "*.>17<" : TextHelper.decode("`c0=0?nn=5''wr.'r$(#\"(,~$-v#wyp$\u007fvr,/.{", 38));
		countR = "0";
		int codeGSeed = StringDecoder.seed();
		codeG = StringDecoder.lookup(5,
				codeGSeed * 5 % codeGSeed != 0 ? TextHelper.decode("}})zxu+|}2410xbna`w9d<gry {w%|'#x/|x", 72) : "used`i");
		textN = "";
		textO = "";
		textP = "";
		textQ = "";
		textR = "";
		countS = "0";
		int codeHSeed = StringDecoder.seed();
		codeH = StringDecoder.lookup(2585,
				codeHSeed * 5 % codeHSeed == 0 ? "ioypt}" : TextHelper.decode("6decm<k=!n8;u<&#ut;v|)\"6,.(yb``7fa55", 4));
		countT = "0";
		textS = "";
		textT = "";
		countU = "0";
		int codeISeed = StringDecoder.seed();
		codeI = StringDecoder.lookup(90, codeISeed * 5 % codeISeed != 0 ? StringDecoder.lookup(107, "\u0002?m='5q9::1v6+y)39}7, gcjv:") : codeFDefault);
		titleA = "";
		titleB = "";
		titleC = "";
		titleD = "";
		titleE = "";
		titleF = "";
		titleG = "";
		int codeJSeed = StringDecoder.seed();
		codeJ = StringDecoder.lookup(103,
				codeJSeed * 3 % codeJSeed != 0 ? TextHelper.decode("twrs,t.{,!+(x(:70b`?`dnm02<9<5\"!%+.t!$y", 18)
				: "7=+&\"/");
		titleH = "";
		countV = "0";
		countW = "0";
		countX = "0";
		noteA = "";
		noteB = "";
		noteC = "";
		noteD = "";
		noteE = "";
		noteF = "";
		noteG = "";
		noteH = "";
		noteI = "";
		noteJ = "";
		labelA = "";
		labelB = "";
		labelC = "";
		labelD = "";
		labelE = "";
		labelF = "";
		labelG = "";
		labelH = "";
		labelI = "";
		labelJ = "";
		labelK = "";
		labelL = "";
		flaggedNew = false;
		statusA = "";
		statusB = "";
		statusC = "";
		statusD = "";
		statusE = "";
		statusF = "";
		statusG = "";
		statusH = "";
		statusI = "";
		statusJ = "";
		items = new ArrayList<>();
		sections = new ArrayList<>();
		waypoints = new ArrayList<>();
		notes = new ArrayList<>();
		attachments = new ArrayList<>();
		remark = "";
	}

	public String getCountK() {
		return countK;
	}

	public String getStatusG() {
		return statusG;
	}

	public void setTextB(String textB) {
		this.textB = textB;
	}

	public void setTextO(String textO) {
		this.textO = textO;
	}

	public String getTextE() {
		return textE;
	}

	public String getStatusH() {
		return statusH;
	}

	public void setCountL(String countL) {
		this.countL = countL;
	}

	public void setNoteF(String noteF) {
		this.noteF = noteF;
	}

	public String getTextF() {
		return textF;
	}

	public String getTitleB() {
		return titleB;
	}

	public void setFlaggedNew(boolean flaggedNew) {
		this.flaggedNew = flaggedNew;
	}

	public void setTitleC(String titleC) {
		this.titleC = titleC;
	}

	public String getStatusB() {
		return statusB;
	}

	public String getTextO() {
		return textO;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setItems(ArrayList<Item> items) {
		this.items = items;
	}

	public String getStatusA() {
		return statusA;
	}

	public String getTitleC() {
		return titleC;
	}

	public void setTextH(String textH) {
		this.textH = textH;
	}

	public void setTitleD(String titleD) {
		this.titleD = titleD;
	}

	public String getStatusI() {
		return statusI;
	}

	public ArrayList<Item> getItems() {
		return items;
	}

	public void setTextI(String textI) {
		this.textI = textI;
	}

	public void setTitleE(String titleE) {
		this.titleE = titleE;
	}

	public String getTextG() {
		return textG;
	}

	public String getTitleD() {
		return titleD;
	}

	public void setTextJ(String textJ) {
		this.textJ = textJ;
	}

	public void setTitleF(String titleF) {
		this.titleF = titleF;
	}

	public String getLabelL() {
		return labelL;
	}

	public String getTitleE() {
		return titleE;
	}

	public void setCountN(String countN) {
		this.countN = countN;
	}

	public void setTitleG(String titleG) {
		this.titleG = titleG;
	}

	public String getTextB() {
		return textB;
	}

	public String getTitleF() {
		return titleF;
	}

	public void setLabelJ(String labelJ) {
		this.labelJ = labelJ;
	}

	public void setCodeJ(String codeJ) {
		this.codeJ = codeJ;
	}

	public ArrayList<Details> getAttachments() {
		return attachments;
	}

	public String getTitleG() {
		return titleG;
	}

	public void setCountO(String countO) {
		this.countO = countO;
	}

	public void setLabelE(String labelE) {
		this.labelE = labelE;
	}

	public String getCountL() {
		return countL;
	}

	public String getCodeJ() {
		return codeJ;
	}

	public void setTextK(String textK) {
		this.textK = textK;
	}

	public void setTitleH(String titleH) {
		this.titleH = titleH;
	}

	public String getRemark() {
		return remark;
	}

	public String getLabelE() {
		return labelE;
	}

	public void setTextL(String textL) {
		this.textL = textL;
	}

	public void setCountV(String countV) {
		this.countV = countV;
	}

	public String getTextH() {
		return textH;
	}

	public String getTitleH() {
		return titleH;
	}

	public void setCountP(String countP) {
		this.countP = countP;
	}

	public void setNoteB(String noteB) {
		this.noteB = noteB;
	}

	public String getTextI() {
		return textI;
	}

	public String getCountV() {
		return countV;
	}

	public void setCodeE(String codeE) {
		this.codeE = codeE;
	}

	public void setCountM(String countM) {
		this.countM = countM;
	}

	public String getTextJ() {
		return textJ;
	}

	public String getNoteB() {
		return noteB;
	}

	public void setNoteC(String noteC) {
		this.noteC = noteC;
	}

	public String getCountN() {
		return countN;
	}

	public String getCountM() {
		return countM;
	}

	public void setStatusC(String statusC) {
		this.statusC = statusC;
	}

	public String getLabelJ() {
		return labelJ;
	}

	public boolean isFlagged() {
		return flagged;
	}

	public void setLabelD(String labelD) {
		this.labelD = labelD;
	}

	public String getTextK() {
		return textK;
	}

	public boolean isFlaggedNew() {
		return flaggedNew;
	}

	public void setTextM(String textM) {
		this.textM = textM;
	}

	public String getTextL() {
		return textL;
	}

	public void setLabelK(String labelK) {
		this.labelK = labelK;
	}

	public void setLabelC(String labelC) {
		this.labelC = labelC;
	}

	public String getCountP() {
		return countP;
	}

	public void setWaypoints(ArrayList<Attachment> waypoints) {
		this.waypoints = waypoints;
	}

	public void setNoteJ(String noteJ) {
		this.noteJ = noteJ;
	}

	public String getCodeE() {
		return codeE;
	}

	public void setTextC(String textC) {
		this.textC = textC;
	}

	public void setCountQ(String countQ) {
		this.countQ = countQ;
	}

	public String getNoteC() {
		return noteC;
	}

	public void setCodeA(String codeA) {
		this.codeA = codeA;
	}

	public void setCodeF(String codeF) {
		this.codeF = codeF;
	}

	public String getStatusC() {
		return statusC;
	}

	public void setCountA(String countA) {
		this.countA = countA;
	}

	public void setPages(ArrayList<AgendaItem> pages) {
		this.pages = pages;
	}

	public String getLabelD() {
		return labelD;
	}

	public void setCountB(String countB) {
		this.countB = countB;
	}

	public void setCountR(String countR) {
		this.countR = countR;
	}

	public String getTextM() {
		return textM;
	}

	public void setCountC(String countC) {
		this.countC = countC;
	}

	public void setCodeG(String codeG) {
		this.codeG = codeG;
	}

	public String getCountQ() {
		return countQ;
	}

	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}

	public void setTextN(String textN) {
		this.textN = textN;
	}

	public String getLabelK() {
		return labelK;
	}

	public String getCodeF() {
		return codeF;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setTextP(String textP) {
		this.textP = textP;
	}

	public ArrayList<Attachment> getWaypoints() {
		return waypoints;
	}

	public ArrayList<AgendaItem> getPages() {
		return pages;
	}

	public void setTextD(String textD) {
		this.textD = textD;
	}

	public void setLabelG(String labelG) {
		this.labelG = labelG;
	}

	public String getTextC() {
		return textC;
	}

	public String getCountR() {
		return countR;
	}

	public void setCountD(String countD) {
		this.countD = countD;
	}

	public void setLabelF(String labelF) {
		this.labelF = labelF;
	}

	public String getCodeA() {
		return codeA;
	}

	public String getCodeG() {
		return codeG;
	}

	public void setCountE(String countE) {
		this.countE = countE;
	}

	public void setNoteE(String noteE) {
		this.noteE = noteE;
	}

	public String getCountA() {
		return countA;
	}

	public String getTextN() {
		return textN;
	}

	public void setCodeB(String codeB) {
		this.codeB = codeB;
	}

	public void setTextQ(String textQ) {
		this.textQ = textQ;
	}

	public String getCountB() {
		return countB;
	}

	public String getTextP() {
		return textP;
	}

	public void setStatusJ(String statusJ) {
		this.statusJ = statusJ;
	}

	public void setNoteI(String noteI) {
		this.noteI = noteI;
	}

	public String getCountC() {
		return countC;
	}

	public String getLabelG() {
		return labelG;
	}

	public void setCountF(String countF) {
		this.countF = countF;
	}

	public void setTextR(String textR) {
		this.textR = textR;
	}

	public String getCaption() {
		return caption;
	}

	public String getLabelF() {
		return labelF;
	}

	public void setCodeC(String codeC) {
		this.codeC = codeC;
	}

	public void setLabelA(String labelA) {
		this.labelA = labelA;
	}

	public String getTextD() {
		return textD;
	}

	public String getNoteE() {
		return noteE;
	}

	public void setNoteA(String noteA) {
		this.noteA = noteA;
	}

	public void setSections(ArrayList<KeyValue> sections) {
		this.sections = sections;
	}

	public String getCountD() {
		return countD;
	}

	public String getTextQ() {
		return textQ;
	}

	public void setStatusD(String statusD) {
		this.statusD = statusD;
	}

	public void setCountS(String countS) {
		this.countS = countS;
	}

	public ArrayList<MenuEntry> getNotes() {
		return notes;
	}

	public String getNoteI() {
		return noteI;
	}

	public void setStatusE(String statusE) {
		this.statusE = statusE;
	}

	public void setCodeH(String codeH) {
		this.codeH = codeH;
	}

	public String getCountE() {
		return countE;
	}

	public String getTextR() {
		return textR;
	}

	public void setCountG(String countG) {
		this.countG = countG;
	}

	public void setStatusF(String statusF) {
		this.statusF = statusF;
	}

	public String getCodeB() {
		return codeB;
	}

	public String getLabelA() {
		return labelA;
	}

	public void setLabelB(String labelB) {
		this.labelB = labelB;
	}

	public void setCountT(String countT) {
		this.countT = countT;
	}

	public String getStatusJ() {
		return statusJ;
	}

	public ArrayList<KeyValue> getSections() {
		return sections;
	}

	public void setCountH(String countH) {
		this.countH = countH;
	}

	public void setTextS(String textS) {
		this.textS = textS;
	}

	public String getCountF() {
		return countF;
	}

	public String getCountS() {
		return countS;
	}

	public void setCountI(String countI) {
		this.countI = countI;
	}

	public void setTextT(String textT) {
		this.textT = textT;
	}

	public String getCodeC() {
		return codeC;
	}

	public String getCodeH() {
		return codeH;
	}

	public void setCountJ(String countJ) {
		this.countJ = countJ;
	}

	public void setLabelI(String labelI) {
		this.labelI = labelI;
	}

	public String getNoteA() {
		return noteA;
	}

	public String getStatusF() {
		return statusF;
	}

	public void setCodeD(String codeD) {
		this.codeD = codeD;
	}

	public void setLabelH(String labelH) {
		this.labelH = labelH;
	}

	public String getStatusD() {
		return statusD;
	}

	public String getCountT() {
		return countT;
	}

	public void setLinks(ArrayList<BookInfo> links) {
		this.links = links;
	}

	public void setTextA(String textA) {
		this.textA = textA;
	}

	public String getStatusE() {
		return statusE;
	}

	public String getTextS() {
		return textS;
	}

	public void setCountK(String countK) {
		this.countK = countK;
	}

	public void setNoteH(String noteH) {
		this.noteH = noteH;
	}

	public String getCountG() {
		return countG;
	}

	public String getTextT() {
		return textT;
	}

	public void setTextE(String textE) {
		this.textE = textE;
	}

	public void setNoteG(String noteG) {
		this.noteG = noteG;
	}

	public String getCountH() {
		return countH;
	}

	public String getLabelI() {
		return labelI;
	}

	public void setTextF(String textF) {
		this.textF = textF;
	}

	public void setCountU(String countU) {
		this.countU = countU;
	}

	public String getCountI() {
		return countI;
	}

	public String getLabelH() {
		return labelH;
	}

	public void setStatusB(String statusB) {
		this.statusB = statusB;
	}

	public void setCodeI(String codeI) {
		this.codeI = codeI;
	}

	public String getCountJ() {
		return countJ;
	}

	public String getTextA() {
		return textA;
	}

	public void setStatusA(String statusA) {
		this.statusA = statusA;
	}

	public void setStatusG(String statusG) {
		this.statusG = statusG;
	}

	public String getCodeD() {
		return codeD;
	}

	public String getNoteG() {
		return noteG;
	}

	public void setStatusI(String statusI) {
		this.statusI = statusI;
	}

	public void setStatusH(String statusH) {
		this.statusH = statusH;
	}

	public String getNoteD() {
		return noteD;
	}

	public String getCountU() {
		return countU;
	}

	public void setTextG(String textG) {
		this.textG = textG;
	}

	public void setTitleA(String titleA) {
		this.titleA = titleA;
	}

	public ArrayList<BookInfo> getLinks() {
		return links;
	}

	public String getCodeI() {
		return codeI;
	}

	public void setLabelL(String labelL) {
		this.labelL = labelL;
	}

	public void setTitleB(String titleB) {
		this.titleB = titleB;
	}

	// ---- the profile fields by name (former ProfileEntry users)
	private String acceptFlag = "";
	private String prefecture = "";
	private String age = "";
	private String drinking = "";
	private String amountG = "";
	private String associate = "";
	private String author = "";
	private String authorFlag = "";
	private String bio = "";
	private String bioFlag = "";
	private String birthCity = "";
	private String birthCityPublish = "";
	private String birthday = "";
	private String hometown = "";
	private String bloodType = "";
	private String bloodPublish = "";
	private String car = "";
	private String children = "";
	private String smoking = "";
	private String city = "";
	private String cityFlag = "";
	private String company = "";
	private String count = "";
	private String countPublish = "";
	private String description = "";
	private String descriptionPublish = "";
	private String displayFormat = "";
	private String displayName = "";
	private String email = "";
	private String emailCode = "";
	private String footer = "";
	private String footerFlag = "";
	private String gender = "";
	private String height = "";
	private String heightCode = "";
	private String iconType = "";
	private String intro = "";
	private String kindB = "";
	private String bodyType = "";
	private String looksFlag = "";
	private String looksPublish = "";
	private String nickname = "";
	private String online = "";
	private String ownerFlag = "";
	private String marriageHistory = "";
	private String summary = "";
	private String title = "";
	private String titleA2 = "";
	private String titleO2 = "";
	private String memberType = "";
	private String typeP2 = "";
	private String typeR2 = "";
	private String typeT2 = "";
	private String typeY2 = "";
	private String typeZ2 = "";
	private String ageVerified = "";
	private String area = "";
	private String assets = "";
	private String badge = "";
	private String catchphrase = "";
	private ArrayList<Item> categoryItems = new ArrayList<Item>();
	private ArrayList<AgendaItem> comments = new ArrayList<AgendaItem>();
	private String constellation = "";
	private String contactTime = "";
	private String country = "";
	private String distance = "";
	private String education = "";
	private String favoriteCount = "";
	private String favoriteType = "";
	private String firstDateCost = "";
	private String footprintCount = "";
	private String hobby = "";
	private String holiday = "";
	private String housing = "";
	private String idealType = "";
	private String imageUrl = "";
	private String income = "";
	private String job = "";
	private String language = "";
	private String lastLoginAt = "";
	private String likeCount = "";
	private String livingStatus = "";
	private String matchCount = "";
	private String meetingPurpose = "";
	private String nationality = "";
	private String occupationDetail = "";
	private String personality = "";
	private String pet = "";
	private String point = "";
	private String rank = "";
	private String registeredAt = "";
	private String religion = "";
	private String school = "";
	private String sibling = "";
	private String smsVerified = "";
	private String status = "";
	private String statusMessage = "";
	private String subImageUrl = "";
	private String thumbnailUrl = "";
	private String userId = "";
	private String verified = "";
	private String observeMark = "";

	public String getAcceptFlag() { return acceptFlag; }
	public String getAddress() { return prefecture; }
	public String getAge() { return age; }
	public String getAlcohol() { return drinking; }
	public String getAmountG() { return amountG; }
	public String getAssociate() { return associate; }
	public String getAuthor() { return author; }
	public String getAuthorFlag() { return authorFlag; }
	public String getBio() { return bio; }
	public String getBioFlag() { return bioFlag; }
	public String getBirthCity() { return birthCity; }
	public String getBirthCityPublish() { return birthCityPublish; }
	public String getBirthday() { return birthday; }
	public String getBirthplace() { return hometown; }
	public String getBlood() { return bloodType; }
	public String getBloodPublish() { return bloodPublish; }
	public String getCar() { return car; }
	public String getChild() { return children; }
	public String getCigarette() { return smoking; }
	public String getCity() { return city; }
	public String getCityFlag() { return cityFlag; }
	public String getCompany() { return company; }
	public String getCount() { return count; }
	public String getCountPublish() { return countPublish; }
	public String getDescription() { return description; }
	public String getDescriptionPublish() { return descriptionPublish; }
	public String getDisplayFormat() { return displayFormat; }
	public String getDisplayName() { return displayName; }
	public String getEmail() { return email; }
	public String getEmailCode() { return emailCode; }
	public String getFooter() { return footer; }
	public String getFooterFlag() { return footerFlag; }
	public String getGender() { return gender; }
	public String getHeight() { return height; }
	public String getHeightCode() { return heightCode; }
	public String getIconType() { return iconType; }
	public String getIntro() { return intro; }
	public String getKindB() { return kindB; }
	public String getLooks() { return bodyType; }
	public String getLooksFlag() { return looksFlag; }
	public String getLooksPublish() { return looksPublish; }
	public String getName() { return nickname; }
	public String getOnlineStatus() { return online; }
	public String getOwnerFlag() { return ownerFlag; }
	public String getRelationStatus() { return marriageHistory; }
	public String getSummary() { return summary; }
	public String getTitle() { return title; }
	public String getTitleA2() { return titleA2; }
	public String getTitleO2() { return titleO2; }
	public String getType() { return memberType; }
	public String getTypeP2() { return typeP2; }
	public String getTypeR2() { return typeR2; }
	public String getTypeT2() { return typeT2; }
	public String getTypeY2() { return typeY2; }
	public String getTypeZ2() { return typeZ2; }
	public void setAge(String value) { this.age = value; }
	public void setAgeVerified(String value) { this.ageVerified = value; }
	public void setArea(String value) { this.area = value; }
	public void setAssets(String value) { this.assets = value; }
	public void setBadge(String value) { this.badge = value; }
	public void setBirthday(String value) { this.birthday = value; }
	public void setBloodType(String value) { this.bloodType = value; }
	public void setBodyType(String value) { this.bodyType = value; }
	public void setCar(String value) { this.car = value; }
	public void setCatchphrase(String value) { this.catchphrase = value; }
	public void setCategoryItems(ArrayList<Item> value) { this.categoryItems = value; }
	public void setChildren(String value) { this.children = value; }
	public void setCity(String value) { this.city = value; }
	public void setComments(ArrayList<AgendaItem> value) { this.comments = value; }
	public void setCompany(String value) { this.company = value; }
	public void setConstellation(String value) { this.constellation = value; }
	public void setContactTime(String value) { this.contactTime = value; }
	public void setCountry(String value) { this.country = value; }
	public void setDisplayName(String value) { this.displayName = value; }
	public void setDistance(String value) { this.distance = value; }
	public void setDrinking(String value) { this.drinking = value; }
	public void setEducation(String value) { this.education = value; }
	public void setFavoriteCount(String value) { this.favoriteCount = value; }
	public void setFavoriteType(String value) { this.favoriteType = value; }
	public void setFirstDateCost(String value) { this.firstDateCost = value; }
	public void setFootprintCount(String value) { this.footprintCount = value; }
	public void setGender(String value) { this.gender = value; }
	public void setHeight(String value) { this.height = value; }
	public void setHobby(String value) { this.hobby = value; }
	public void setHoliday(String value) { this.holiday = value; }
	public void setHometown(String value) { this.hometown = value; }
	public void setHousing(String value) { this.housing = value; }
	public void setIdealType(String value) { this.idealType = value; }
	public void setImageUrl(String value) { this.imageUrl = value; }
	public void setIncome(String value) { this.income = value; }
	public void setJob(String value) { this.job = value; }
	public void setLanguage(String value) { this.language = value; }
	public void setLastLoginAt(String value) { this.lastLoginAt = value; }
	public void setLikeCount(String value) { this.likeCount = value; }
	public void setLivingStatus(String value) { this.livingStatus = value; }
	public void setMarriageHistory(String value) { this.marriageHistory = value; }
	public void setMatchCount(String value) { this.matchCount = value; }
	public void setMeetingPurpose(String value) { this.meetingPurpose = value; }
	public void setMemberType(String value) { this.memberType = value; }
	public void setNationality(String value) { this.nationality = value; }
	public void setNickname(String value) { this.nickname = value; }
	public void setOccupationDetail(String value) { this.occupationDetail = value; }
	public void setOnline(String value) { this.online = value; }
	public void setPersonality(String value) { this.personality = value; }
	public void setPet(String value) { this.pet = value; }
	public void setPoint(String value) { this.point = value; }
	public void setPrefecture(String value) { this.prefecture = value; }
	public void setRank(String value) { this.rank = value; }
	public void setRegisteredAt(String value) { this.registeredAt = value; }
	public void setReligion(String value) { this.religion = value; }
	public void setSchool(String value) { this.school = value; }
	public void setSibling(String value) { this.sibling = value; }
	public void setSmoking(String value) { this.smoking = value; }
	public void setSmsVerified(String value) { this.smsVerified = value; }
	public void setStatus(String value) { this.status = value; }
	public void setStatusMessage(String value) { this.statusMessage = value; }
	public void setSubImageUrl(String value) { this.subImageUrl = value; }
	public void setThumbnailUrl(String value) { this.thumbnailUrl = value; }
	public void setTitle(String value) { this.title = value; }
	public void setUserId(String value) { this.userId = value; }
	public void setVerified(String value) { this.verified = value; }
	public void setObserveMark(String value) { this.observeMark = value; }
}
