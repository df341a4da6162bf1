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
	private ArrayList<Attachment> attachments;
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

	public ArrayList<Attachment> getAttachments() {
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

	public void setWaypoints(java.util.List<Attachment> waypoints) {
		this.waypoints = new ArrayList<Attachment>(waypoints);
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

	// ---- the record's members by the names its screens and parsers use
	private String access = "";
	private String adrs = "";
	private String ageCode = "";
	private String agePublic = "";
	private ArrayList<AgendaItem> agendaItems = new ArrayList<>();
	private String amountD = "";
	private String amountD2 = "";
	private String amountE = "";
	private String amountF = "";
	private String amountH = "";
	private String amountI = "";
	private String amountJ = "";
	private String amountK = "";
	private String amountL = "";
	private String amountM = "";
	private String areaCode = "";
	private String areaName = "";
	private String areaPublic = "";
	private String associateCode = "";
	private String associateText = "";
	private ArrayList<data.Attribute> attributes = new ArrayList<>();
	private String badgeCode = "";
	private String birthCityCode = "";
	private String birthCityText = "";
	private String birthdayPublic = "";
	private String blog = "";
	private String bloodCode = "";
	private String bloodText = "";
	private String bloodTypePublic = "";
	private String body = "";
	private String bodyName = "";
	private String bodyTypeCode = "";
	private String bodyTypePublic = "";
	private String budget = "";
	private String capacity = "";
	private String carCode = "";
	private String carText = "";
	private String catchCopy = "";
	private String category = "";
	private String charm = "";
	private String charmPoint = "";
	private String childCode = "";
	private String childStatus = "";
	private String childrenName = "";
	private String cityCode = "";
	private String cityPublic = "";
	private String cityText = "";
	private String codeK = "";
	private String color = "";
	private String comment = "";
	private String couponFlag = "";
	private String createdAt = "";
	private String credit = "";
	private String csmName = "";
	private String dateA = "";
	private String dateStyle = "";
	private String deliveryFlag = "";
	private String descriptionA = "";
	private String descriptionB = "";
	private String diaryCount = "";
	private String displayOrder = "";
	private String drinkingCode = "";
	private String drinkingName = "";
	private String drinkingPublic = "";
	private String educationCode = "";
	private String educationName = "";
	private String endDate = "";
	private String entryDate = "";
	private String extraCode = "";
	private String extraText = "";
	private String facebook = "";
	private String family = "";
	private String fax = "";
	private String figure = "";
	private String fileUrl = "";
	private String filterFlag = "";
	private String flagA = "";
	private String flagB = "";
	private String flagC = "";
	private String flagD = "";
	private String flagE = "";
	private String friendRequestStatus = "";
	private String friendStatus = "";
	private String genderItem = "";
	private String genre = "";
	private String handName = "";
	private String heightPublic = "";
	private String hobbyCode = "";
	private String hobbyName = "";
	private String hobbyPublic = "";
	private String holidayCode = "";
	private String holidayText = "";
	private String hometownName = "";
	private String icon = "";
	private String id = "";
	private String identity = "";
	private ArrayList<AgendaItem> images = new ArrayList<>();
	private String incomeCode = "";
	private String incomeFlag = "";
	private String incomeName = "";
	private String incomePublic = "";
	private ArrayList<KeyValue> infoList = new ArrayList<>();
	private String instagram = "";
	private String introduction = "";
	private ArrayList<KeyValue> items2 = new ArrayList<>();
	private String jobCode = "";
	private String jobName = "";
	private String jobPublic = "";
	private ArrayList<KeyValue> keyValues = new ArrayList<>();
	private String kindC = "";
	private String kindD = "";
	private String label = "";
	private String languageName = "";
	private String lastAccess = "";
	private String lastLogin = "";
	private String latNo = "";
	private String latitude = "";
	private String line = "";
	private String link = "";
	private String linkUrl = "";
	private String lngNo = "";
	private String location = "";
	private String locationRes = "";
	private String loginStatus = "";
	private String longitude = "";
	private String looksCode = "";
	private String looksName = "";
	private String looksPublic = "";
	private String looksText = "";
	private String mailStatus = "";
	private String mainImage = "";
	private String mapCode = "";
	private String mapZoom = "";
	private String marriage = "";
	private String marriageCode = "";
	private String marriageName = "";
	private String marriagePublic = "";
	private String marriedStatus = "";
	private String meetingPlace = "";
	private String meetingTime = "";
	private String memberId = "";
	private String memo = "";
	private String menuTitle = "";
	private String message = "";
	private String messageCount = "";
	private String messageStatus = "";
	private String name1 = "";
	private String name2 = "";
	private String nationalityName = "";
	private String nodeValue = "";
	private String note = "";
	private String noteText = "";
	private String noteTextA = "";
	private String noteTextB = "";
	private String notice = "";
	private String occupation = "";
	private String occupationFlag = "";
	private String occupationName = "";
	private String openDate = "";
	private String openStatus = "";
	private String openingHours = "";
	private String orderFlag = "";
	private String ownerName = "";
	private String parking = "";
	private String partnerAge = "";
	private String partnerType = "";
	private String paymentInfo = "";
	private String pdfUrl = "";
	private String personalityName = "";
	private String personalityPublic = "";
	private String phone = "";
	private String photoCount = "";
	private String photoUrl = "";
	private String postalCode = "";
	private String prefCode = "";
	private String preferenceName = "";
	private String presence = "";
	private String price = "";
	private String priceRange = "";
	private String profileId = "";
	private String profileNo = "";
	private String profileText = "";
	private String publishFlag = "";
	private String purpose = "";
	private String purposePublic = "";
	private String qualificationName = "";
	private ArrayList rankItems = new ArrayList();
	private String rating = "";
	private ArrayList<Item> ratings = new ArrayList<>();
	private String region = "";
	private String registerDate = "";
	private String relDate = "";
	private String relTime = "";
	private String relationship = "";
	private String religionName = "";
	private String remarks = "";
	private String requestStatus = "";
	private String reserveFlag = "";
	private String revision = "";
	private String rootTime = "";
	private String salary = "";
	private String schedule = "";
	private String sectionTitle = "";
	private String selfIntroduction = "";
	private ArrayList<Attachment> settings = new ArrayList<>();
	private String sex = "";
	private String shopId = "";
	private String shopName = "";
	private String size = "";
	private String smokingCode = "";
	private String smokingName = "";
	private String smokingPublic = "";
	private String startDate = "";
	private String stateA = "";
	private String stateB = "";
	private String stateC = "";
	private String stateD = "";
	private String stateE = "";
	private String stateF = "";
	private String statusK = "";
	private String statusL = "";
	private String statusM = "";
	private String statusN = "";
	private String statusP = "";
	private String statusS = "";
	private String statusS2 = "";
	private String statusT = "";
	private String statusW = "";
	private String stock = "";
	private String style = "";
	private String subCodeD = "";
	private String subCopy = "";
	private String subStateB = "";
	private String subTitleO = "";
	private String subTypeD2 = "";
	private String subtitle = "";
	private String tag = "";
	private ArrayList<KeyValue> tags = new ArrayList<>();
	private String takeoutFlag = "";
	private String talkTime = "";
	private String talkTimePublic = "";
	private String targetId = "";
	private String terms = "";
	private String thumbnail = "";
	private String titleB2 = "";
	private String titleE2 = "";
	private String titleI = "";
	private String titleJ = "";
	private String titleK = "";
	private String titleL = "";
	private String titleM = "";
	private String titleN = "";
	private String titleP = "";
	private String titleQ = "";
	private String titleR = "";
	private String titleR2 = "";
	private String titleS = "";
	private String titleS2 = "";
	private String titleT = "";
	private String titleT2 = "";
	private String titleU = "";
	private String titleU2 = "";
	private String titleV = "";
	private String titleV2 = "";
	private String titleW = "";
	private String titleW2 = "";
	private String titleX = "";
	private String titleY = "";
	private String titleZ = "";
	private String titleZ2 = "";
	private String todayCount = "";
	private String totalCount = "";
	private String tweetCount = "";
	private String twitter = "";
	private String typeA2 = "";
	private String typeB2 = "";
	private String typeC2 = "";
	private String typeD2 = "";
	private String typeE2 = "";
	private String typeF2 = "";
	private String typeFavorite = "";
	private String typePublic = "";
	private String typeQ = "";
	private String typeU = "";
	private String typeV = "";
	private String typeW = "";
	private String typeX = "";
	private String updateDate = "";
	private String updatedAt = "";
	private String url = "";
	private String videoUrl = "";
	private String visitCount = "";
	private String website = "";
	private String workArea = "";
	private String workPublic = "";
	private String workplace = "";
	private String youtube = "";
	private String zodiac = "";
	private String accountId = "";
	private String aitaiStatus = "";
	private String amountJ2 = "";
	private String amountJ2Value = "";
	private String channel = "";
	private String cityStatus = "";
	private String code = "";
	private String datingId = "";
	private String descriptionC = "";
	private ArrayList<Details> details = new ArrayList<>();
	private String disclosure = "";
	private ArrayList<Attachment> filterItems = new ArrayList<>();
	private String flaggedB = "";
	private String flaggedC = "";
	private String freeTime = "";
	private String heightText = "";
	private String imageName = "";
	private String inTime = "";
	private String jobStatus = "";
	private String kindA = "";
	private ArrayList<Details> links2 = new ArrayList<>();
	private String looksStatus = "";
	private String mailId = "";
	private String memberCode = "";
	private String messageType = "";
	private String messageTypeStatus = "";
	private String moderateText = "";
	private String noteTextE = "";
	private String pageCode = "";
	private String pageCode2 = "";
	private String pageId = "";
	private String pageName = "";
	private String pageToken = "";
	private String prefKey = "";
	private String profileCode = "";
	private String profileKey = "";
	private String profileType = "";
	private String publicStatus = "";
	private String rangeEnd = "";
	private String rangeStart = "";
	private String rangeType = "";
	private String recordId = "";
	private String requestId = "";
	private String secondaryKey = "";
	private String settingValue = "";
	private String signature = "";
	private String siteId = "";
	private String sourceName = "";
	private String statusQ = "";
	private String statusV = "";
	private String statusValue = "";
	private String statusX = "";
	private String statusY = "";
	private String statusZ = "";
	private String styleCode = "";
	private String styleKey = "";
	private String styleVisibility = "";
	private String submitValue = "";
	private String targetName = "";
	private String textB2 = "";
	private String titleC2 = "";
	private String titleF2 = "";
	private String titleG2 = "";
	private String titleH2 = "";
	private String tokenId = "";
	private String typeG2 = "";
	private String typeI2 = "";
	private String typeM = "";
	private String typeN = "";
	private String typeO = "";
	private String typeQ2 = "";
	private String typeS2 = "";
	private String secondLayout = "";

	public String getAccountId() { return accountId; }
	public String getAitaiStatus() { return aitaiStatus; }
	public String getAmountD2() { return amountD2; }
	public String getAmountE() { return amountE; }
	public String getAmountH() { return amountH; }
	public String getAmountI() { return amountI; }
	public String getAmountJ() { return amountJ; }
	public String getAmountJ2() { return amountJ2; }
	public String getAmountJ2Value() { return amountJ2Value; }
	public String getBirthDate() { return birthday; }
	public String getChannel() { return channel; }
	public String getChildStatus() { return childStatus; }
	public String getCityCode() { return cityCode; }
	public String getCityPublic() { return cityPublic; }
	public String getCityStatus() { return cityStatus; }
	public String getCode() { return code; }
	public String getDateA() { return dateA; }
	public String getDatingId() { return datingId; }
	public String getDescriptionC() { return descriptionC; }
	public ArrayList<Details> getDetails() { return details; }
	public String getDisclosure() { return disclosure; }
	public String getFilterFlag() { return filterFlag; }
	public ArrayList<Attachment> getFilterItems() { return filterItems; }
	public String getFlagA() { return flagA; }
	public String getFlagB() { return flagB; }
	public String getFlagC() { return flagC; }
	public String getFlagD() { return flagD; }
	public String getFreeTime() { return freeTime; }
	public String getFriendRequestStatus() { return friendRequestStatus; }
	public String getFriendStatus() { return friendStatus; }
	public String getHeightText() { return heightText; }
	public String getId() { return id; }
	public String getImageName() { return imageName; }
	public ArrayList<AgendaItem> getImages() { return images; }
	public String getInTime() { return inTime; }
	public String getIncome() { return income; }
	public String getIncomeFlag() { return incomeFlag; }
	public String getJob() { return job; }
	public String getJobPublic() { return jobPublic; }
	public String getJobStatus() { return jobStatus; }
	public String getKindA() { return kindA; }
	public String getKindC() { return kindC; }
	public ArrayList<Details> getLinks2() { return links2; }
	public String getLoginStatus() { return loginStatus; }
	public String getLooksCode() { return looksCode; }
	public String getLooksPublic() { return looksPublic; }
	public String getLooksStatus() { return looksStatus; }
	public String getMailId() { return mailId; }
	public String getMaritalStatus() { return marriedStatus; }
	public String getMarriedStatus() { return marriedStatus; }
	public String getMemberCode() { return memberCode; }
	public String getMemberId() { return memberId; }
	public ArrayList<MenuEntry> getMenuEntries() { return notes; }
	public String getMessageType() { return messageType; }
	public String getMessageTypeStatus() { return messageTypeStatus; }
	public String getModerateText() { return moderateText; }
	public String getNickname() { return nickname; }
	public String getNoteText() { return noteText; }
	public String getNoteTextA() { return noteTextA; }
	public String getNoteTextE() { return noteTextE; }
	public String getObserveMark() { return observeMark; }
	public String getOccupation() { return occupation; }
	public String getOccupationFlag() { return occupationFlag; }
	public String getPageCode() { return pageCode; }
	public String getPageCode2() { return pageCode2; }
	public String getPageId() { return pageId; }
	public String getPageName() { return pageName; }
	public String getPageToken() { return pageToken; }
	public String getPhoneNumber() { return phone; }
	public String getPrefCode() { return prefCode; }
	public String getPrefKey() { return prefKey; }
	public String getPrefecture() { return prefecture; }
	public String getProfileCode() { return profileCode; }
	public String getProfileKey() { return profileKey; }
	public String getProfileType() { return profileType; }
	public String getPublicStatus() { return publicStatus; }
	public String getRangeEnd() { return rangeEnd; }
	public String getRangeStart() { return rangeStart; }
	public String getRangeType() { return rangeType; }
	public ArrayList<Item> getRatings() { return ratings; }
	public String getRecordId() { return recordId; }
	public String getRequestId() { return requestId; }
	public String getRequestStatus() { return requestStatus; }
	public String getRevision2() { return revision; }
	public String getSecondaryKey() { return secondaryKey; }
	public String getSettingValue() { return settingValue; }
	public String getSex() { return sex; }
	public String getSignature() { return signature; }
	public String getSiteId() { return siteId; }
	public String getSmoking() { return smoking; }
	public String getSourceName() { return sourceName; }
	public String getStateA() { return stateA; }
	public String getStateB() { return stateB; }
	public String getStateC() { return stateC; }
	public String getStatus() { return status; }
	public String getStatusK() { return statusK; }
	public String getStatusM() { return statusM; }
	public String getStatusQ() { return statusQ; }
	public String getStatusV() { return statusV; }
	public String getStatusValue() { return statusValue; }
	public String getStatusX() { return statusX; }
	public String getStatusY() { return statusY; }
	public String getStatusZ() { return statusZ; }
	public String getStyleCode() { return styleCode; }
	public String getStyleKey() { return styleKey; }
	public String getStyleVisibility() { return styleVisibility; }
	public String getSubmitValue() { return submitValue; }
	public String getTargetId() { return targetId; }
	public String getTargetName() { return targetName; }
	public String getTextB2() { return textB2; }
	public String getThumbnail() { return thumbnail; }
	public String getTitleA() { return titleA; }
	public String getTitleC2() { return titleC2; }
	public String getTitleE2() { return titleE2; }
	public String getTitleF2() { return titleF2; }
	public String getTitleG2() { return titleG2; }
	public String getTitleH2() { return titleH2; }
	public String getTitleI2() { return titleI; }
	public String getTitleJ2() { return titleJ; }
	public String getTitleL() { return titleL; }
	public String getTitleM2() { return titleM; }
	public String getTitleQ2() { return titleQ; }
	public String getTitleX() { return titleX; }
	public String getTitleZ() { return titleZ; }
	public String getTokenId() { return tokenId; }
	public String getTypeG2() { return typeG2; }
	public String getTypeI2() { return typeI2; }
	public String getTypeM() { return typeM; }
	public String getTypeN() { return typeN; }
	public String getTypeO() { return typeO; }
	public String getTypeQ() { return typeQ; }
	public String getTypeQ2() { return typeQ2; }
	public String getTypeS2() { return typeS2; }
	public String getTypeU2() { return typeU; }
	public String getTypeV2() { return typeV; }
	public String getTypeW2() { return typeW; }
	public String getTypeX2() { return typeX; }
	public String getUserId() { return userId; }
	public String isFlaggedB() { return flaggedB; }
	public String isFlaggedC() { return flaggedC; }
	public String secondLayout() { return secondLayout; }
	public void setAccess(String value) { this.access = value; }
	public void setAddress(String value) { this.prefecture = value; }
	public void setAdrs(String value) { this.adrs = value; }
	public void setAgeCode(String value) { this.ageCode = value; }
	public void setAgePublic(String value) { this.agePublic = value; }
	public void setAgendaItems(ArrayList<AgendaItem> value) { this.agendaItems = value; }
	public void setAlcohol(String value) { this.drinking = value; }
	public void setAmountD(String value) { this.amountD = value; }
	public void setAmountD2(String value) { this.amountD2 = value; }
	public void setAmountE(String value) { this.amountE = value; }
	public void setAmountF(String value) { this.amountF = value; }
	public void setAmountG(String value) { this.amountG = value; }
	public void setAmountH(String value) { this.amountH = value; }
	public void setAmountI(String value) { this.amountI = value; }
	public void setAmountJ(String value) { this.amountJ = value; }
	public void setAmountK(String value) { this.amountK = value; }
	public void setAmountL(String value) { this.amountL = value; }
	public void setAmountM(String value) { this.amountM = value; }
	public void setAreaCode(String value) { this.areaCode = value; }
	public void setAreaName(String value) { this.areaName = value; }
	public void setAreaPublic(String value) { this.areaPublic = value; }
	public void setAssociateCode(String value) { this.associateCode = value; }
	public void setAssociateText(String value) { this.associateText = value; }
	public void setAttributes(ArrayList<data.Attribute> value) { this.attributes = value; }
	public void setBadgeCode(String value) { this.badgeCode = value; }
	public void setBirthCityCode(String value) { this.birthCityCode = value; }
	public void setBirthCityText(String value) { this.birthCityText = value; }
	public void setBirthdayPublic(String value) { this.birthdayPublic = value; }
	public void setBlog(String value) { this.blog = value; }
	public void setBloodCode(String value) { this.bloodCode = value; }
	public void setBloodText(String value) { this.bloodText = value; }
	public void setBloodTypePublic(String value) { this.bloodTypePublic = value; }
	public void setBody(String value) { this.body = value; }
	public void setBodyName(String value) { this.bodyName = value; }
	public void setBodyTypeCode(String value) { this.bodyTypeCode = value; }
	public void setBodyTypePublic(String value) { this.bodyTypePublic = value; }
	public void setBudget(String value) { this.budget = value; }
	public void setCapacity(String value) { this.capacity = value; }
	public void setCarCode(String value) { this.carCode = value; }
	public void setCarText(String value) { this.carText = value; }
	public void setCatchCopy(String value) { this.catchCopy = value; }
	public void setCategory(String value) { this.category = value; }
	public void setCharm(String value) { this.charm = value; }
	public void setCharmPoint(String value) { this.charmPoint = value; }
	public void setChildCode(String value) { this.childCode = value; }
	public void setChildStatus(String value) { this.childStatus = value; }
	public void setChildrenName(String value) { this.childrenName = value; }
	public void setCityCode(String value) { this.cityCode = value; }
	public void setCityPublic(String value) { this.cityPublic = value; }
	public void setCityText(String value) { this.cityText = value; }
	public void setCodeK(String value) { this.codeK = value; }
	public void setColor(String value) { this.color = value; }
	public void setComment(String value) { this.comment = value; }
	public void setCouponFlag(String value) { this.couponFlag = value; }
	public void setCreatedAt(String value) { this.createdAt = value; }
	public void setCredit(String value) { this.credit = value; }
	public void setCsmName(String value) { this.csmName = value; }
	public void setDateA(String value) { this.dateA = value; }
	public void setDateStyle(String value) { this.dateStyle = value; }
	public void setDeliveryFlag(String value) { this.deliveryFlag = value; }
	public void setDescription(String value) { this.description = value; }
	public void setDescriptionA(String value) { this.descriptionA = value; }
	public void setDescriptionB(String value) { this.descriptionB = value; }
	public void setDiaryCount(String value) { this.diaryCount = value; }
	public void setDisplayOrder(String value) { this.displayOrder = value; }
	public void setDrinkingCode(String value) { this.drinkingCode = value; }
	public void setDrinkingName(String value) { this.drinkingName = value; }
	public void setDrinkingPublic(String value) { this.drinkingPublic = value; }
	public void setEducationCode(String value) { this.educationCode = value; }
	public void setEducationName(String value) { this.educationName = value; }
	public void setEmail(String value) { this.email = value; }
	public void setEndDate(String value) { this.endDate = value; }
	public void setEntryDate(String value) { this.entryDate = value; }
	public void setExtraCode(String value) { this.extraCode = value; }
	public void setExtraText(String value) { this.extraText = value; }
	public void setFacebook(String value) { this.facebook = value; }
	public void setFamily(String value) { this.family = value; }
	public void setFax(String value) { this.fax = value; }
	public void setFigure(String value) { this.figure = value; }
	public void setFileUrl(String value) { this.fileUrl = value; }
	public void setFilterFlag(String value) { this.filterFlag = value; }
	public void setFlagA(String value) { this.flagA = value; }
	public void setFlagB(String value) { this.flagB = value; }
	public void setFlagC(String value) { this.flagC = value; }
	public void setFlagD(String value) { this.flagD = value; }
	public void setFlagE(String value) { this.flagE = value; }
	public void setFriendRequestStatus(String value) { this.friendRequestStatus = value; }
	public void setFriendStatus(String value) { this.friendStatus = value; }
	public void setGenderItem(String value) { this.genderItem = value; }
	public void setGenre(String value) { this.genre = value; }
	public void setHandName(String value) { this.handName = value; }
	public void setHeightCode(String value) { this.heightCode = value; }
	public void setHeightPublic(String value) { this.heightPublic = value; }
	public void setHobbyCode(String value) { this.hobbyCode = value; }
	public void setHobbyName(String value) { this.hobbyName = value; }
	public void setHobbyPublic(String value) { this.hobbyPublic = value; }
	public void setHolidayCode(String value) { this.holidayCode = value; }
	public void setHolidayText(String value) { this.holidayText = value; }
	public void setHometownName(String value) { this.hometownName = value; }
	public void setIcon(String value) { this.icon = value; }
	public void setId(String value) { this.id = value; }
	public void setIdentity(String value) { this.identity = value; }
	public void setImages(ArrayList<AgendaItem> value) { this.images = value; }
	public void setIncomeCode(String value) { this.incomeCode = value; }
	public void setIncomeFlag(String value) { this.incomeFlag = value; }
	public void setIncomeName(String value) { this.incomeName = value; }
	public void setIncomePublic(String value) { this.incomePublic = value; }
	public void setInfoList(ArrayList<KeyValue> value) { this.infoList = value; }
	public void setInstagram(String value) { this.instagram = value; }
	public void setIntroduction(String value) { this.introduction = value; }
	public void setItems2(ArrayList<KeyValue> value) { this.items2 = value; }
	public ArrayList<KeyValue> getItems2() { return items2; }
	public void setJobCode(String value) { this.jobCode = value; }
	public void setJobName(String value) { this.jobName = value; }
	public void setJobPublic(String value) { this.jobPublic = value; }
	public void setKeyValues(ArrayList<KeyValue> value) { this.keyValues = value; }
	public void setKindB(String value) { this.kindB = value; }
	public void setKindC(String value) { this.kindC = value; }
	public void setKindD(String value) { this.kindD = value; }
	public void setLabel(String value) { this.label = value; }
	public void setLanguageName(String value) { this.languageName = value; }
	public void setLastAccess(String value) { this.lastAccess = value; }
	public void setLastLogin(String value) { this.lastLogin = value; }
	public void setLatNo(String value) { this.latNo = value; }
	public void setLatitude(String value) { this.latitude = value; }
	public void setLine(String value) { this.line = value; }
	public void setLink(String value) { this.link = value; }
	public void setLinkUrl(String value) { this.linkUrl = value; }
	public void setLngNo(String value) { this.lngNo = value; }
	public void setLocation(String value) { this.location = value; }
	public void setLocationRes(String value) { this.locationRes = value; }
	public void setLoginStatus(String value) { this.loginStatus = value; }
	public void setLongitude(String value) { this.longitude = value; }
	public void setLooks(String value) { this.bodyType = value; }
	public void setLooksCode(String value) { this.looksCode = value; }
	public void setLooksName(String value) { this.looksName = value; }
	public void setLooksPublic(String value) { this.looksPublic = value; }
	public void setLooksText(String value) { this.looksText = value; }
	public void setMailStatus(String value) { this.mailStatus = value; }
	public void setMainImage(String value) { this.mainImage = value; }
	public void setMapCode(String value) { this.mapCode = value; }
	public void setMapZoom(String value) { this.mapZoom = value; }
	public void setMarriage(String value) { this.marriage = value; }
	public void setMarriageCode(String value) { this.marriageCode = value; }
	public void setMarriageName(String value) { this.marriageName = value; }
	public void setMarriagePublic(String value) { this.marriagePublic = value; }
	public void setMarriedStatus(String value) { this.marriedStatus = value; }
	public void setMeetingPlace(String value) { this.meetingPlace = value; }
	public void setMeetingTime(String value) { this.meetingTime = value; }
	public void setMemberId(String value) { this.memberId = value; }
	public void setMemo(String value) { this.memo = value; }
	public void setMenuTitle(String value) { this.menuTitle = value; }
	public void setMessage(String value) { this.message = value; }
	public void setMessageCount(String value) { this.messageCount = value; }
	public void setMessageStatus(String value) { this.messageStatus = value; }
	public void setName1(String value) { this.name1 = value; }
	public void setName2(String value) { this.name2 = value; }
	public void setNationalityName(String value) { this.nationalityName = value; }
	public void setNickName(String value) { this.nickname = value; }
	public void setNodeValue(String value) { this.nodeValue = value; }
	public void setNote(String value) { this.note = value; }
	public void setNoteText(String value) { this.noteText = value; }
	public void setNoteTextA(String value) { this.noteTextA = value; }
	public void setNoteTextB(String value) { this.noteTextB = value; }
	public void setNotice(String value) { this.notice = value; }
	public void setOccupation(String value) { this.occupation = value; }
	public void setOccupationFlag(String value) { this.occupationFlag = value; }
	public void setOccupationName(String value) { this.occupationName = value; }
	public void setOnlineStatus(String value) { this.online = value; }
	public void setOpenDate(String value) { this.openDate = value; }
	public void setOpenStatus(String value) { this.openStatus = value; }
	public void setOpeningHours(String value) { this.openingHours = value; }
	public void setOrderFlag(String value) { this.orderFlag = value; }
	public void setOwnerName(String value) { this.ownerName = value; }
	public void setParking(String value) { this.parking = value; }
	public void setPartnerAge(String value) { this.partnerAge = value; }
	public void setPartnerType(String value) { this.partnerType = value; }
	public void setPaymentInfo(String value) { this.paymentInfo = value; }
	public void setPdfUrl(String value) { this.pdfUrl = value; }
	public void setPersonalityName(String value) { this.personalityName = value; }
	public void setPersonalityPublic(String value) { this.personalityPublic = value; }
	public void setPhone(String value) { this.phone = value; }
	public void setPhoneIfAny(String value) { this.phone = value; }
	public void setPhotoCount(String value) { this.photoCount = value; }
	public void setPhotoUrl(String value) { this.photoUrl = value; }
	public void setPostalCode(String value) { this.postalCode = value; }
	public void setPrefCode(String value) { this.prefCode = value; }
	public void setPreferenceName(String value) { this.preferenceName = value; }
	public void setPresence(String value) { this.presence = value; }
	public void setPrice(String value) { this.price = value; }
	public void setPriceRange(String value) { this.priceRange = value; }
	public void setProfileId(String value) { this.profileId = value; }
	public void setProfileNo(String value) { this.profileNo = value; }
	public void setProfileText(String value) { this.profileText = value; }
	public void setPublishFlag(String value) { this.publishFlag = value; }
	public void setPurpose(String value) { this.purpose = value; }
	public void setPurposePublic(String value) { this.purposePublic = value; }
	public void setQualificationName(String value) { this.qualificationName = value; }
	public void setRankItems(ArrayList value) { this.rankItems = value; }
	public void setRating(String value) { this.rating = value; }
	public void setRatings(ArrayList<Item> value) { this.ratings = value; }
	public void setRegion(String value) { this.region = value; }
	public void setRegisterDate(String value) { this.registerDate = value; }
	public void setRelDate(String value) { this.relDate = value; }
	public void setRelTime(String value) { this.relTime = value; }
	public void setRelationship(String value) { this.relationship = value; }
	public void setReligionName(String value) { this.religionName = value; }
	public void setRemarks(String value) { this.remarks = value; }
	public void setRequestStatus(String value) { this.requestStatus = value; }
	public void setReserveFlag(String value) { this.reserveFlag = value; }
	public void setRevision(String value) { this.revision = value; }
	public void setRootTime(String value) { this.rootTime = value; }
	public void setSalary(String value) { this.salary = value; }
	public void setSchedule(String value) { this.schedule = value; }
	public void setSectionTitle(String value) { this.sectionTitle = value; }
	public void setSelfIntroduction(String value) { this.selfIntroduction = value; }
	public void setSettings(ArrayList<Attachment> value) { this.settings = value; }
	public void setSex(String value) { this.sex = value; }
	public void setShopId(String value) { this.shopId = value; }
	public void setShopName(String value) { this.shopName = value; }
	public void setSize(String value) { this.size = value; }
	public void setSmokingCode(String value) { this.smokingCode = value; }
	public void setSmokingName(String value) { this.smokingName = value; }
	public void setSmokingPublic(String value) { this.smokingPublic = value; }
	public void setStartDate(String value) { this.startDate = value; }
	public void setStateA(String value) { this.stateA = value; }
	public void setStateB(String value) { this.stateB = value; }
	public void setStateC(String value) { this.stateC = value; }
	public void setStateD(String value) { this.stateD = value; }
	public void setStateE(String value) { this.stateE = value; }
	public void setStateF(String value) { this.stateF = value; }
	public void setStatusK(String value) { this.statusK = value; }
	public void setStatusL(String value) { this.statusL = value; }
	public void setStatusM(String value) { this.statusM = value; }
	public void setStatusN(String value) { this.statusN = value; }
	public void setStatusP(String value) { this.statusP = value; }
	public void setStatusS(String value) { this.statusS = value; }
	public void setStatusS2(String value) { this.statusS2 = value; }
	public void setStatusT(String value) { this.statusT = value; }
	public void setStatusW(String value) { this.statusW = value; }
	public void setStock(String value) { this.stock = value; }
	public void setStyle(String value) { this.style = value; }
	public void setSubCodeD(String value) { this.subCodeD = value; }
	public void setSubCopy(String value) { this.subCopy = value; }
	public void setSubStateB(String value) { this.subStateB = value; }
	public void setSubTitleO(String value) { this.subTitleO = value; }
	public void setSubTypeD2(String value) { this.subTypeD2 = value; }
	public void setSubtitle(String value) { this.subtitle = value; }
	public void setTag(String value) { this.tag = value; }
	public void setTags(ArrayList<KeyValue> value) { this.tags = value; }
	public void setTakeoutFlag(String value) { this.takeoutFlag = value; }
	public void setTalkTime(String value) { this.talkTime = value; }
	public void setTalkTimePublic(String value) { this.talkTimePublic = value; }
	public void setTargetId(String value) { this.targetId = value; }
	public void setTerms(String value) { this.terms = value; }
	public void setThumbnail(String value) { this.thumbnail = value; }
	public void setTitleA2(String value) { this.titleA2 = value; }
	public void setTitleB2(String value) { this.titleB2 = value; }
	public void setTitleE2(String value) { this.titleE2 = value; }
	public void setTitleI(String value) { this.titleI = value; }
	public void setTitleJ(String value) { this.titleJ = value; }
	public void setTitleK(String value) { this.titleK = value; }
	public void setTitleL(String value) { this.titleL = value; }
	public void setTitleM(String value) { this.titleM = value; }
	public void setTitleN(String value) { this.titleN = value; }
	public void setTitleO(String value) { this.titleO2 = value; }
	public void setTitleP(String value) { this.titleP = value; }
	public void setTitleQ(String value) { this.titleQ = value; }
	public void setTitleR(String value) { this.titleR = value; }
	public void setTitleR2(String value) { this.titleR2 = value; }
	public void setTitleS(String value) { this.titleS = value; }
	public void setTitleS2(String value) { this.titleS2 = value; }
	public void setTitleT(String value) { this.titleT = value; }
	public void setTitleT2(String value) { this.titleT2 = value; }
	public void setTitleU(String value) { this.titleU = value; }
	public void setTitleU2(String value) { this.titleU2 = value; }
	public void setTitleV(String value) { this.titleV = value; }
	public void setTitleV2(String value) { this.titleV2 = value; }
	public void setTitleW(String value) { this.titleW = value; }
	public void setTitleW2(String value) { this.titleW2 = value; }
	public void setTitleX(String value) { this.titleX = value; }
	public void setTitleY(String value) { this.titleY = value; }
	public void setTitleZ(String value) { this.titleZ = value; }
	public void setTitleZ2(String value) { this.titleZ2 = value; }
	public void setTodayCount(String value) { this.todayCount = value; }
	public void setTotalCount(String value) { this.totalCount = value; }
	public void setTweetCount(String value) { this.tweetCount = value; }
	public void setTwitter(String value) { this.twitter = value; }
	public void setType(String value) { this.memberType = value; }
	public void setTypeA2(String value) { this.typeA2 = value; }
	public void setTypeB2(String value) { this.typeB2 = value; }
	public void setTypeC2(String value) { this.typeC2 = value; }
	public void setTypeD2(String value) { this.typeD2 = value; }
	public void setTypeE2(String value) { this.typeE2 = value; }
	public void setTypeF2(String value) { this.typeF2 = value; }
	public void setTypeFavorite(String value) { this.typeFavorite = value; }
	public void setTypeI2(String value) { this.typeI2 = value; }
	public void setTypeP(String value) { this.typeP2 = value; }
	public void setTypePublic(String value) { this.typePublic = value; }
	public void setTypeQ(String value) { this.typeQ = value; }
	public void setTypeR(String value) { this.typeR2 = value; }
	public void setTypeU(String value) { this.typeU = value; }
	public void setTypeV(String value) { this.typeV = value; }
	public void setTypeW(String value) { this.typeW = value; }
	public void setTypeX(String value) { this.typeX = value; }
	public void setTypeY(String value) { this.typeY2 = value; }
	public void setTypeZ(String value) { this.typeZ2 = value; }
	public void setUpdateDate(String value) { this.updateDate = value; }
	public void setUpdatedAt(String value) { this.updatedAt = value; }
	public void setUrl(String value) { this.url = value; }
	public void setVideoUrl(String value) { this.videoUrl = value; }
	public void setVisitCount(String value) { this.visitCount = value; }
	public void setWebsite(String value) { this.website = value; }
	public void setWorkArea(String value) { this.workArea = value; }
	public void setWorkPublic(String value) { this.workPublic = value; }
	public void setWorkplace(String value) { this.workplace = value; }
	public void setYoutube(String value) { this.youtube = value; }
	public void setZodiac(String value) { this.zodiac = value; }

	/** The profile's settings as items: each setting's key, its value as the level, its group. */
	public ArrayList<Item> getSettings() {
		ArrayList<Item> list = new ArrayList<>();
		for (Attachment setting : settings) {
			Item item = new Item();
			item.setKey(setting.getKey());
			item.setUrl(setting.getGroup());
			try {
				item.setTotal(Integer.parseInt(setting.getValue()));
			} catch (NumberFormatException e) {
				item.setTotal(0);
			}
			list.add(item);
		}
		return list;
	}

	/** Entries given as key and value or as catalog entries stand as attachments too. */
	public void setAttachments(java.util.List<?> entries) {
		ArrayList<Attachment> list = new ArrayList<>();
		for (Object o : entries) {
			Attachment attachment = new Attachment();
			if (o instanceof Attachment) {
				attachment = (Attachment) o;
			} else if (o instanceof KeyValue) {
				attachment.setKey(((KeyValue) o).getKey());
				attachment.setValue(((KeyValue) o).getValue());
			} else if (o instanceof XmlCatalog2.CatalogEntry) {
				XmlCatalog2.CatalogEntry entry = (XmlCatalog2.CatalogEntry) o;
				attachment.setId(entry.getId());
				attachment.setTitle(entry.getTitle());
				attachment.setOrder(String.valueOf(entry.getOrder()));
			}
			list.add(attachment);
		}
		this.attachments = list;
	}

	/** The member's board posts that the profile lists, for the board pager. */
	public ArrayList<Details> fetchBbsList() {
		return new ArrayList<Details>(links2);
	}
	// ---- end of the members by the screens' names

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
