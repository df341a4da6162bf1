package jp.qualenex.app194;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import app.data.AgendaItem;
import app.data.Attachment;
import app.data.Item;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import lang.StringDecoder;
import jp.qualenex.app194.widget.ImageButton;

import app.net.HttpRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import util.TextHelper;
import app.log.TextTransformer;
import util.XmlUtil;

public class S11_00_001_01 extends BaseActivity2 {
    private String tokenValue;
    private int mode;
    private ScrollView scrollView;
    private ImageButton actionButton;
    private String intentKey;
    private int currentVersionCode;
    private TextView headerText;
    private TextView titleView;
    private TextView introductionNoPublic;
    private int pageIndex;
    private TextView countView;
    private int diaryCount;
    private TextView detailView;
    private TextView looksTop;
    private CheckTask2 loadTask;
    private TopDiaryLoadTask categoryTask;
    private TextView tagView;
    private ProfileLoadTask listTask;
    private S11_00_001_01.BookmarkLoadTask bookmarkTask;
    private TextView badgeView;
    private TextView descriptionText;
    private TextView authorView;
    private TextView introView;
    private TextView ageView;
    private TextView birthdayView;
    private TextView bloodView;
    private TextView associateView;
    private TextView fileView;
    private TextView addressText;
    private TextView diaryCountView;
    private TextView cityView;
    private TextView birthCityView;
    private TextView carView;
    private ImageButton actionButton2;
    private ImageButton shareButton;
    private TextView childView;
    private TextView emailView;
    private TextView creditView;
    private LinearLayout contentLayout;
    private final String baseUrl;
    private final String cacheKey;
    private final String userAgent;
    private final String sectionCode;
    int arrowResId;
    private ArrayList<ThumbnailLoader> guestbookItems;
    private ArrayList<AgendaItem> agendaItems;
    private boolean isLoaded;
    private int pageType;

    private class CheckTask2 extends AsyncTaskRunner<Void, Void, Boolean> {

        boolean done = false;

        public class ItemComparator implements Comparator<Item> {

            @Override
            public int compare(Item lhs, Item rhs) {
                if (lhs.getTotal() < rhs.getTotal()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        }

        @Override
        protected Boolean loadDataInBackground(Void... params) {
            int seed1;
            HttpRequest request = new HttpRequest(StringDecoder.decode(315,
                    (seed1 = StringDecoder.seed()) * 5 % seed1 == 0 ? ""
                    : StringDecoder.decode("", 54)));
            request.setContext(S11_00_001_01.this);
            int seed2 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(459,
                    seed2 * 4 % seed2 == 0 ? ""
                    : StringDecoder.decode("", 100)), SessionStore.getInstance().getSession());
            int seed3 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(3, seed3 * 5 % seed3 == 0 ? "" : StringDecoder.decode("", 58)),
                    S11_00_001_01.getTokenValue(S11_00_001_01.this));
            if (S11_00_001_01.getPageType(S11_00_001_01.this) == 2) {
                int seed4 = StringDecoder.seed();
                request.addParameter(StringDecoder.decode(5, seed4 * 4 % seed4 == 0 ? "" : StringDecoder.decode(27, "")), "");
            }
            request.execute();
            if ("".equals(request.getErrorMessage())) {
                try {
                    // DOMパーサで解析
                    Document document = XmlUtil.parse(XmlUtil.sanitize(request.getResponseBody()));
                    int seed4 = StringDecoder.seed();
                    Element element = (Element) document.getElementsByTagName(StringDecoder.decode(74,
                            seed4 * 5 % seed4 != 0 ? StringDecoder.decode(23, "")
                            : "")).item(0);
                    int seed5 = StringDecoder.seed();
                    NodeList elementsByTagName = element.getElementsByTagName(StringDecoder.decode(6,
                            seed5 * 3 % seed5 == 0 ? ""
                            : StringDecoder.decode(68,
                            "")));
                    if (elementsByTagName.getLength() > 0) {
                        S11_00_001_01 activity = S11_00_001_01.this;
                        RecordData newRecord;
                        int i1;
                        if (Integer.parseInt("0") != 0) {
                            newRecord = null;
                            i1 = 4;
                        } else {
                            newRecord = new RecordData();
                            i1 = 9;
                        }
                        Node node;
                        if (i1 != 0) {
                            S11_00_001_01.setRecord(activity, newRecord);
                            node = elementsByTagName.item(0);
                        } else {
                            node = null;
                        }
                        Element element1 = (Element) node;
                        RecordData record1 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed6 = StringDecoder.seed();
                        record1.setTitle(XmlUtil.getText(element1,
                                StringDecoder.decode(-99,
                                seed6 * 2 % seed6 != 0 ? StringDecoder.decode(60, "") : "")));
                        RecordData record3 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed7 = StringDecoder.seed();
                        record3.setIdentity(XmlUtil.getText(element1,
                                StringDecoder.decode(3,
                                seed7 * 4 % seed7 != 0 ? StringDecoder.decode("", 82) : "")));
                        RecordData record4 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed8 = StringDecoder.seed();
                        record4.setIdentity(XmlUtil.getText(element1,
                                StringDecoder.decode(3,
                                seed8 * 3 % seed8 == 0 ? ""
                                : StringDecoder.decode("", 124))));
                        RecordData record5 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed9 = StringDecoder.seed();
                        record5.setName1(XmlUtil.getText(element1,
                                StringDecoder.decode(481,
                                seed9 * 3 % seed9 != 0
                                ? StringDecoder.decode("", 59)
                                : "")));
                        RecordData record6 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed10 = StringDecoder.seed();
                        record6.setName2(XmlUtil.getText(element1,
                                StringDecoder.decode(5,
                                seed10 * 5 % seed10 == 0 ? ""
                                : StringDecoder.decode(101, ""))));
                        RecordData record7 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed11 = StringDecoder.seed();
                        record7.setTag(XmlUtil.getText(element1,
                                StringDecoder.decode(-49,
                                seed11 * 3 % seed11 == 0 ? "" : StringDecoder.decode("", 6))));
                        RecordData record8 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed12 = StringDecoder.seed();
                        record8.setDescription(XmlUtil.getText(element1,
                                StringDecoder.decode(85, seed12 * 4 % seed12 != 0 ? StringDecoder.decode(87, "") : "")));
                        RecordData record9 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed13 = StringDecoder.seed();
                        record9.setLatNo(XmlUtil.getText(element1,
                                StringDecoder.decode(57,
                                seed13 * 5 % seed13 != 0 ? StringDecoder.decode(85, "") : "")));
                        RecordData record10 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed14 = StringDecoder.seed();
                        record10.setLngNo(XmlUtil.getText(element1,
                                StringDecoder.decode(19,
                                seed14 * 5 % seed14 != 0
                                ? StringDecoder.decode("", 59)
                                : "")));
                        RecordData record11 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed15 = StringDecoder.seed();
                        record11.setLocationRes(TextHelper.replaceMatches(XmlUtil.getText(element1,
                                StringDecoder.decode(-116,
                                seed15 * 4 % seed15 != 0
                                ? StringDecoder.decode("", 114) : ""))));
                        RecordData record12 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed16 = StringDecoder.seed();
                        record12.setPrice(XmlUtil.getText(element1,
                                StringDecoder.decode(4,
                                seed16 * 4 % seed16 == 0 ? ""
                                : StringDecoder.decode(26, ""))));
                        RecordData record13 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed17 = StringDecoder.seed();
                        record13.setSize(XmlUtil.getText(element1,
                                StringDecoder.decode(1575,
                                seed17 * 3 % seed17 == 0 ? ""
                                : StringDecoder.decode("", 120))));
                        RecordData record14 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed18 = StringDecoder.seed();
                        record14.setMapCode(XmlUtil.getText(element1,
                                StringDecoder.decode(477,
                                seed18 * 3 % seed18 != 0 ? StringDecoder.decode(67, "") : "")));
                        RecordData record15 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed19 = StringDecoder.seed();
                        record15.setTodayCount(XmlUtil.getText(element1,
                                StringDecoder.decode(441,
                                seed19 * 2 % seed19 != 0 ? StringDecoder.decode(25, "")
                                : "")));
                        RecordData record16 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed20 = StringDecoder.seed();
                        NodeList elementsByTagName1 = element1.getElementsByTagName(StringDecoder.decode(20,
                                seed20 * 2 % seed20 == 0 ? ""
                                : StringDecoder.decode("", 19)));
                        String s;
                        Element element2;
                        int i2;
                        if (Integer.parseInt("0") != 0) {
                            s = "0";
                            element2 = null;
                            i2 = 5;
                        } else {
                            element2 = (Element) elementsByTagName1.item(0);
                            s = "0";
                            i2 = 4;
                        }
                        int i3;
                        int i4;
                        if (i2 != 0) {
                            i3 = 117;
                            s = "0";
                            i4 = -31;
                        } else {
                            i3 = 0;
                            i4 = 0;
                        }
                        int i5;
                        int i6;
                        int i7;
                        if (Integer.parseInt(s) != 0) {
                            i5 = 1;
                            i6 = 1;
                            i7 = 1;
                        } else {
                            i6 = StringDecoder.seed();
                            i7 = i6;
                            i5 = i4 + i3;
                        }
                        record16.setTotalCount(XmlUtil.getText(element2,
                                StringDecoder.decode(i5,
                                i6 * 3 % i7 != 0 ? StringDecoder.decode("", 4) : "")));
                        RecordData record17 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed21 = StringDecoder.seed();
                        record17.setLink(XmlUtil.getText(element1,
                                StringDecoder.decode(118, seed21 * 4 % seed21 != 0 ? StringDecoder.decode(55, "") : "")));
                        RecordData record18 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed22 = StringDecoder.seed();
                        NodeList elementsByTagName2 = element1.getElementsByTagName(StringDecoder.decode(77,
                                seed22 * 3 % seed22 == 0 ? "" : StringDecoder.decode(17, "")));
                        String s1;
                        Element element3;
                        int i8;
                        if (Integer.parseInt("0") != 0) {
                            s1 = "";
                            element3 = null;
                            i8 = 14;
                        } else {
                            element3 = (Element) elementsByTagName2.item(0);
                            s1 = "";
                            i8 = 6;
                        }
                        int i9;
                        int i10;
                        int i11;
                        if (Integer.parseInt(i8 != 0 ? "" : s1) != 0) {
                            i9 = 1;
                            i10 = 1;
                            i11 = 1;
                        } else {
                            i9 = StringDecoder.seed();
                            i10 = i9;
                            i11 = 5;
                        }
                        record18.setHandName(XmlUtil.getText(element3,
                                StringDecoder.decode(1,
                                i9 * i11 % i10 != 0 ? StringDecoder.decode("", 91) : "")));
                        RecordData record19 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed23 = StringDecoder.seed();
                        record19.setAdrs(XmlUtil.getText(element1,
                                StringDecoder.decode(-51,
                                seed23 * 3 % seed23 == 0 ? ""
                                : StringDecoder.decode(85,
                                ""))));
                        RecordData record20 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed24 = StringDecoder.seed();
                        record20.setOpenDate(XmlUtil.getText(element1,
                                StringDecoder.decode(3,
                                seed24 * 4 % seed24 == 0 ? ""
                                : StringDecoder.decode("", 46))));
                        RecordData record21 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed25 = StringDecoder.seed();
                        record21.setCsmName(XmlUtil.getText(element1,
                                StringDecoder.decode(8,
                                seed25 * 4 % seed25 != 0 ? StringDecoder.decode(6, "")
                                : "")));
                        RecordData record22 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed26 = StringDecoder.seed();
                        record22.setNickName(XmlUtil.getText(element1,
                                StringDecoder.decode(117, seed26 * 5 % seed26 == 0 ? "" : StringDecoder.decode(1, ""))));
                        RecordData record23 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed27 = StringDecoder.seed();
                        record23.setRelDate(XmlUtil.getText(element1,
                                StringDecoder.decode(357,
                                seed27 * 4 % seed27 == 0 ? "" : StringDecoder.decode(41, ""))));
                        RecordData record24 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed28 = StringDecoder.seed();
                        record24.setRelTime(XmlUtil.getText(element1,
                                StringDecoder.decode(-47,
                                seed28 * 4 % seed28 != 0 ? StringDecoder.decode("", 39)
                                : "")));
                        RecordData record25 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed29 = StringDecoder.seed();
                        record25.setRootTime(XmlUtil.getText(element1,
                                StringDecoder.decode(451,
                                seed29 * 5 % seed29 == 0 ? ""
                                : StringDecoder.decode(115, ""))));
                        RecordData record26 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed30 = StringDecoder.seed();
                        record26.setMemo(XmlUtil.getText(element1,
                                StringDecoder.decode(32,
                                seed30 * 5 % seed30 != 0
                                ? StringDecoder.decode("", 91)
                                : "")));
                        RecordData record27 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed31 = StringDecoder.seed();
                        record27.setBirthday(XmlUtil.getText(element1,
                                StringDecoder.decode(2379,
                                seed31 * 4 % seed31 == 0 ? ""
                                : StringDecoder.decode("", 73))));
                        RecordData record28 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed32 = StringDecoder.seed();
                        record28.setAge(XmlUtil.getText(element1,
                                StringDecoder.decode(651,
                                seed32 * 5 % seed32 != 0 ? StringDecoder.decode(55, "")
                                : "")));
                        RecordData record29 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed33 = StringDecoder.seed();
                        NodeList elementsByTagName3 = element1.getElementsByTagName(StringDecoder.decode(-63,
                                seed33 * 2 % seed33 != 0 ? StringDecoder.decode("", 24) : ""));
                        String s2;
                        Element element4;
                        int i12;
                        if (Integer.parseInt("0") != 0) {
                            s2 = "0";
                            element4 = null;
                            i12 = 5;
                        } else {
                            element4 = (Element) elementsByTagName3.item(0);
                            s2 = "0";
                            i12 = 13;
                        }
                        int i13;
                        if (i12 != 0) {
                            i13 = 1197;
                            s2 = "0";
                        } else {
                            i13 = 1;
                        }
                        int i14;
                        int i15;
                        int i16;
                        if (Integer.parseInt(s2) != 0) {
                            i14 = 1;
                            i15 = 1;
                            i16 = 1;
                        } else {
                            i14 = StringDecoder.seed();
                            i15 = i14;
                            i16 = 3;
                        }
                        record29.setBloodCode(XmlUtil.getText(element4,
                                StringDecoder.decode(i13,
                                i14 * i16 % i15 == 0 ? "" : StringDecoder.decode("", 49))));
                        RecordData record30 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed34 = StringDecoder.seed();
                        record30.setBloodText(XmlUtil.getText(element1,
                                StringDecoder.decode(122, seed34 * 4 % seed34 == 0 ? "" : StringDecoder.decode(86, ""))));
                        RecordData record31 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed35 = StringDecoder.seed();
                        NodeList elementsByTagName4 = element1.getElementsByTagName(StringDecoder.decode(31,
                                seed35 * 4 % seed35 == 0 ? "" : StringDecoder.decode(86, "")));
                        String s3;
                        Element element5;
                        int i17;
                        if (Integer.parseInt("0") != 0) {
                            s3 = "0";
                            element5 = null;
                            i17 = 5;
                        } else {
                            element5 = (Element) elementsByTagName4.item(0);
                            s3 = "0";
                            i17 = 11;
                        }
                        int i18;
                        if (i17 != 0) {
                            i18 = 135;
                            s3 = "0";
                        } else {
                            i18 = 1;
                        }
                        int i19;
                        int i20;
                        int i21;
                        if (Integer.parseInt(s3) != 0) {
                            i19 = 1;
                            i20 = 1;
                            i21 = 1;
                        } else {
                            i19 = StringDecoder.seed();
                            i20 = i19;
                            i21 = 2;
                        }
                        record31.setCityCode(XmlUtil.getText(element5,
                                StringDecoder.decode(i18,
                                i19 * i21 % i20 == 0 ? ""
                                : StringDecoder.decode("",
                                85))));
                        RecordData record32 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed36 = StringDecoder.seed();
                        record32.setCityText(XmlUtil.getText(element1,
                                StringDecoder.decode(2703, seed36 * 4 % seed36 == 0 ? "" : StringDecoder.decode(74, ""))));
                        RecordData record33 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed37 = StringDecoder.seed();
                        NodeList elementsByTagName5 = element1.getElementsByTagName(StringDecoder.decode(35,
                                seed37 * 5 % seed37 != 0 ? StringDecoder.decode(116, "") : ""));
                        String s4;
                        Element element6;
                        int i22;
                        if (Integer.parseInt("0") != 0) {
                            s4 = "0";
                            element6 = null;
                            i22 = 7;
                        } else {
                            element6 = (Element) elementsByTagName5.item(0);
                            s4 = "0";
                            i22 = 13;
                        }
                        int i23;
                        if (i22 != 0) {
                            i23 = 26;
                            s4 = "0";
                        } else {
                            i23 = 1;
                        }
                        int i24;
                        int i25;
                        int i26;
                        if (Integer.parseInt(s4) != 0) {
                            i24 = 1;
                            i25 = 1;
                            i26 = 1;
                        } else {
                            i24 = StringDecoder.seed();
                            i25 = i24;
                            i26 = 5;
                        }
                        record33.setBirthCityCode(XmlUtil.getText(element6,
                                StringDecoder.decode(i23,
                                i24 * i26 % i25 != 0 ? StringDecoder.decode("", 12)
                                : "")));
                        RecordData record34 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed38 = StringDecoder.seed();
                        record34.setBirthCityText(XmlUtil.getText(element1,
                                StringDecoder.decode(-83, seed38 * 3 % seed38 == 0 ? "" : StringDecoder.decode(44, ""))));
                        RecordData record35 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed39 = StringDecoder.seed();
                        NodeList elementsByTagName6 = element1.getElementsByTagName(StringDecoder.decode(-46,
                                seed39 * 5 % seed39 == 0 ? "" : StringDecoder.decode(6, "")));
                        String s5;
                        Element element7;
                        int i27;
                        if (Integer.parseInt("0") != 0) {
                            s5 = "0";
                            element7 = null;
                            i27 = 5;
                        } else {
                            element7 = (Element) elementsByTagName6.item(0);
                            s5 = "0";
                            i27 = 3;
                        }
                        int i28;
                        if (i27 != 0) {
                            i28 = 160;
                            s5 = "0";
                        } else {
                            i28 = 1;
                        }
                        int i29;
                        int i30;
                        int i31;
                        if (Integer.parseInt(s5) != 0) {
                            i29 = 1;
                            i30 = 1;
                            i31 = 1;
                        } else {
                            i29 = StringDecoder.seed();
                            i30 = i29;
                            i31 = 4;
                        }
                        record35.setCarCode(XmlUtil.getText(element7,
                                StringDecoder.decode(i28, i29 * i31 % i30 == 0 ? "" : StringDecoder.decode(74, ""))));
                        RecordData record36 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed40 = StringDecoder.seed();
                        record36.setCarText(XmlUtil.getText(element1,
                                StringDecoder.decode(595,
                                seed40 * 4 % seed40 == 0 ? "" : StringDecoder.decode("", 45))));
                        RecordData record37 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed41 = StringDecoder.seed();
                        NodeList elementsByTagName7 = element1.getElementsByTagName(StringDecoder.decode(95,
                                seed41 * 5 % seed41 == 0 ? ""
                                : StringDecoder.decode("",
                                9)));
                        Element element8 = Integer.parseInt("0") != 0 ? null : (Element) elementsByTagName7.item(0);
                        int i32;
                        int i33;
                        int i34;
                        if (Integer.parseInt("0") != 0) {
                            i32 = 1;
                            i33 = 1;
                            i34 = 1;
                        } else {
                            i32 = StringDecoder.seed();
                            i33 = i32;
                            i34 = 4;
                        }
                        record37.setChildCode(XmlUtil.getText(element8,
                                StringDecoder.decode(-12,
                                i32 * i34 % i33 == 0 ? ""
                                : StringDecoder.decode(51, ""))));
                        RecordData record38 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed42 = StringDecoder.seed();
                        NodeList elementsByTagName8 = element1.getElementsByTagName(StringDecoder.decode(3,
                                seed42 * 5 % seed42 == 0 ? ""
                                : StringDecoder.decode(46,
                                "")));
                        String s6;
                        Element element9;
                        int i35;
                        if (Integer.parseInt("0") != 0) {
                            s6 = "0";
                            element9 = null;
                            i35 = 13;
                        } else {
                            element9 = (Element) elementsByTagName8.item(0);
                            s6 = "0";
                            i35 = 2;
                        }
                        int i36;
                        if (i35 != 0) {
                            i36 = 25;
                            s6 = "0";
                        } else {
                            i36 = 1;
                        }
                        int i37;
                        int i38;
                        int i39;
                        if (Integer.parseInt(s6) != 0) {
                            i37 = 1;
                            i38 = 1;
                            i39 = 1;
                        } else {
                            i37 = StringDecoder.seed();
                            i38 = i37;
                            i39 = 3;
                        }
                        record38.setLooksCode(XmlUtil.getText(element9,
                                StringDecoder.decode(i36,
                                i37 * i39 % i38 != 0
                                ? StringDecoder.decode("", 71)
                                : "")));
                        RecordData record39 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed43 = StringDecoder.seed();
                        NodeList elementsByTagName9 = element1.getElementsByTagName(StringDecoder.decode(68,
                                seed43 * 4 % seed43 != 0 ? StringDecoder.decode(47, "") : ""));
                        Element element10 = Integer.parseInt("0") != 0 ? null : (Element) elementsByTagName9.item(0);
                        int i40;
                        int i41;
                        int i42;
                        if (Integer.parseInt("0") != 0) {
                            i40 = 1;
                            i41 = 1;
                            i42 = 1;
                        } else {
                            i40 = StringDecoder.seed();
                            i41 = i40;
                            i42 = 4;
                        }
                        record39.setAssociateCode(XmlUtil.getText(element10,
                                StringDecoder.decode(5,
                                i40 * i42 % i41 == 0 ? ""
                                : StringDecoder.decode("", 62))));
                        RecordData record40 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed44 = StringDecoder.seed();
                        record40.setAssociateText(XmlUtil.getText(element1,
                                StringDecoder.decode(13, seed44 * 3 % seed44 != 0 ? StringDecoder.decode(126, "") : "")));
                        RecordData record41 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed45 = StringDecoder.seed();
                        NodeList elementsByTagName10 = element1.getElementsByTagName(StringDecoder.decode(819,
                                seed45 * 4 % seed45 == 0 ? "" : StringDecoder.decode(10, "")));
                        String s7;
                        Element element11;
                        int i43;
                        if (Integer.parseInt("0") != 0) {
                            s7 = "0";
                            element11 = null;
                            i43 = 13;
                        } else {
                            element11 = (Element) elementsByTagName10.item(0);
                            s7 = "0";
                            i43 = 2;
                        }
                        int i44;
                        if (i43 != 0) {
                            s7 = "0";
                            i44 = 7;
                        } else {
                            i44 = 1;
                        }
                        int i45;
                        int i46;
                        int i47;
                        if (Integer.parseInt(s7) != 0) {
                            i45 = 1;
                            i46 = 1;
                            i47 = 1;
                        } else {
                            i46 = StringDecoder.seed();
                            i47 = i46;
                            i45 = 4;
                        }
                        record41.setJobCode(XmlUtil.getText(element11,
                                StringDecoder.decode(i44,
                                i46 * i45 % i47 == 0 ? ""
                                : StringDecoder.decode("",
                                95))));
                        RecordData record42 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed46 = StringDecoder.seed();
                        NodeList elementsByTagName11 = element1.getElementsByTagName(StringDecoder.decode(-23,
                                seed46 * 5 % seed46 == 0 ? ""
                                : StringDecoder.decode("", 2)));
                        String s8;
                        Element element12;
                        int i48;
                        if (Integer.parseInt("0") != 0) {
                            s8 = "0";
                            element12 = null;
                            i48 = 7;
                        } else {
                            element12 = (Element) elementsByTagName11.item(0);
                            s8 = "0";
                            i48 = 5;
                        }
                        int i49;
                        if (i48 != 0) {
                            i49 = 43;
                            s8 = "0";
                        } else {
                            i49 = 1;
                        }
                        int i50;
                        int i51;
                        int i52;
                        if (Integer.parseInt(s8) != 0) {
                            i50 = 1;
                            i51 = 1;
                            i52 = 1;
                        } else {
                            i50 = StringDecoder.seed();
                            i51 = i50;
                            i52 = 3;
                        }
                        record42.setIncomeCode(XmlUtil.getText(element12,
                                StringDecoder.decode(i49,
                                i50 * i52 % i51 == 0 ? ""
                                : StringDecoder.decode("", 111))));
                        RecordData record43 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed47 = StringDecoder.seed();
                        NodeList elementsByTagName12 = element1.getElementsByTagName(StringDecoder.decode(42,
                                seed47 * 5 % seed47 == 0 ? ""
                                : StringDecoder.decode("", 102)));
                        String s9;
                        Element element13;
                        int i53;
                        if (Integer.parseInt("0") != 0) {
                            s9 = "0";
                            element13 = null;
                            i53 = 11;
                        } else {
                            element13 = (Element) elementsByTagName12.item(0);
                            s9 = "0";
                            i53 = 7;
                        }
                        int i54;
                        if (i53 != 0) {
                            i54 = -69;
                            s9 = "0";
                        } else {
                            i54 = 1;
                        }
                        int i55;
                        int i56;
                        int i57;
                        if (Integer.parseInt(s9) != 0) {
                            i55 = 1;
                            i56 = 1;
                            i57 = 1;
                        } else {
                            i55 = StringDecoder.seed();
                            i56 = i55;
                            i57 = 2;
                        }
                        record43.setHeightCode(XmlUtil.getText(element13,
                                StringDecoder.decode(i54,
                                i55 * i57 % i56 == 0 ? ""
                                : StringDecoder.decode("", 61))));
                        RecordData record44 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed48 = StringDecoder.seed();
                        NodeList elementsByTagName13 = element1.getElementsByTagName(StringDecoder.decode(108,
                                seed48 * 4 % seed48 == 0 ? ""
                                : StringDecoder.decode("", 126)));
                        String s10;
                        Element element14;
                        int i58;
                        if (Integer.parseInt("0") != 0) {
                            s10 = "0";
                            element14 = null;
                            i58 = 6;
                        } else {
                            element14 = (Element) elementsByTagName13.item(0);
                            s10 = "0";
                            i58 = 2;
                        }
                        int i59;
                        if (i58 != 0) {
                            i59 = 41;
                            s10 = "0";
                        } else {
                            i59 = 1;
                        }
                        int i60;
                        int i61;
                        int i62;
                        if (Integer.parseInt(s10) != 0) {
                            i60 = 1;
                            i61 = 1;
                            i62 = 1;
                        } else {
                            i60 = StringDecoder.seed();
                            i61 = i60;
                            i62 = 4;
                        }
                        record44.setBodyTypeCode(XmlUtil.getText(element14,
                                StringDecoder.decode(i59,
                                i60 * i62 % i61 == 0 ? ""
                                : StringDecoder.decode("",
                                43))));
                        RecordData record45 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed49 = StringDecoder.seed();
                        NodeList elementsByTagName14 = element1.getElementsByTagName(StringDecoder.decode(209,
                                seed49 * 4 % seed49 != 0 ? StringDecoder.decode(122, "") : ""));
                        String s11;
                        Element element15;
                        int i63;
                        if (Integer.parseInt("0") != 0) {
                            s11 = "0";
                            element15 = null;
                            i63 = 8;
                        } else {
                            element15 = (Element) elementsByTagName14.item(0);
                            s11 = "0";
                            i63 = 4;
                        }
                        int i64;
                        int i65;
                        if (i63 != 0) {
                            i64 = -13;
                            s11 = "0";
                            i65 = 47;
                        } else {
                            i64 = 0;
                            i65 = 0;
                        }
                        int i66;
                        int i67;
                        int i68;
                        if (Integer.parseInt(s11) != 0) {
                            i66 = 1;
                            i67 = 1;
                            i68 = 1;
                        } else {
                            i66 = i64 + i65;
                            i67 = StringDecoder.seed();
                            i68 = i67;
                        }
                        record45.setSmokingCode(XmlUtil.getText(element15,
                                StringDecoder.decode(i66,
                                i67 * 2 % i68 == 0 ? ""
                                : StringDecoder.decode(56,
                                ""))));
                        RecordData record46 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed50 = StringDecoder.seed();
                        record46.setIntroduction(XmlUtil.getText(element1,
                                StringDecoder.decode(13, seed50 * 2 % seed50 == 0 ? "" : StringDecoder.decode(101, ""))));
                        RecordData record47 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed51 = StringDecoder.seed();
                        record47.setEmail(XmlUtil.getText(element1,
                                StringDecoder.decode(5,
                                seed51 * 4 % seed51 == 0 ? "" : StringDecoder.decode(101, ""))));
                        RecordData record48 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed52 = StringDecoder.seed();
                        record48.setCredit(XmlUtil.getText(element1,
                                StringDecoder.decode(5,
                                seed52 * 5 % seed52 == 0 ? ""
                                : StringDecoder.decode("",
                                53))));
                        RecordData record49 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed53 = StringDecoder.seed();
                        NodeList elementsByTagName15 = element1.getElementsByTagName(StringDecoder.decode(12,
                                seed53 * 4 % seed53 == 0 ? "" : StringDecoder.decode(13, "")));
                        String s12;
                        Element element16;
                        int i69;
                        if (Integer.parseInt("0") != 0) {
                            s12 = "0";
                            element16 = null;
                            i69 = 9;
                        } else {
                            element16 = (Element) elementsByTagName15.item(0);
                            s12 = "0";
                            i69 = 5;
                        }
                        int i70;
                        if (i69 != 0) {
                            s12 = "0";
                            i70 = 5;
                        } else {
                            i70 = 1;
                        }
                        int i71;
                        int i72;
                        int i73;
                        if (Integer.parseInt(s12) != 0) {
                            i71 = 1;
                            i72 = 1;
                            i73 = 1;
                        } else {
                            i72 = StringDecoder.seed();
                            i73 = i72;
                            i71 = 2;
                        }
                        record49.setDrinkingCode(XmlUtil.getText(element16,
                                StringDecoder.decode(i70,
                                i72 * i71 % i73 == 0 ? "" : StringDecoder.decode("", 27))));
                        RecordData record50 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed54 = StringDecoder.seed();
                        NodeList elementsByTagName16 = element1.getElementsByTagName(StringDecoder.decode(-54,
                                seed54 * 3 % seed54 != 0 ? StringDecoder.decode(29, "") : ""));
                        String s13;
                        Element element17;
                        int i74;
                        if (Integer.parseInt("0") != 0) {
                            s13 = "0";
                            element17 = null;
                            i74 = 12;
                        } else {
                            element17 = (Element) elementsByTagName16.item(0);
                            s13 = "0";
                            i74 = 11;
                        }
                        int i75;
                        if (i74 != 0) {
                            i75 = 1681;
                            s13 = "0";
                        } else {
                            i75 = 1;
                        }
                        int i76;
                        int i77;
                        int i78;
                        if (Integer.parseInt(s13) != 0) {
                            i76 = 1;
                            i77 = 1;
                            i78 = 1;
                        } else {
                            i76 = StringDecoder.seed();
                            i77 = i76;
                            i78 = 5;
                        }
                        record50.setHolidayCode(XmlUtil.getText(element17,
                                StringDecoder.decode(i75,
                                i76 * i78 % i77 == 0 ? ""
                                : StringDecoder.decode(29, ""))));
                        RecordData record51 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed55 = StringDecoder.seed();
                        NodeList elementsByTagName17 = element1.getElementsByTagName(StringDecoder.decode(119,
                                seed55 * 5 % seed55 != 0 ? StringDecoder.decode(103, "")
                                : ""));
                        String s14;
                        Element element18;
                        int i79;
                        if (Integer.parseInt("0") != 0) {
                            s14 = "0";
                            element18 = null;
                            i79 = 8;
                        } else {
                            element18 = (Element) elementsByTagName17.item(0);
                            s14 = "0";
                            i79 = 13;
                        }
                        int i80;
                        if (i79 != 0) {
                            i80 = 105;
                            s14 = "0";
                        } else {
                            i80 = 1;
                        }
                        int i81;
                        int i82;
                        int i83;
                        if (Integer.parseInt(s14) != 0) {
                            i81 = 1;
                            i82 = 1;
                            i83 = 1;
                        } else {
                            i81 = StringDecoder.seed();
                            i82 = i81;
                            i83 = 4;
                        }
                        record51.setHobbyCode(XmlUtil.getText(element18,
                                StringDecoder.decode(i80,
                                i81 * i83 % i82 == 0 ? ""
                                : StringDecoder.decode(88,
                                ""))));
                        RecordData record52 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed56 = StringDecoder.seed();
                        NodeList elementsByTagName18 = element1.getElementsByTagName(StringDecoder.decode(88,
                                seed56 * 5 % seed56 != 0 ? StringDecoder.decode(59, "") : ""));
                        String s15;
                        Element element19;
                        int i84;
                        if (Integer.parseInt("0") != 0) {
                            s15 = "0";
                            element19 = null;
                            i84 = 9;
                        } else {
                            element19 = (Element) elementsByTagName18.item(0);
                            s15 = "0";
                            i84 = 3;
                        }
                        int i85;
                        if (i84 != 0) {
                            i85 = 375;
                            s15 = "0";
                        } else {
                            i85 = 1;
                        }
                        int i86;
                        int i87;
                        int i88;
                        if (Integer.parseInt(s15) != 0) {
                            i86 = 1;
                            i87 = 1;
                            i88 = 1;
                        } else {
                            i86 = StringDecoder.seed();
                            i87 = i86;
                            i88 = 5;
                        }
                        record52.setMarriageCode(XmlUtil.getText(element19,
                                StringDecoder.decode(i85,
                                i86 * i88 % i87 == 0 ? ""
                                : StringDecoder.decode("", 123))));
                        RecordData record53 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed57 = StringDecoder.seed();
                        NodeList elementsByTagName19 = element1.getElementsByTagName(StringDecoder.decode(49,
                                seed57 * 4 % seed57 == 0 ? "rsa"
                                : StringDecoder.decode("", 44)));
                        String s16;
                        Element element20;
                        int i89;
                        if (Integer.parseInt("0") != 0) {
                            s16 = "0";
                            element20 = null;
                            i89 = 4;
                        } else {
                            element20 = (Element) elementsByTagName19.item(0);
                            s16 = "0";
                            i89 = 12;
                        }
                        int i90;
                        if (i89 != 0) {
                            i90 = 105;
                            s16 = "0";
                        } else {
                            i90 = 1;
                        }
                        int i91;
                        int i92;
                        int i93;
                        if (Integer.parseInt(s16) != 0) {
                            i91 = 1;
                            i92 = 1;
                            i93 = 1;
                        } else {
                            i91 = StringDecoder.seed();
                            i92 = i91;
                            i93 = 4;
                        }
                        record53.setEducationCode(XmlUtil.getText(element20,
                                StringDecoder.decode(i90,
                                i91 * i93 % i92 != 0
                                ? StringDecoder.decode("",
                                80) : "")));
                        RecordData record54 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed58 = StringDecoder.seed();
                        NodeList elementsByTagName20 = element1.getElementsByTagName(StringDecoder.decode(5,
                                seed58 * 3 % seed58 == 0 ? "" : StringDecoder.decode("", 116)));
                        String s17;
                        Element element21;
                        int i94;
                        if (Integer.parseInt("0") != 0) {
                            s17 = "0";
                            element21 = null;
                            i94 = 13;
                        } else {
                            element21 = (Element) elementsByTagName20.item(0);
                            s17 = "0";
                            i94 = 10;
                        }
                        int i95;
                        if (i94 != 0) {
                            s17 = "0";
                            i95 = 11;
                        } else {
                            i95 = 1;
                        }
                        int i96;
                        int i97;
                        int i98;
                        if (Integer.parseInt(s17) != 0) {
                            i96 = 1;
                            i97 = 1;
                            i98 = 1;
                        } else {
                            i97 = StringDecoder.seed();
                            i98 = i97;
                            i96 = 2;
                        }
                        record54.setBadgeCode(XmlUtil.getText(element21,
                                StringDecoder.decode(i95, i97 * i96 % i98 != 0 ? StringDecoder.decode(58, "") : "")));
                        int seed59 = StringDecoder.seed();
                        NodeList elementsByTagName21 = element1.getElementsByTagName(StringDecoder.decode(126,
                                seed59 * 4 % seed59 != 0 ? StringDecoder.decode(44, "") : ""));
                        if (elementsByTagName21.getLength() > 0) {
                            Element element22 = (Element) elementsByTagName21.item(0);
                            int seed60 = StringDecoder.seed();
                            NodeList elementsByTagName22 = element22.getElementsByTagName(StringDecoder.decode(83,
                                    seed60 * 4 % seed60 != 0
                                    ? StringDecoder.decode(27,
                                    "")
                                    : ""));
                            ArrayList<Attachment> list = new ArrayList<>();
                            for (int index = 0; index < elementsByTagName22.getLength(); index++) {
                                Attachment attachment = new Attachment();
                                Element element23 = (Element) elementsByTagName22.item(index);
                                int seed61 = StringDecoder.seed();
                                attachment.setTitle(XmlUtil.getText(element23,
                                        StringDecoder.decode(33,
                                        seed61 * 4 % seed61 != 0
                                        ? StringDecoder.decode("",
                                        87) : "")));
                                int seed62 = StringDecoder.seed();
                                attachment.setUrl(XmlUtil.getText(element23,
                                        StringDecoder.decode(4,
                                        seed62 * 2 % seed62 != 0 ? StringDecoder.decode("", 87)
                                        : "")));
                                int seed63 = StringDecoder.seed();
                                attachment.setType(XmlUtil.getText(element23,
                                        StringDecoder.decode(72, seed63 * 4 % seed63 == 0 ? "" : StringDecoder.decode(97, ""))));
                                list.add(attachment);
                            }
                            S11_00_001_01.getRecord(S11_00_001_01.this).setWaypoints(list);
                        }
                        int seed60 = StringDecoder.seed();
                        NodeList elementsByTagName22 = element1.getElementsByTagName(StringDecoder.decode(-59,
                                seed60 * 4 % seed60 != 0 ? StringDecoder.decode(83, "") : ""));
                        if (elementsByTagName22.getLength() > 0) {
                            Element element22 = (Element) elementsByTagName22.item(0);
                            int seed61 = StringDecoder.seed();
                            NodeList elementsByTagName23 = element22.getElementsByTagName(StringDecoder.decode(357,
                                    seed61 * 5 % seed61 == 0 ? "" : StringDecoder.decode("", 21)));
                            ArrayList list;
                            int i99;
                            String s18;
                            if (Integer.parseInt("0") != 0) {
                                s18 = "";
                                elementsByTagName23 = null;
                                list = null;
                                i99 = 9;
                            } else {
                                list = new ArrayList<>();
                                s18 = "";
                                i99 = 14;
                            }
                            XmlCatalog2 catalog;
                            int i100;
                            if (i99 != 0) {
                                catalog = XmlCatalog2.getInstance();
                                s18 = "";
                                i100 = 0;
                            } else {
                                i100 = i99 + 10;
                                list = null;
                                catalog = null;
                            }
                            int i101;
                            int i102;
                            S11_00_001_01 outer1;
                            int i103;
                            if (Integer.parseInt(s18) != 0) {
                                i101 = i100 + 12;
                                i102 = 256;
                                outer1 = null;
                                i103 = 256;
                            } else {
                                outer1 = S11_00_001_01.this;
                                i101 = i100 + 5;
                                i103 = 133;
                                i102 = 491;
                            }
                            int seed62;
                            int i104;
                            int i105;
                            if (i101 != 0) {
                                i104 = i102 / i103;
                                seed62 = StringDecoder.seed();
                                i105 = seed62;
                            } else {
                                seed62 = 1;
                                i105 = 1;
                                i104 = 1;
                            }
                            ArrayList<XmlCatalog2.Item> list1 = catalog.loadItems(outer1,
                                    StringDecoder.decode(i104,
                                    seed62 * 2 % i105 != 0
                                    ? StringDecoder.decode("", 98)
                                    : ""));
                            ArrayList list2 = new ArrayList<>();
                            for (int i = 0; i < elementsByTagName23.getLength(); i++) {
                                Item item = new Item();
                                Element element23 = (Element) elementsByTagName23.item(i);
                                int seed63 = StringDecoder.seed();
                                String s19 = XmlUtil.getText(element23,
                                        StringDecoder.decode(-49,
                                        seed63 * 3 % seed63 != 0 ? StringDecoder.decode(80, "")
                                        : ""));
                                if (Integer.parseInt("0") != 0) {
                                    s19 = null;
                                } else {
                                    list2.add(s19);
                                }
                                item.setTitle(s19);
                                int seed64 = StringDecoder.seed();
                                item.setIndex(Integer.parseInt(XmlUtil.getText(element23,
                                        StringDecoder.decode(-45, seed64 * 5 % seed64 == 0 ? "" : StringDecoder.decode(69, "")))));
                                for (int j = 0; j < list1.size(); j++) {
                                    Object o = list2.get(i);
                                    int i108;
                                    Object o1;
                                    if (Integer.parseInt("0") != 0) {
                                        i108 = 1;
                                        o1 = null;
                                    } else {
                                        i108 = Integer.parseInt((String) o);
                                        o1 = list1.get(j);
                                    }
                                    if (i108 == Integer.parseInt(((XmlCatalog2.Item) o1).getValue())) {
                                        item.setUrl(list1.get(j).getTitle());
                                        item.setTotal(((XmlCatalog2.RankedItem) list1.get(j)).getRank());
                                    }
                                }
                                list.add(item);
                            }
                            Collections.sort(list, new ItemComparator());
                            S11_00_001_01.getRecord(S11_00_001_01.this).setItems(list);
                        }
                        RecordData record55 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed61 = StringDecoder.seed();
                        record55.setTitleY(TextHelper.replaceMatches(XmlUtil.getText(element1,
                                StringDecoder.decode(30,
                                seed61 * 3 % seed61 != 0 ? StringDecoder.decode("", 87) : ""))));
                        RecordData record56 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed62 = StringDecoder.seed();
                        record56.setComment(XmlUtil.getText(element1,
                                StringDecoder.decode(34,
                                seed62 * 2 % seed62 != 0 ? StringDecoder.decode(30, "")
                                : "")));
                        RecordData record57 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed63 = StringDecoder.seed();
                        record57.setFileUrl(XmlUtil.getText(element1, StringDecoder.decode(4, seed63 * 5 % seed63 != 0 ? StringDecoder.decode(30, "") : "")));
                        RecordData record58 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed64 = StringDecoder.seed();
                        record58.setAddress(XmlUtil.getText(element1,
                                StringDecoder.decode(42,
                                seed64 * 5 % seed64 != 0 ? StringDecoder.decode(38, "")
                                : "")));
                        RecordData record59 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed65 = StringDecoder.seed();
                        record59.setDiaryCount(XmlUtil.getText(element1,
                                StringDecoder.decode(5, seed65 * 3 % seed65 != 0 ? StringDecoder.decode(47, "") : "")));
                        RecordData record60 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed66 = StringDecoder.seed();
                        record60.setLastLogin(XmlUtil.getText(element1,
                                StringDecoder.decode(34,
                                seed66 * 3 % seed66 != 0 ? StringDecoder.decode("", 6)
                                : "")));
                        RecordData record61 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed67 = StringDecoder.seed();
                        record61.setRegisterDate(XmlUtil.getText(element1,
                                StringDecoder.decode(19,
                                seed67 * 4 % seed67 != 0 ? StringDecoder.decode("", 119)
                                : "")));
                        RecordData record62 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed68 = StringDecoder.seed();
                        record62.setStatus(XmlUtil.getText(element1,
                                StringDecoder.decode(-5,
                                seed68 * 3 % seed68 != 0 ? StringDecoder.decode("", 91) : "")));
                        RecordData record63 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed69 = StringDecoder.seed();
                        record63.setMessage(XmlUtil.getText(element1,
                                StringDecoder.decode(123,
                                seed69 * 4 % seed69 != 0 ? StringDecoder.decode(83, "")
                                : "")));
                        RecordData record64 = S11_00_001_01.getRecord(S11_00_001_01.this);
                        int seed70 = StringDecoder.seed();
                        String s18 = XmlUtil.getText(element1,
                                StringDecoder.decode(3,
                                seed70 * 4 % seed70 == 0 ? ""
                                : StringDecoder.decode(59,
                                "")));
                        S11_00_001_01 outer1;
                        int i99;
                        String s19;
                        if (Integer.parseInt("0") != 0) {
                            s19 = "";
                            outer1 = null;
                            i99 = 13;
                        } else {
                            record64.setTitleU2(s18);
                            outer1 = S11_00_001_01.this;
                            s19 = "";
                            i99 = 2;
                        }
                        S11_00_001_01 outer2;
                        int i100;
                        RecordData record65;
                        if (i99 != 0) {
                            record65 = S11_00_001_01.getRecord(outer1);
                            outer2 = S11_00_001_01.this;
                            s19 = "";
                            i100 = 0;
                        } else {
                            i100 = i99 + 14;
                            record65 = null;
                            outer2 = null;
                        }
                        int i101;
                        KeywordReplacer replacer;
                        S11_00_001_01 outer3;
                        if (Integer.parseInt(s19) != 0) {
                            i101 = i100 + 10;
                            replacer = null;
                            outer3 = null;
                        } else {
                            replacer = KeywordReplacer.getInstance(outer2);
                            outer3 = S11_00_001_01.this;
                            i101 = i100 + 9;
                            s19 = "";
                        }
                        String s20;
                        if (i101 != 0) {
                            s20 = replacer.replaceKeywords(S11_00_001_01.getRecord(outer3).getTitleO2());
                            s19 = "";
                        } else {
                            s20 = null;
                        }
                        String s21;
                        if (Integer.parseInt(s19) != 0) {
                            s21 = null;
                        } else {
                            record65.setTitleY(s20);
                            s21 = "";
                        }
                        if (s21.equals(S11_00_001_01.getRecord(S11_00_001_01.this).getTypeR2()) || !SessionStore.loadPremium()) {
                            S11_00_001_01 outer4 = S11_00_001_01.this;
                            RecordData record66;
                            S11_00_001_01 outer5;
                            int i102;
                            if (Integer.parseInt("0") != 0) {
                                record66 = null;
                                outer5 = null;
                                i102 = 11;
                            } else {
                                record66 = S11_00_001_01.getRecord(outer4);
                                outer5 = S11_00_001_01.this;
                                i102 = 4;
                            }
                            S11_00_001_01 outer6;
                            TextTransformer transformer;
                            if (i102 != 0) {
                                transformer = TextTransformer.getInstance(outer5);
                                outer6 = S11_00_001_01.this;
                            } else {
                                transformer = null;
                                outer6 = null;
                            }
                            record66.setTitleY(transformer.applyAllReplacements(S11_00_001_01.getRecord(outer6).getTitleO2()));
                        }
                        int seed71 = StringDecoder.seed();
                        Element element22 = (Element) document.getElementsByTagName(StringDecoder.decode(1113,
                                seed71 * 3 % seed71 == 0 ? ""
                                : StringDecoder.decode(54, ""))).item(0);
                        int seed72 = StringDecoder.seed();
                        NodeList elementsByTagName23 = element22.getElementsByTagName(StringDecoder.decode(-117,
                                seed72 * 3 % seed72 != 0
                                ? StringDecoder.decode(12, "") : ""));
                        if (elementsByTagName23.getLength() > 0) {
                            S11_00_001_01.getItems(S11_00_001_01.this).clear();
                            for (int index = 0; index < elementsByTagName23.getLength(); index++) {
                                Element element23 = (Element) elementsByTagName23.item(index);
                                AgendaItem agendaItem = new AgendaItem();
                                int seed73 = StringDecoder.seed();
                                String s22 = XmlUtil.getText(element23,
                                        StringDecoder.decode(58,
                                        seed73 * 4 % seed73 == 0 ? ""
                                        : StringDecoder.decode("",
                                        8)));
                                int i103;
                                int i104;
                                if (Integer.parseInt("0") != 0) {
                                    i103 = 1;
                                    i104 = 13;
                                } else {
                                    i103 = 3;
                                    i104 = 14;
                                }
                                int seed74;
                                int i105;
                                int i106;
                                if (i104 != 0) {
                                    seed74 = StringDecoder.seed();
                                    i105 = seed74;
                                    i106 = 5;
                                } else {
                                    i106 = 1;
                                    seed74 = 1;
                                    i105 = 1;
                                }
                                String s23 = StringDecoder.decode(i103,
                                        seed74 * i106 % i105 == 0 ? ""
                                        : StringDecoder.decode(9, ""));
                                int i107;
                                int i108;
                                if (Integer.parseInt("0") != 0) {
                                    i107 = 1;
                                    i108 = 13;
                                } else {
                                    i107 = 4;
                                    i108 = 15;
                                }
                                int seed75;
                                int i109;
                                int i110;
                                if (i108 != 0) {
                                    seed75 = StringDecoder.seed();
                                    i109 = seed75;
                                    i110 = 5;
                                } else {
                                    i110 = 1;
                                    seed75 = 1;
                                    i109 = 1;
                                }
                                String s24 = s22.replaceAll(s23,
                                        StringDecoder.decode(i107,
                                        seed75 * i110 % i109 != 0
                                        ? StringDecoder.decode(47, "") : ""));
                                int seed76 = StringDecoder.seed();
                                String s25 = XmlUtil.getText(element23,
                                        StringDecoder.decode(110,
                                        seed76 * 3 % seed76 == 0 ? ""
                                        : StringDecoder.decode("",
                                        84)));
                                int seed77 = StringDecoder.seed();
                                String s26 = XmlUtil.getText(element23,
                                        StringDecoder.decode(41,
                                        seed77 * 3 % seed77 == 0 ? "" : StringDecoder.decode(115, "")));
                                int i111;
                                int i112;
                                if (Integer.parseInt("0") != 0) {
                                    i111 = 1;
                                    i112 = 11;
                                } else {
                                    i111 = 34;
                                    i112 = 7;
                                }
                                int seed78;
                                int i113;
                                int i114;
                                if (i112 != 0) {
                                    seed78 = StringDecoder.seed();
                                    i113 = seed78;
                                    i114 = 2;
                                } else {
                                    i114 = 1;
                                    seed78 = 1;
                                    i113 = 1;
                                }
                                String s27 = StringDecoder.decode(i111, seed78 * i114 % i113 == 0 ? "" : StringDecoder.decode(50, ""));
                                int i115;
                                int i116;
                                if (Integer.parseInt("0") != 0) {
                                    i115 = 15;
                                    i116 = 1;
                                } else {
                                    i115 = 3;
                                    i116 = 363;
                                }
                                int seed79;
                                int i117;
                                int i118;
                                if (i115 != 0) {
                                    seed79 = StringDecoder.seed();
                                    i117 = seed79;
                                    i118 = 4;
                                } else {
                                    seed79 = 1;
                                    i117 = 1;
                                    i118 = 1;
                                }
                                String s28 = s26.replaceAll(s27,
                                        StringDecoder.decode(i116,
                                        seed79 * i118 % i117 != 0 ? StringDecoder.decode(82, "") : ""));
                                int seed80 = StringDecoder.seed();
                                String s29 = XmlUtil.getText(element23,
                                        StringDecoder.decode(185,
                                        seed80 * 5 % seed80 == 0 ? ""
                                        : StringDecoder.decode("",
                                        112)));
                                int seed81 = StringDecoder.seed();
                                String s30 = XmlUtil.getText(element23,
                                        StringDecoder.decode(3,
                                        seed81 * 2 % seed81 == 0 ? ""
                                        : StringDecoder.decode("", 35)));
                                int seed82 = StringDecoder.seed();
                                String s31 = XmlUtil.getText(element23,
                                        StringDecoder.decode(145,
                                        seed82 * 5 % seed82 == 0 ? "" : StringDecoder.decode(105, "")));
                                // only entries whose last value is empty are added
                                if ("".equals(s31)) {
                                    agendaItem.setTitle(s24);
                                    String s32;
                                    int i119;
                                    if (Integer.parseInt("0") != 0) {
                                        s32 = "0";
                                        i119 = 12;
                                    } else {
                                        agendaItem.setCode(s25);
                                        s32 = "0";
                                        i119 = 10;
                                    }
                                    if (i119 != 0) {
                                        agendaItem.setSummary(s28);
                                        s32 = "0";
                                        i119 = 0;
                                    } else {
                                        i119 += 8;
                                    }
                                    if (Integer.parseInt(s32) != 0) {
                                        i119 += 11;
                                    } else {
                                        agendaItem.setBody(s29);
                                        i119 += 13;
                                        s32 = "0";
                                    }
                                    if (i119 != 0) {
                                        agendaItem.setTag(s30);
                                        s32 = "0";
                                    }
                                    if (Integer.parseInt(s32) == 0) {
                                        agendaItem.setReplace(s31);
                                    }
                                    S11_00_001_01.getItems(S11_00_001_01.this).add(agendaItem);
                                }
                            }
                        }
                        S11_00_001_01.setTweetItems(S11_00_001_01.this, parseItems(document));
                        S11_00_001_01.setDiaryItems(S11_00_001_01.this, parseEntries(document));
                        S11_00_001_01.setGuestbookItems(S11_00_001_01.this, parseProducts(document));
                        parseTotal(document);
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (request.getErrorCode() == 8315) {
                // remembered for the result handler
                done = true;
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }
    }
}
