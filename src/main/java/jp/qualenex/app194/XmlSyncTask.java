/*
 * Sends the current session, a profile value and a string built from the screen's type-entry order
 * to a service over HTTP, then applies the XML reply to the screen and to the stored profile. run
 * first sorts the parent screen's type entries by numeric tag into a nine-row table of selected
 * value and tag. It then turns that table into one accumulated text and adds it as the third
 * request parameter. After execute, an empty error string leads to parsing the body, setting the
 * screen's selected label and copying selected values into matching profile items. The parent's
 * finishHandler gets message 0 at the end, whether or not the request or parsing succeeded.
 */
package jp.qualenex.app194;

import app.data.Item;
import app.data.RecordData;
import app.data.SessionStore;

import app.logging.Logger;
import util.XmlUtil;

import app.net.HttpRequest;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * サービス連携をXMLで行う場合の処理
 *
 */
class XmlSyncTask implements Runnable {
    /** 親画面の参照。 */
    final S09_08_111_08 parent;

    /**
     * コンストラクタ。
     *
     * @param parent 親画面
     */
    XmlSyncTask(S09_08_111_08 parent) {
        // The screen is used for the whole run: its typeEntries and selected values are read, its
        // selected label is written, and its finishHandler is signaled when run ends.
        this.parent = parent;
    }

    /**
     * サービス連携XMLにアクセスして通信を行う。
     */
    @Override
    public void run() {
        // The same defaultTitle is later used as the tag name searched in the response document,
        // so request and reply share that name.
        HttpRequest request = new HttpRequest(S09_08_111_08.defaultTitle, parent);
        // セッションとプロファイルをパラメータに指定して実行
        int seed = StringDecoder.key();
        // Parameters are added in a fixed order: the session from the SessionStore singleton
        // first, then the profile value, then the encoded order string just before execute.
        request.addParam(StringDecoder.decode(83, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 96)),
                SessionStore.getInstance().getSession());
        // The profile value is read from the stored profile's getAmountE result.
        String profile = SessionStore.getInstance().getProfile().getAmountE();
        // A null value, or one that is only whitespace after trim, is replaced by a decoded
        // fallback string before it is sent.
        if (profile == null || "".equals(profile.trim())) {
            int profileSeed;
            int profileModulus;
            int profileCode;
            // Integer.parseInt("0") is 0, so this test is false and the else branch runs every
            // time. The same holds for each such test in this method, so the values set in the
            // else branches are the ones later code sees.
            if (Integer.parseInt("0") != 0) {
                profileSeed = 1;
                profileModulus = 1;
                profileCode = 1;
            } else {
                profileSeed = StringDecoder.key();
                profileModulus = profileSeed;
                profileCode = 44;
            }
            profile = StringDecoder.decode(profileCode,
                    profileSeed * 4 % profileModulus != 0 ? TextHelper.transform("", 15) : "");
        }
        int profileKeySeed = StringDecoder.key();
        // The profile value, original or fallback, is sent under a decoded parameter name built
        // from code 3213.
        request.addParam(StringDecoder.decode(3213,
                profileKeySeed * 4 % profileKeySeed == 0 ? "" : StringDecoder.decode(9, "")), profile);

        int headerState;
        int headerCode;
        if (Integer.parseInt("0") != 0) {
            headerState = 14;
            headerCode = 1;
        } else {
            headerState = 13;
            headerCode = 4;
        }
        int headerSeed;
        int headerModulus;
        int headerFactor;
        // headerState is 13 from the else branch above, so the key-based branch is taken here.
        if (headerState != 0) {
            headerSeed = StringDecoder.key();
            headerModulus = headerSeed;
            headerFactor = 2;
        } else {
            headerSeed = 1;
            headerModulus = 1;
            headerFactor = 1;
        }
        // bundleStr is the starting text of the property string, and each row's entry is appended
        // after it in the loop below.
        String bundleStr = StringDecoder.decode(headerCode,
                headerSeed * headerFactor % headerModulus == 0 ? "" : TextHelper.transform("", 35));
        int columns;
        int rows;
        if (Integer.parseInt("0") != 0) {
            bundleStr = null;
            columns = 1;
            rows = 0;
        } else {
            // With 9 rows and 2 columns, the table built below has nine slots, each holding a
            // selected value and its tag.
            columns = 2;
            rows = 9;
        }
        // 各行に選択値と表示順を保持する
        int[] dimensions = new int[2];
        dimensions[1] = columns;
        dimensions[0] = rows;
        // Array.newInstance with dimensions {9, 2} creates an int[9][2], the same as new
        // int[9][2].
        int[][] order = (int[][]) Array.newInstance(int.class, dimensions);
        int num;
        int limit;
        if (Integer.parseInt("0") != 0) {
            num = 1;
            limit = 1;
        } else {
            // num is the index of the current best candidate entry. limit is the tag chosen for
            // the previous row; it starts at 0, so on the first pass any positive tag is above it.
            num = 0;
            limit = 0;
        }
        // ソート
        for (int i = 0; i < order.length; i++) {
            if (i > 0) {
                // Each row searches for a tag above the previous row's tag, which puts the rows in
                // ascending tag order. num is not reset, so the search starts from the entry
                // chosen last.
                limit = order[i - 1][1];
            }
            // The inner scan runs over order.length, which is nine, not over typeEntries.size(),
            // so typeEntries must hold at least nine entries and num must stay below its size.
            for (int j = 0; j < order.length; j++) {
                S09_08_111_08 screen = parent;
                Object entry;
                int state;
                String check;
                if (Integer.parseInt("0") != 0) {
                    check = "0";
                    entry = null;
                    state = 4;
                } else {
                    // The entry at num is the current candidate; the entry at j, read below, is
                    // compared against it.
                    entry = screen.typeEntries.get(num);
                    check = "0";
                    state = 9;
                }
                int current;
                if (state != 0) {
                    // A tag that is not a decimal integer makes Integer.parseInt throw
                    // NumberFormatException here. This happens before the try block, so it leaves
                    // run without sending the finishHandler message.
                    current = Integer.parseInt(((S09_08_111_08.TypeEntry) entry).tag);
                    check = "0";
                    state = 0;
                } else {
                    state += 8;
                    current = 1;
                }
                S09_08_111_08 otherScreen;
                if (Integer.parseInt(check) != 0) {
                    state += 8;
                    current = 1;
                    otherScreen = null;
                } else {
                    otherScreen = parent;
                    state += 13;
                    check = "0";
                }
                Object other;
                if (state != 0) {
                    other = otherScreen.typeEntries.get(j);
                    check = "0";
                } else {
                    other = null;
                }
                int candidate;
                if (Integer.parseInt(check) != 0) {
                    candidate = 1;
                } else {
                    candidate = Integer.parseInt(((S09_08_111_08.TypeEntry) other).tag);
                }
                // If the candidate's tag is above limit, num moves to any entry j whose tag is
                // also above limit but smaller. For example, with the first tags 3, 1, 2 and limit
                // 0, j=1 moves num from 0 to 1, because 1 is above 0 and below 3. At j=2 num
                // stays, because 2 is not below 1.
                if (current > limit) {
                    if (candidate > limit && current > candidate) {
                        num = j;
                    }
                } else {
                    // If the candidate's tag is not above limit, as with the entry chosen for the
                    // previous row, num simply advances to the next entry.
                    num++;
                }
            }
            // getSelectedValues and typeEntries are indexed in parallel, so the row stores the
            // selected value and the tag of the same entry num.
            order[i][0] = S09_08_111_08.getSelectedValues(parent)[num];
            order[i][1] = Integer.parseInt(parent.typeEntries.get(num).tag);
        }

        // 表示順情報をセット
        int row = 0;
        int parseState;
        while (true) {
            // The loop runs once per selected value, but order has only nine rows, so the
            // selected-values length must not exceed nine.
            int length = S09_08_111_08.getSelectedValues(parent).length;
            parseState = 7;
            int valueState = 11;
            int state = 12;
            if (row >= length) {
                break;
            }
            int headSeed;
            int headCode;
            int headModulus;
            if (Integer.parseInt("0") != 0) {
                headSeed = 1;
                headCode = 1;
                headModulus = 1;
            } else {
                headSeed = StringDecoder.key();
                headModulus = headSeed;
                headCode = 85;
            }
            // headString labels the debug line written for this row.
            String headString = StringDecoder.decode(headCode,
                    headSeed * 4 % headModulus != 0 ? TextHelper.transform("", 6) : "");
            StringBuilder sb;
            String check;
            if (Integer.parseInt("0") != 0) {
                check = "0";
                state = 15;
                sb = null;
            } else {
                sb = new StringBuilder();
                check = "0";
            }
            int value;
            if (state != 0) {
                // sb joins the row's two numbers with no separator, for example 5 and 2 give "52".
                // It is used only for the debug log.
                value = order[row][0];
                check = "0";
                state = 0;
            } else {
                state += 13;
                value = 1;
            }
            if (Integer.parseInt(check) != 0) {
                state += 4;
            } else {
                sb.append(String.valueOf(value));
                value = order[row][1];
                state += 12;
                check = "0";
            }
            String str;
            if (state != 0) {
                str = sb.append(String.valueOf(value)).toString();
                check = "0";
                state = 0;
            } else {
                state += 14;
                str = null;
            }
            StringBuilder entryBuilder;
            if (Integer.parseInt(check) != 0) {
                state += 6;
                entryBuilder = null;
            } else {
                // Logging happens before the row is added to bundleStr, so each debug line shows
                // only that row's values.
                Logger.debug(headString, str);
                entryBuilder = new StringBuilder();
                state += 12;
                check = "0";
            }
            int tagCode;
            if (state != 0) {
                // entryBuilder starts from the text accumulated so far, so each pass extends
                // bundleStr instead of replacing it.
                entryBuilder.append(bundleStr);
                tagCode = 354;
                check = "0";
            } else {
                tagCode = 256;
            }
            int tagSeed;
            int tagKey;
            if (Integer.parseInt(check) != 0) {
                tagSeed = 1;
                tagKey = 1;
            } else {
                // Integer division gives 354 / 93 = 3, so the opening text is decoded with code 3.
                tagKey = tagCode / 93;
                tagSeed = StringDecoder.key();
            }
            String tagOpen = StringDecoder.decode(tagKey,
                    tagSeed * 3 % tagSeed == 0 ? "" : StringDecoder.decode(102, ""));
            String valueCheck;
            int firstValue;
            int firstState;
            if (Integer.parseInt("0") != 0) {
                valueCheck = "0";
                firstValue = 1;
                firstState = 4;
            } else {
                // The opening text is followed by the row's selected value (column 0).
                entryBuilder.append(tagOpen);
                firstValue = order[row][0];
                valueCheck = "0";
                firstState = 11;
            }
            int separatorBase;
            if (firstState != 0) {
                entryBuilder.append(String.valueOf(firstValue));
                separatorBase = 59;
                valueCheck = "0";
            } else {
                separatorBase = 0;
            }
            int separatorCode;
            int separatorSeed;
            if (Integer.parseInt(valueCheck) != 0) {
                separatorCode = 1;
                separatorSeed = 1;
            } else {
                // The separator code is 59 * 7 = 413.
                separatorCode = separatorBase * 7;
                separatorSeed = StringDecoder.key();
            }
            String separator = StringDecoder.decode(separatorCode,
                    separatorSeed * 2 % separatorSeed != 0 ? StringDecoder.decode(11, "") : "");
            String secondCheck;
            int secondValue;
            if (Integer.parseInt("0") != 0) {
                secondCheck = "0";
                secondValue = 1;
            } else {
                // After the separator comes the row's tag (column 1). Setting valueState to 6 here
                // is what sends control into the branch that appends it.
                entryBuilder.append(separator);
                secondValue = order[row][1];
                secondCheck = "0";
                valueState = 6;
            }
            int endCode;
            if (valueState != 0) {
                entryBuilder.append(String.valueOf(secondValue));
                endCode = 77;
                secondCheck = "0";
            } else {
                endCode = 0;
            }
            int endSeed;
            if (Integer.parseInt(secondCheck) != 0) {
                endCode = 1;
                endSeed = 1;
            } else {
                // The closing code is 77 + 99 = 176.
                endCode += 99;
                endSeed = StringDecoder.key();
            }
            // For a prefix P and rows (5,2) and (7,4), bundleStr ends as P T 5 S 2 E T 7 S 4 E,
            // where T, S and E are the decoded opening, separator and closing texts.
            bundleStr = entryBuilder.append(StringDecoder.decode(endCode,
                    endSeed * 2 % endSeed != 0 ? StringDecoder.decode(65, "") : "")).toString();
            row++;
        }

        StringBuilder propertyBuilder = new StringBuilder();
        String saveCheck;
        int closeTagCode;
        int saveState;
        if (Integer.parseInt("0") != 0) {
            saveCheck = "0";
            closeTagCode = 0;
            saveState = 14;
        } else {
            // The property begins with the final accumulated text. With no selected values, this
            // is just the initial bundleStr.
            propertyBuilder.append(bundleStr);
            closeTagCode = 58;
            saveCheck = "0";
            saveState = 2;
        }
        if (saveState != 0) {
            // saveState is 2 here, so the close code becomes 58 + 117 = 175.
            closeTagCode += 117;
            saveCheck = "0";
        } else {
            closeTagCode = 1;
        }
        int closeSeed;
        int closeModulus;
        int closeFactor;
        if (Integer.parseInt(saveCheck) != 0) {
            closeSeed = 1;
            closeModulus = 1;
            closeFactor = 1;
        } else {
            closeSeed = StringDecoder.key();
            closeModulus = closeSeed;
            closeFactor = 2;
        }
        String closeTag = StringDecoder.decode(closeTagCode,
                closeSeed * closeFactor % closeModulus == 0 ? "" : TextHelper.transform("", 40));
        String property;
        if (Integer.parseInt("0") != 0) {
            property = null;
        } else {
            // The decoded closing text is appended once, after all rows.
            property = propertyBuilder.append(closeTag).toString();
        }

        // The transliterate call uses the fully qualified app.log.TextHelper, a different class
        // from the imported view TextHelper used for the decode arguments.
        String encoded = app.log.TextHelper.transliterate(property);
        int paramSeed = StringDecoder.key();
        // The transliterated property is the third and last parameter added before execute.
        request.addParam(StringDecoder.decode(6,
                paramSeed * 3 % paramSeed != 0 ? TextHelper.transform("", 37) : ""), encoded);

        int msgCode;
        int msgState;
        if (Integer.parseInt("0") != 0) {
            msgCode = 1;
            msgState = 11;
        } else {
            msgCode = 89;
            msgState = 13;
        }
        int msgSeed;
        int msgModulus;
        int msgFactor;
        if (msgState != 0) {
            msgSeed = StringDecoder.key();
            msgModulus = msgSeed;
            msgFactor = 4;
        } else {
            msgSeed = 1;
            msgModulus = 1;
            msgFactor = 1;
        }
        String msg = StringDecoder.decode(msgCode,
                msgSeed * msgFactor % msgModulus == 0 ? "" : StringDecoder.decode(12, ""));

        // HTTP通信実行
        if (Integer.parseInt("0") == 0) {
            // parseInt("0") == 0 is true, so the full property is logged and the request is
            // executed every time this line is reached.
            Logger.debug(msg, property);
            request.execute();
        }
        // Only an error string equal to "" counts as success. A non-empty or null error skips all
        // parsing, but the finish message below is still sent.
        if ("".equals(request.getError())) {
            InputStream in = request.getStream();
            try {
                // The whole response body is read into one string before parsing, so it can be
                // logged in full first.
                String xmlStr = XmlUtil.readString(in);
                int logBase;
                int logOffset;
                if (Integer.parseInt("0") != 0) {
                    xmlStr = null;
                    logBase = 0;
                    logOffset = 1;
                } else {
                    // parseState is set to 3 here, so the branch below is taken and the log code
                    // is 106 + (-1) = 105.
                    parseState = 3;
                    logBase = 106;
                    logOffset = -1;
                }
                int logCode;
                int logSeed;
                int logModulus;
                if (parseState != 0) {
                    logCode = logBase + logOffset;
                    logSeed = StringDecoder.key();
                    logModulus = logSeed;
                } else {
                    logCode = 1;
                    logSeed = 1;
                    logModulus = 1;
                }
                String xmlLabel = StringDecoder.decode(logCode,
                        logSeed * 4 % logModulus != 0 ? TextHelper.transform("", 84) : "");
                Document doc;
                if (Integer.parseInt("0") != 0) {
                    doc = null;
                } else {
                    // The raw response is logged at error level under the decoded label, before
                    // parsing, so it appears even if parsing fails.
                    Logger.error(xmlLabel, xmlStr);
                    doc = XmlUtil.parseDocument(xmlStr);
                }

                // 受信した値を画面に反映させる
                NodeList root = doc.getElementsByTagName(S09_08_111_08.defaultTitle);
                // Only the first element named defaultTitle is read. If there is none, the
                // screen's selected label is left unchanged.
                if (root != null && root.getLength() > 0) {
                    S09_08_111_08 screen = parent;
                    String elementCheck;
                    Node node;
                    int nodeState;
                    if (Integer.parseInt("0") != 0) {
                        elementCheck = "0";
                        node = null;
                        nodeState = 13;
                    } else {
                        node = root.item(0);
                        elementCheck = "0";
                        nodeState = 14;
                    }
                    Element element;
                    int labelBase;
                    int labelFactor;
                    if (nodeState != 0) {
                        element = (Element) node;
                        elementCheck = "0";
                        labelBase = 61;
                        labelFactor = 51;
                    } else {
                        element = null;
                        labelBase = 0;
                        labelFactor = 0;
                    }
                    int labelSeed;
                    int labelModulus;
                    int labelCode;
                    if (Integer.parseInt(elementCheck) != 0) {
                        labelSeed = 1;
                        labelModulus = 1;
                        labelCode = 1;
                    } else {
                        labelSeed = StringDecoder.key();
                        // The label code is 61 * 51 = 3111. The text of the child found under that
                        // decoded name becomes the screen's selected label.
                        labelCode = labelBase * labelFactor;
                        labelModulus = labelSeed;
                    }
                    S09_08_111_08.setSelectedLabel(screen,
                            XmlUtil.getElementText(element,
                                    StringDecoder.decode(labelCode,
                                            labelSeed * 4 % labelModulus == 0 ? ""
                                                    : StringDecoder.decode(100, ""))));
                }

                int resultSeed;
                int resultModulus;
                int resultCode;
                if (Integer.parseInt("0") != 0) {
                    resultSeed = 1;
                    resultModulus = 1;
                    resultCode = 1;
                } else {
                    resultSeed = StringDecoder.key();
                    resultModulus = resultSeed;
                    resultCode = 70;
                }
                String resultLabel = StringDecoder.decode(resultCode,
                        resultSeed * 5 % resultModulus == 0 ? "" : StringDecoder.decode(2, ""));
                int labelState;
                String selectedLabel;
                if (Integer.parseInt("0") != 0) {
                    labelState = 8;
                    selectedLabel = null;
                } else {
                    // The label is read back from the screen for logging, so the log shows the
                    // value the screen actually holds.
                    selectedLabel = S09_08_111_08.getSelectedLabel(parent);
                    labelState = 10;
                }
                RecordData profileData;
                if (labelState != 0) {
                    Logger.error(resultLabel, selectedLabel);
                    profileData = SessionStore.getInstance().getProfile();
                } else {
                    profileData = null;
                }

                // Items are changed in place through setIndex, and the list is handed back to the
                // profile with setItems after the loops.
                ArrayList<Item> items = profileData.getItems();
                for (int i = 0; i < items.size(); i++) {
                    // Every item is compared with every type entry, so an item can be updated more
                    // than once if several entries have a tag equal to its title.
                    for (int j = 0; j < parent.typeEntries.size(); j++) {
                        Object item = items.get(i);
                        XmlSyncTask task;
                        String title;
                        int titleState;
                        if (Integer.parseInt("0") != 0) {
                            task = null;
                            title = null;
                            titleState = 15;
                        } else {
                            title = ((Item) item).getTitle();
                            task = this;
                            titleState = 14;
                        }
                        ArrayList<S09_08_111_08.TypeEntry> entries;
                        int entryIndex;
                        if (titleState != 0) {
                            entries = task.parent.typeEntries;
                            entryIndex = j;
                        } else {
                            entries = null;
                            entryIndex = 1;
                        }
                        // An item matches when its title equals the entry's tag, using
                        // String.equals, which is case-sensitive. A null title throws
                        // NullPointerException; the catch below logs it, and setItems is skipped.
                        if (title.equals(entries.get(entryIndex).tag)) {
                            Object matched = items.get(i);
                            String indexCheck;
                            Item target;
                            S09_08_111_08 screen;
                            int indexState;
                            if (Integer.parseInt("0") != 0) {
                                indexCheck = "0";
                                target = null;
                                screen = null;
                                indexState = 11;
                            } else {
                                target = (Item) matched;
                                screen = parent;
                                indexCheck = "0";
                                indexState = 6;
                            }
                            int selected;
                            if (indexState != 0) {
                                // The selected value is taken at the entry index j, so
                                // getSelectedValues must have at least as many elements as
                                // typeEntries.
                                selected = S09_08_111_08.getSelectedValues(screen)[j];
                                indexCheck = "0";
                                indexState = 0;
                            } else {
                                indexState += 4;
                                selected = 1;
                            }
                            int dividend;
                            int divisor;
                            if (Integer.parseInt(indexCheck) != 0) {
                                indexState += 4;
                                dividend = 256;
                                divisor = 256;
                            } else {
                                // The matched item's index becomes the screen's selected value for
                                // that type entry.
                                target.setIndex(selected);
                                indexState += 9;
                                dividend = 930;
                                divisor = 197;
                            }
                            int updateCode;
                            int updateSeed;
                            int updateModulus;
                            if (indexState != 0) {
                                // Integer division gives 930 / 197 = 4, the code for the update
                                // log label.
                                updateCode = dividend / divisor;
                                updateSeed = StringDecoder.key();
                                updateModulus = updateSeed;
                            } else {
                                updateCode = 1;
                                updateSeed = 1;
                                updateModulus = 1;
                            }
                            String updateLabel = StringDecoder.decode(updateCode,
                                    updateSeed * 5 % updateModulus == 0 ? "" : TextHelper.transform("", 122));
                            String textCheck;
                            StringBuilder detail;
                            int detailState;
                            if (Integer.parseInt("0") != 0) {
                                textCheck = "0";
                                detail = null;
                                detailState = 4;
                            } else {
                                detail = new StringBuilder();
                                textCheck = "0";
                                detailState = 12;
                            }
                            int openCode;
                            if (detailState != 0) {
                                textCheck = "0";
                                openCode = 5;
                            } else {
                                openCode = 1;
                            }
                            int openSeed;
                            int openModulus;
                            int openFactor;
                            if (Integer.parseInt(textCheck) != 0) {
                                openSeed = 1;
                                openModulus = 1;
                                openFactor = 1;
                            } else {
                                openSeed = StringDecoder.key();
                                openModulus = openSeed;
                                openFactor = 5;
                            }
                            String openText = StringDecoder.decode(openCode,
                                    openSeed * openFactor % openModulus != 0 ? TextHelper.transform("", 18) : "");
                            String urlCheck;
                            Object urlItem;
                            int urlState;
                            if (Integer.parseInt("0") != 0) {
                                urlCheck = "0";
                                urlItem = null;
                                urlState = 14;
                            } else {
                                // The detail text is opening text, item URL, middle text, item
                                // title, closing text and entry tag, in that order, and is used
                                // only for the debug line.
                                detail.append(openText);
                                urlItem = items.get(i);
                                urlCheck = "0";
                                urlState = 12;
                            }
                            if (urlState != 0) {
                                detail.append(((Item) urlItem).getUrl());
                                urlCheck = "0";
                                urlState = 0;
                            } else {
                                urlState += 8;
                            }
                            int midCode;
                            if (Integer.parseInt(urlCheck) != 0) {
                                urlState += 12;
                                midCode = 1;
                            } else {
                                urlState += 14;
                                // The middle text is decoded with code 435, from the branch taken
                                // when urlCheck is "0".
                                midCode = 435;
                            }
                            int midSeed;
                            int midModulus;
                            int midFactor;
                            if (urlState != 0) {
                                midSeed = StringDecoder.key();
                                midModulus = midSeed;
                                midFactor = 2;
                            } else {
                                midSeed = 1;
                                midModulus = 1;
                                midFactor = 1;
                            }
                            String midText = StringDecoder.decode(midCode,
                                    midSeed * midFactor % midModulus != 0 ? TextHelper.transform("", 70) : "");
                            String nameCheck;
                            Object nameItem;
                            int nameState;
                            if (Integer.parseInt("0") != 0) {
                                nameCheck = "0";
                                nameItem = null;
                                nameState = 10;
                            } else {
                                detail.append(midText);
                                nameItem = items.get(i);
                                nameCheck = "0";
                                nameState = 15;
                            }
                            if (nameState != 0) {
                                detail.append(((Item) nameItem).getTitle());
                                nameCheck = "0";
                                nameState = 0;
                            } else {
                                nameState += 7;
                            }
                            int checkValue = Integer.parseInt(nameCheck);
                            nameState += 14;
                            // nameCheck is "0", so checkValue is 0 and the closing text uses code
                            // 66.
                            int tailCode = checkValue != 0 ? 1 : 66;
                            int tailSeed;
                            int tailModulus;
                            int tailFactor;
                            if (nameState != 0) {
                                tailSeed = StringDecoder.key();
                                tailModulus = tailSeed;
                                tailFactor = 4;
                            } else {
                                tailSeed = 1;
                                tailModulus = 1;
                                tailFactor = 1;
                            }
                            String tailText = StringDecoder.decode(tailCode,
                                    tailSeed * tailFactor % tailModulus == 0 ? "" : StringDecoder.decode(49, ""));
                            S09_08_111_08 owner;
                            int ownerState;
                            if (Integer.parseInt("0") != 0) {
                                owner = null;
                                ownerState = 5;
                            } else {
                                detail.append(tailText);
                                owner = parent;
                                ownerState = 14;
                            }
                            Logger.debug(updateLabel,
                                    detail.append(((S09_08_111_08.TypeEntry) (ownerState != 0 ? owner.typeEntries.get(j) : null)).tag)
                                            .toString());
                        }
                    }
                }
                // The profile's item list is replaced even when no item matched, in which case the
                // same items are stored unchanged.
                SessionStore.getInstance().getProfile().setItems(items);
            } catch (Exception e) {
                int errorCode;
                int errorSeed;
                if (Integer.parseInt("0") != 0) {
                    errorCode = 1;
                    errorSeed = 1;
                } else {
                    errorSeed = StringDecoder.key();
                    errorCode = 5;
                }
                // Any exception inside the try, from reading, parsing or matching, is logged here
                // with its toString. setItems is then skipped, but run still goes on to send
                // message 0 to the parent's finishHandler.
                Logger.error(StringDecoder.decode(errorCode,
                        errorSeed * 5 % errorSeed != 0 ? TextHelper.transform("", 67) : ""), e.toString());
            }
        }
        // 処理終了
        parent.finishHandler.sendEmptyMessage(0);
    }
}
