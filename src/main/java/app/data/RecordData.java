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
}
