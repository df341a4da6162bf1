package jp.qualenex.app194;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import app.data.SessionStore;
import app.image.ImageLoader;
import lang.StringDecoder;
import app.net.HttpRequest;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.log.TextTransformer;
import util.TextUtil;
import util.XmlUtil;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S11_00_004_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

    private ImageLoader imageLoader;
    private DeleteTask deleteTask;
    private CheckTask checkTask;
    PointF touchPoint = new PointF();

    private class DiaryData {
        String name;
        String date;
        String description;
        String[] labels;
        String mark;
        String summary;
        String subtitle;
        String note;
        int primaryValue;
        int secondaryValue;
        int currentPage;
        String formattedDate;
        String extraInfo;
        String reference;
        String[] images;
        ArrayList<String> entries = new ArrayList<>();
    }

    private class DiaryLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... unused) {
            String emptyText = "";
            int seed1;
            HttpRequest request = new HttpRequest(StringDecoder.decode(6,
                    (seed1 = StringDecoder.seed()) * 5 % seed1 != 0 ? StringDecoder.decode(68, "")
                    : ""), S11_00_004_01.this);
            int seed2 = StringDecoder.seed();
            int remainder = seed2 * 2 % seed2;
            int labelsState = 7;
            request.addParameter(StringDecoder.decode(6, remainder == 0 ? "" : StringDecoder.decode(7, "")),
                    SessionStore.getInstance().getSession());
            int seed3 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(1, seed3 * 5 % seed3 != 0 ? StringDecoder.decode(47, "") : ""),
                    getAccountInfo(S11_00_004_01.this).getTypeY2());
            int seed4 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(104, seed4 * 2 % seed4 != 0 ? StringDecoder.decode(54, "") : ""),
                    getLastId(S11_00_004_01.this));
            int seed5 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(225,
                    seed5 * 3 % seed5 == 0 ? "" : TextHelper.decode("", 95)), "");
            int seed6 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(413, seed6 * 4 % seed6 == 0 ? "" : TextHelper.decode("", 121)), "");
            int seed7 = StringDecoder.seed();
            request.addParameter(StringDecoder.decode(1591, seed7 * 2 % seed7 != 0 ? TextHelper.decode("", 27) : ""),
                    getAccountInfo(S11_00_004_01.this).getTitleC());
            String expectedResult;
            if (Integer.parseInt("0") != 0) {
                expectedResult = null;
            } else {
                request.execute();
                expectedResult = "";
            }
            if (expectedResult.equals(request.getResult())) {
                try {
                    Document document = XmlUtil.parse(request.getBody());
                    int seed8 = StringDecoder.seed();
                    NodeList records = document.getElementsByTagName(StringDecoder.decode(6,
                            seed8 * 5 % seed8 != 0 ? StringDecoder.decode(102, "") : emptyText));
                    int skipFlag = Integer.parseInt("0");
                    String flagText = "0";
                    int index = 0;
                    String elementFlag;
                    Element element;
                    int elementState;
                    if (skipFlag != 0) {
                        elementFlag = "0";
                        element = null;
                        elementState = 13;
                    } else {
                        element = (Element) records.item(0);
                        elementFlag = "0";
                        elementState = 4;
                    }
                    S11_00_004_01 activity;
                    if (elementState != 0) {
                        activity = S11_00_004_01.this;
                        elementFlag = "0";
                    } else {
                        element = null;
                        activity = null;
                    }
                    setThreadInfo(activity, Integer.parseInt(elementFlag) != 0 ? null : new DiaryData());
                    DiaryData nameData = getDiaryData(S11_00_004_01.this);
                    int seed9 = StringDecoder.seed();
                    nameData.name = XmlUtil.getElementText(element,
                            StringDecoder.decode(49, seed9 * 2 % seed9 == 0 ? "" : TextHelper.decode("", 71)));
                    DiaryData dateData = getDiaryData(S11_00_004_01.this);
                    int seed10 = StringDecoder.seed();
                    dateData.date = TextUtil.replaceMatches(XmlUtil.getElementText(element,
                            StringDecoder.decode(2301, seed10 * 5 % seed10 == 0 ? "" : TextHelper.decode("", 117))));
                    DiaryData descriptionData = getDiaryData(S11_00_004_01.this);
                    int seed11 = StringDecoder.seed();
                    String descriptionText = XmlUtil.getElementText(element,
                            StringDecoder.decode(95,
                            seed11 * 5 % seed11 != 0 ? TextHelper.decode("", 57) : ""));
                    int state;
                    DiaryLoadTask task;
                    String stateText;
                    if (Integer.parseInt("0") != 0) {
                        stateText = "0";
                        state = 6;
                        task = null;
                    } else {
                        descriptionData.description = TextUtil.replaceMatches(descriptionText);
                        task = this;
                        stateText = "0";
                        state = 5;
                    }
                    DiaryLoadTask replacerTask;
                    DiaryData keywordDateData;
                    if (state != 0) {
                        keywordDateData = getDiaryData(task.outerActivity());
                        replacerTask = this;
                        stateText = "0";
                        state = 0;
                    } else {
                        state += 15;
                        replacerTask = null;
                        keywordDateData = null;
                    }
                    KeywordReplacer replacer;
                    DiaryLoadTask dateTask;
                    int dateState;
                    if (Integer.parseInt(stateText) != 0) {
                        dateState = state + 7;
                        replacer = null;
                        dateTask = null;
                    } else {
                        replacer = KeywordReplacer.getInstance(replacerTask.outerActivity());
                        dateState = state + 3;
                        dateTask = this;
                        stateText = "0";
                    }
                    int imagesState = 11;
                    String rawDate;
                    if (dateState != 0) {
                        rawDate = getDiaryData(dateTask.outerActivity()).date;
                        stateText = "0";
                        dateState = 0;
                    } else {
                        dateState += 11;
                        rawDate = null;
                    }
                    int descriptionState;
                    DiaryLoadTask descriptionTask;
                    if (Integer.parseInt(stateText) != 0) {
                        descriptionState = dateState + 7;
                        descriptionTask = null;
                    } else {
                        keywordDateData.date = replacer.replaceKeywords(rawDate);
                        descriptionState = dateState + 8;
                        descriptionTask = this;
                        stateText = "0";
                    }
                    DiaryData keywordDescriptionData;
                    DiaryLoadTask secondReplacerTask;
                    if (descriptionState != 0) {
                        keywordDescriptionData = getDiaryData(descriptionTask.outerActivity());
                        secondReplacerTask = this;
                        stateText = "0";
                        descriptionState = 0;
                    } else {
                        descriptionState += 9;
                        keywordDescriptionData = null;
                        secondReplacerTask = null;
                    }
                    int sourceState;
                    KeywordReplacer secondReplacer;
                    DiaryLoadTask sourceTask;
                    if (Integer.parseInt(stateText) != 0) {
                        sourceState = descriptionState + 4;
                        secondReplacer = null;
                        sourceTask = null;
                    } else {
                        secondReplacer = KeywordReplacer.getInstance(secondReplacerTask.outerActivity());
                        sourceState = descriptionState + 14;
                        sourceTask = this;
                    }
                    keywordDescriptionData.description = secondReplacer.replaceKeywords(
                            sourceState != 0 ? getDiaryData(sourceTask.outerActivity()).description : null);
                    if (!SessionStore.loadPremium() || "".equals(getAccountInfo(S11_00_004_01.this).getTypeR2())) {
                        S11_00_004_01 owner = S11_00_004_01.this;
                        DiaryData transformDateData;
                        S11_00_004_01 transformerOwner;
                        String transformText;
                        int transformState;
                        if (Integer.parseInt("0") != 0) {
                            transformText = "0";
                            transformDateData = null;
                            transformerOwner = null;
                            transformState = 5;
                        } else {
                            transformDateData = getDiaryData(owner);
                            transformerOwner = S11_00_004_01.this;
                            transformText = "0";
                            transformState = 2;
                        }
                        TextTransformer transformer;
                        S11_00_004_01 dateOwner;
                        if (transformState != 0) {
                            transformer = TextTransformer.getInstance(transformerOwner);
                            dateOwner = S11_00_004_01.this;
                            transformText = "0";
                            transformState = 0;
                        } else {
                            transformState += 12;
                            transformer = null;
                            dateOwner = null;
                        }
                        String transformedDate;
                        if (Integer.parseInt(transformText) != 0) {
                            transformState += 4;
                            transformedDate = null;
                        } else {
                            transformedDate = transformer.applyAllReplacements(getDiaryData(dateOwner).date);
                            transformState += 5;
                            transformText = "0";
                        }
                        S11_00_004_01 descriptionOwner;
                        if (transformState != 0) {
                            transformDateData.date = transformedDate;
                            descriptionOwner = S11_00_004_01.this;
                            transformText = "0";
                            transformState = 0;
                        } else {
                            transformState += 12;
                            descriptionOwner = null;
                        }
                        DiaryData transformDescriptionData;
                        S11_00_004_01 secondTransformerOwner;
                        if (Integer.parseInt(transformText) != 0) {
                            transformState += 8;
                            transformDescriptionData = null;
                            secondTransformerOwner = null;
                        } else {
                            transformDescriptionData = getDiaryData(descriptionOwner);
                            secondTransformerOwner = S11_00_004_01.this;
                            transformState += 4;
                        }
                        TextTransformer secondTransformer;
                        S11_00_004_01 sourceOwner;
                        if (transformState != 0) {
                            secondTransformer = TextTransformer.getInstance(secondTransformerOwner);
                            sourceOwner = S11_00_004_01.this;
                        } else {
                            secondTransformer = null;
                            sourceOwner = null;
                        }
                        transformDescriptionData.description = secondTransformer.applyAllReplacements(getDiaryData(sourceOwner).description);
                    }
                    S11_00_004_01 labelsOwner = S11_00_004_01.this;
                    DiaryData labelsData;
                    String[] newLabels;
                    if (Integer.parseInt("0") != 0) {
                        labelsData = null;
                        newLabels = null;
                    } else {
                        labelsData = getDiaryData(labelsOwner);
                        newLabels = new String[3];
                        labelsState = 8;
                    }
                    S11_00_004_01 firstLabelOwner;
                    if (labelsState != 0) {
                        labelsData.labels = newLabels;
                        firstLabelOwner = S11_00_004_01.this;
                    } else {
                        firstLabelOwner = null;
                    }
                    String[] firstLabels = getDiaryData(firstLabelOwner).labels;
                    int seed12 = StringDecoder.seed();
                    String firstLabel = XmlUtil.getElementText(element,
                            StringDecoder.decode(53, seed12 * 3 % seed12 == 0 ? "" : TextHelper.decode("", 52)));
                    S11_00_004_01 secondLabelOwner;
                    if (Integer.parseInt("0") != 0) {
                        secondLabelOwner = null;
                    } else {
                        firstLabels[0] = firstLabel;
                        secondLabelOwner = S11_00_004_01.this;
                    }
                    String[] secondLabels = getDiaryData(secondLabelOwner).labels;
                    int seed13 = StringDecoder.seed();
                    String secondLabel = XmlUtil.getElementText(element,
                            StringDecoder.decode(-26,
                            seed13 * 5 % seed13 == 0 ? ""
                            : StringDecoder.decode(69,
                            "")));
                    S11_00_004_01 thirdLabelOwner;
                    if (Integer.parseInt("0") != 0) {
                        thirdLabelOwner = null;
                    } else {
                        secondLabels[1] = secondLabel;
                        thirdLabelOwner = S11_00_004_01.this;
                    }
                    String[] thirdLabels = getDiaryData(thirdLabelOwner).labels;
                    int seed14 = StringDecoder.seed();
                    String thirdLabel = XmlUtil.getElementText(element,
                            StringDecoder.decode(-73, seed14 * 3 % seed14 != 0 ? StringDecoder.decode(14, "") : ""));
                    S11_00_004_01 imagesOwner;
                    if (Integer.parseInt("0") != 0) {
                        flagText = "0";
                        imagesOwner = null;
                    } else {
                        thirdLabels[2] = thirdLabel;
                        imagesOwner = S11_00_004_01.this;
                        imagesState = 13;
                    }
                    DiaryData imagesData;
                    String[] newImages;
                    if (imagesState != 0) {
                        imagesData = getDiaryData(imagesOwner);
                        newImages = new String[3];
                        flagText = "0";
                    } else {
                        imagesData = null;
                        newImages = null;
                    }
                    S11_00_004_01 firstImageOwner;
                    if (Integer.parseInt(flagText) != 0) {
                        firstImageOwner = null;
                    } else {
                        imagesData.images = newImages;
                        firstImageOwner = S11_00_004_01.this;
                    }
                    String[] firstImages = getDiaryData(firstImageOwner).images;
                    int seed15 = StringDecoder.seed();
                    String firstImage = XmlUtil.getElementText(element,
                            StringDecoder.decode(4,
                            seed15 * 3 % seed15 == 0 ? ""
                            : TextHelper.decode("", 46)));
                    S11_00_004_01 secondImageOwner;
                    if (Integer.parseInt("0") != 0) {
                        secondImageOwner = null;
                    } else {
                        firstImages[0] = firstImage;
                        secondImageOwner = S11_00_004_01.this;
                    }
                    String[] secondImages = getDiaryData(secondImageOwner).images;
                    int seed16 = StringDecoder.seed();
                    String secondImage = XmlUtil.getElementText(element,
                            StringDecoder.decode(1677, seed16 * 4 % seed16 == 0 ? "" : TextHelper.decode("", 98)));
                    S11_00_004_01 thirdImageOwner;
                    if (Integer.parseInt("0") != 0) {
                        thirdImageOwner = null;
                    } else {
                        secondImages[1] = secondImage;
                        thirdImageOwner = S11_00_004_01.this;
                    }
                    String[] thirdImages = getDiaryData(thirdImageOwner).images;
                    int seed17 = StringDecoder.seed();
                    thirdImages[2] = XmlUtil.getElementText(element,
                            StringDecoder.decode(5,
                            seed17 * 4 % seed17 == 0 ? "" : StringDecoder.decode(118, "")));
                    ArrayList<String> firstEntries = getDiaryData(S11_00_004_01.this).entries;
                    int seed18 = StringDecoder.seed();
                    String firstEntry = XmlUtil.getElementText(element,
                            StringDecoder.decode(351, seed18 * 5 % seed18 == 0 ? "" : TextHelper.decode("", 24)));
                    DiaryLoadTask secondEntryTask;
                    if (Integer.parseInt("0") != 0) {
                        secondEntryTask = null;
                    } else {
                        firstEntries.add(firstEntry);
                        secondEntryTask = this;
                    }
                    ArrayList<String> secondEntries = getDiaryData(secondEntryTask.outerActivity()).entries;
                    int seed19 = StringDecoder.seed();
                    String secondEntry = XmlUtil.getElementText(element,
                            StringDecoder.decode(3,
                            seed19 * 5 % seed19 != 0
                            ? StringDecoder.decode(40,
                            "")
                            : ""));
                    DiaryLoadTask thirdEntryTask;
                    if (Integer.parseInt("0") != 0) {
                        thirdEntryTask = null;
                    } else {
                        secondEntries.add(secondEntry);
                        thirdEntryTask = this;
                    }
                    ArrayList<String> thirdEntries = getDiaryData(thirdEntryTask.outerActivity()).entries;
                    int seed20 = StringDecoder.seed();
                    thirdEntries.add(XmlUtil.getElementText(element,
                            StringDecoder.decode(925, seed20 * 3 % seed20 == 0 ? "" : StringDecoder.decode(42, ""))));
                    int count = 0;
                    for (; index < getDiaryData(S11_00_004_01.this).entries.size(); index++) {
                        if (!TextUtils.isEmpty(getDiaryData(S11_00_004_01.this).labels[index]) && ""
                                .equals((Integer.parseInt("0") != 0 ? null : getDiaryData(S11_00_004_01.this)).images[index])) {
                            count++;
                        }
                    }
                    S11_00_004_01 countOwner = S11_00_004_01.this;
                    if (Integer.parseInt("0") == 0) {
                        getDiaryData(countOwner).currentPage = count;
                    }
                    DiaryData markData = getDiaryData(S11_00_004_01.this);
                    int seed21 = StringDecoder.seed();
                    markData.mark = XmlUtil.getElementText(element,
                            StringDecoder.decode(24,
                            seed21 * 3 % seed21 != 0 ? StringDecoder.decode(53, "") : ""));
                    DiaryData summaryData = getDiaryData(S11_00_004_01.this);
                    int seed22 = StringDecoder.seed();
                    summaryData.summary = XmlUtil.getElementText(element,
                            StringDecoder.decode(49,
                            seed22 * 5 % seed22 == 0 ? "" : StringDecoder.decode(71, "")));
                    DiaryData subtitleData = getDiaryData(S11_00_004_01.this);
                    int seed23 = StringDecoder.seed();
                    subtitleData.subtitle = XmlUtil.getElementText(element,
                            StringDecoder.decode(42,
                            seed23 * 3 % seed23 != 0 ? TextHelper.decode("", 110) : ""));
                    DiaryData noteData = getDiaryData(S11_00_004_01.this);
                    int seed24 = StringDecoder.seed();
                    noteData.note = XmlUtil.getElementText(element,
                            StringDecoder.decode(363, seed24 * 2 % seed24 != 0 ? TextHelper.decode("", 5) : ""));
                    DiaryData primaryData = getDiaryData(S11_00_004_01.this);
                    int seed25 = StringDecoder.seed();
                    primaryData.primaryValue = Integer.parseInt(XmlUtil.getElementText(element,
                            StringDecoder.decode(1845,
                            seed25 * 2 % seed25 == 0 ? "" : StringDecoder.decode(13, ""))));
                    DiaryData secondaryData = getDiaryData(S11_00_004_01.this);
                    int seed26 = StringDecoder.seed();
                    secondaryData.secondaryValue = Integer.parseInt(XmlUtil.getElementText(element,
                            StringDecoder.decode(4,
                            seed26 * 2 % seed26 != 0 ? StringDecoder.decode(78, "")
                            : "")));
                    DiaryData formattedDateData = getDiaryData(S11_00_004_01.this);
                    int seed27 = StringDecoder.seed();
                    formattedDateData.formattedDate = XmlUtil.getElementText(element,
                            StringDecoder.decode(47,
                            seed27 * 2 % seed27 != 0
                            ? StringDecoder.decode(59,
                            "")
                            : ""));
                    DiaryData extraInfoData = getDiaryData(S11_00_004_01.this);
                    int seed28 = StringDecoder.seed();
                    extraInfoData.extraInfo = XmlUtil.getElementText(element,
                            StringDecoder.decode(5,
                            seed28 * 4 % seed28 == 0 ? ""
                            : StringDecoder.decode(109, "")));
                    DiaryData referenceData = getDiaryData(S11_00_004_01.this);
                    int seed29 = StringDecoder.seed();
                    referenceData.reference = XmlUtil.getElementText(element,
                            StringDecoder.decode(46, seed29 * 5 % seed29 != 0 ? StringDecoder.decode(119, "") : ""));
                    int seed30;
                    DateFormat format = new SimpleDateFormat(StringDecoder.decode(3,
                            (seed30 = StringDecoder.seed()) * 5 % seed30 != 0
                            ? StringDecoder.decode(64, "")
                            : ""));
                    int seed31 = StringDecoder.seed();
                    Date date = format.parse(XmlUtil.getElementText(element,
                            StringDecoder.decode(4, seed31 * 5 % seed31 != 0 ? TextHelper.decode("", 86) : "")));
                    DiaryData dateTextData = getDiaryData(S11_00_004_01.this);
                    int seed32 = StringDecoder.seed();
                    dateTextData.formattedDate = TextUtil.formatDate(date,
                            StringDecoder.decode(8, seed32 * 3 % seed32 == 0 ? "" : StringDecoder.decode(54, "")));
                    return Boolean.TRUE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                S11_00_004_01 activity = S11_00_004_01.this;
                if (Integer.parseInt("0") == 0) {
                    invokeDeleteTask(activity);
                    activity = S11_00_004_01.this;
                }
                invokeLoadComments(activity);
                invokeRefreshTask(S11_00_004_01.this);
            }
            S11_00_004_01.this.hideLoading();
            setRefreshTask(S11_00_004_01.this, null);
        }

        private S11_00_004_01 outerActivity() {
            return S11_00_004_01.this;
        }
    }
}
