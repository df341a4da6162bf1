package jp.qualenex.app194;

import lang.StringDecoder;
import android.view.View;

import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.MatchReplacer;
import app.log.TextTransformer;
import app.log.XmlUtil;

import app.net.HttpRequest;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import app.data.AgendaItem;
import app.data.Prefs;
import app.data.SessionStore;

import app.model.KeyValue;
import app.model.Report;

public class S04_02_000_01 extends BaseActivity implements View.OnTouchListener {

    // Requests the report list, parses the response into rows and stores them in the preferences.
    protected void loadItems() {
        int seed1;
        HttpRequest request = new HttpRequest(TextHelper.transform((seed1 = TextHelper.seed()) * 5 % seed1 == 0 ? ""
                : StringDecoder.decode(107, ""), 6));
        request.setListener(this);
        int seed2 = TextHelper.seed();
        request.addParam(TextHelper.transform(seed2 * 2 % seed2 == 0 ? "" : TextHelper.transform("", 124), 3),
                Prefs.getInstance().getLanguage());
        int seed3 = TextHelper.seed();
        request.addParam(TextHelper.transform(seed3 * 3 % seed3 != 0 ? StringDecoder.decode(73, "") : "", 80), "");
        int seed4 = TextHelper.seed();
        String name = TextHelper.transform(seed4 * 3 % seed4 != 0 ? StringDecoder.decode(64, "") : "", 18);
        int seed5 = TextHelper.seed();
        request.addParam(name, TextHelper.transform(seed5 * 4 % seed5 == 0 ? "" : TextHelper.transform("", 50), -70));
        String result;
        if (Integer.parseInt("0") != 0) {
            result = null;
        } else {
            request.execute();
            result = "";
        }
        if (result.equals(request.getResult())) {
            try {
                InputStream is = request.getStream();
                String detail;
                int check1;
                if (Integer.parseInt("0") != 0) {
                    detail = null;
                    check1 = 1;
                } else {
                    detail = XmlUtil.readStream(is);
                    check1 = TextHelper.seed();
                }
                String source;
                if (check1 * 4 % check1 == 0) {
                    source = "";
                } else {
                    source = StringDecoder.decode(111, "");
                }
                String marker;
                int step;
                if (Integer.parseInt("0") != 0) {
                    marker = "0";
                    step = 15;
                } else {
                    source = TextHelper.transform(source, 6);
                    step = 14;
                    marker = "0";
                }
                JSONObject root;
                if (step != 0) {
                    Logger.log(source, detail);
                    root = new JSONObject(detail);
                    marker = "0";
                } else {
                    root = null;
                }
                int check2;
                int divisor;
                int factor;
                if (Integer.parseInt(marker) != 0) {
                    check2 = 1;
                    divisor = 1;
                    factor = 1;
                } else {
                    check2 = TextHelper.seed();
                    divisor = check2;
                    factor = 4;
                }
                JSONObject output = root.getJSONObject(TextHelper.transform(check2 * factor % divisor == 0
                        ? "" : StringDecoder.decode(26, ""), 105));
                int seed6 = TextHelper.seed();
                JSONArray array = output.getJSONArray(TextHelper.transform(seed6 * 3 % seed6 != 0 ? TextHelper.transform("", 26)
                        : "", 129));
                if (array.length() > 0) {
                    ArrayList<Report> rows = new ArrayList<>();
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject entry = array.getJSONObject(index);
                        Report row = new Report();
                        int seed7 = TextHelper.seed();
                        row.setCategory(entry.getString(TextHelper.transform(seed7 * 4 % seed7 == 0 ? ""
                                : TextHelper.transform("", 41), 2907)));
                        int seed8 = TextHelper.seed();
                        row.setDate(entry.getString(TextHelper.transform(seed8 * 3 % seed8 == 0 ? "" : TextHelper.transform("", 41), 3)));
                        int seed9 = TextHelper.seed();
                        row.setAuthor(entry.getString(TextHelper.transform(seed9 * 5 % seed9 == 0 ? ""
                                : StringDecoder.decode(13, ""), -32)));
                        int seed10 = TextHelper.seed();
                        row.setSource(entry.getString(TextHelper.transform(seed10 * 3 % seed10 == 0 ? ""
                                : TextHelper.transform("", 91), 5)));
                        int seed11 = TextHelper.seed();
                        row.setUrl(entry.getString(TextHelper.transform(seed11 * 5 % seed11 == 0 ? ""
                                : StringDecoder.decode(46, ""), 3)));
                        int seed12 = TextHelper.seed();
                        row.setBody(MatchReplacer.replaceMatches(entry.getString(TextHelper.transform(seed12 * 3 % seed12 == 0 ? ""
                                : TextHelper.transform("", 12), -17))));
                        int seed13 = TextHelper.seed();
                        row.setStatus(entry.getString(TextHelper.transform(seed13 * 4 % seed13 != 0 ? StringDecoder.decode(61, "") : "", 559)));
                        int seed14 = TextHelper.seed();
                        row.setPublished(entry.getString(TextHelper.transform(seed14 * 3 % seed14 == 0 ? ""
                                : TextHelper.transform("", 70), 66)));
                        int seed15 = TextHelper.seed();
                        row.setRegion(entry.getString(TextHelper.transform(seed15 * 2 % seed15 != 0
                                ? StringDecoder.decode(85,
                                "")
                                : "", 11)));
                        int seed16 = TextHelper.seed();
                        row.setLocation(entry.getString(TextHelper.transform(seed16 * 2 % seed16 != 0 ? TextHelper.transform("", 6)
                                : "", 4)));
                        int seed17 = TextHelper.seed();
                        row.setPhone(entry.getString(TextHelper.transform(seed17 * 4 % seed17 != 0
                                ? StringDecoder.decode(65, "") : "", 3)));
                        int seed18 = TextHelper.seed();
                        row.setEmail(entry.getString(TextHelper.transform(seed18 * 2 % seed18 != 0
                                ? TextHelper.transform("", 113) : "", 1443)));
                        int seed19 = TextHelper.seed();
                        row.setWebsite(entry.getString(TextHelper.transform(seed19 * 5 % seed19 != 0
                                ? StringDecoder.decode(34, "") : "", 3)));
                        int seed20 = TextHelper.seed();
                        row.setImageUrl(entry.getString(TextHelper.transform(seed20 * 3 % seed20 != 0
                                ? StringDecoder.decode(71, "") : "", 3)));
                        int seed21 = TextHelper.seed();
                        row.setThumbnail(entry.getString(TextHelper.transform(seed21 * 4 % seed21 == 0 ? ""
                                : TextHelper.transform("", 109), 1815)));
                        int seed22 = TextHelper.seed();
                        row.setNote(entry.getString(TextHelper.transform(seed22 * 5 % seed22 != 0 ? TextHelper.transform("", 19)
                                : "", 69)));
                        int seed23 = TextHelper.seed();
                        row.setPrice(entry.getString(TextHelper.transform(seed23 * 3 % seed23 != 0 ? TextHelper.transform("", 124) : "",
                                1247)));
                        int seed24 = TextHelper.seed();
                        row.setWeight(entry.getString(TextHelper.transform(seed24 * 5 % seed24 != 0 ? StringDecoder.decode(52, "") : "",
                                5)));
                        int seed25 = TextHelper.seed();
                        row.setColor(entry.getString(TextHelper.transform(seed25 * 3 % seed25 != 0 ? TextHelper.transform("", 87)
                                : "", 517)));
                        int seed26 = TextHelper.seed();
                        row.setSize(entry.getString(TextHelper.transform(seed26 * 5 % seed26 == 0 ? ""
                                : TextHelper.transform("", 82), 185)));
                        int seed27 = TextHelper.seed();
                        row.setVersion(entry.getString(TextHelper.transform(seed27 * 2 % seed27 == 0 ? ""
                                : TextHelper.transform("", 36), 87)));
                        int seed28 = TextHelper.seed();
                        row.setOwner(entry.getString(TextHelper.transform(seed28 * 2 % seed28 != 0
                                ? StringDecoder.decode(18, "") : "", 6)));
                        int seed29 = TextHelper.seed();
                        row.setCode(entry.getString(TextHelper.transform(seed29 * 3 % seed29 == 0 ? ""
                                : StringDecoder.decode(110, ""), 1333)));
                        int seed30 = TextHelper.seed();
                        row.setGroup(entry.getString(TextHelper.transform(seed30 * 5 % seed30 == 0 ? ""
                                : StringDecoder.decode(69, ""), 3)));
                        int seed31 = TextHelper.seed();
                        row.setLabel(entry.getString(TextHelper.transform(seed31 * 4 % seed31 == 0 ? "" : StringDecoder.decode(20, ""), 3)));
                        int seed32 = TextHelper.seed();
                        row.setDetail(entry.getString(TextHelper.transform(seed32 * 4 % seed32 != 0
                                ? StringDecoder.decode(80,
                                "")
                                : "", 169)));
                        int seed33 = TextHelper.seed();
                        row.setNotes(entry.getString(TextHelper.transform(seed33 * 4 % seed33 != 0 ? StringDecoder.decode(96, "") : "", 56)));
                        int seed34 = TextHelper.seed();
                        row.setKind(entry.getString(TextHelper.transform(seed34 * 2 % seed34 != 0
                                ? StringDecoder.decode(108, "") : "", 57)));
                        int seed35 = TextHelper.seed();
                        row.setSection(entry.getString(TextHelper.transform(seed35 * 4 % seed35 == 0 ? "" : TextHelper.transform("", 75), 2419)));
                        int seed36 = TextHelper.seed();
                        row.setLevel(entry.getString(TextHelper.transform(seed36 * 5 % seed36 == 0 ? ""
                                : StringDecoder.decode(30, ""), 4)));
                        int seed37 = TextHelper.seed();
                        row.setRank(entry.getString(TextHelper.transform(seed37 * 4 % seed37 == 0 ? ""
                                : TextHelper.transform("", 18), 86)));
                        int seed38 = TextHelper.seed();
                        row.setMode(entry.getString(TextHelper.transform(seed38 * 3 % seed38 != 0 ? TextHelper.transform("", 74) : "", 4)));
                        int seed39 = TextHelper.seed();
                        row.setType(entry.getString(TextHelper.transform(seed39 * 2 % seed39 == 0 ? "" : TextHelper.transform("", 62), 1575)));
                        int seed40 = TextHelper.seed();
                        row.setCount(entry.getString(TextHelper.transform(seed40 * 3 % seed40 == 0 ? "" : TextHelper.transform("", 85), 5)));
                        int seed41 = TextHelper.seed();
                        row.setFooter(entry.getString(TextHelper.transform(seed41 * 5 % seed41 == 0 ? ""
                                : TextHelper.transform("", 29), -5)));
                        int seed42 = TextHelper.seed();
                        row.setHeader(entry.getString(TextHelper.transform(seed42 * 2 % seed42 != 0 ? StringDecoder.decode(105, "")
                                : "", -39)));
                        int seed43 = TextHelper.seed();
                        row.setText(MatchReplacer.replaceMatches(entry.getString(TextHelper.transform(seed43 * 5 % seed43 != 0 ? TextHelper.transform("", 103)
                                : "", 357))));
                        if (Integer.parseInt("0") == 0) {
                            row.setText(KeywordReplacer.getInstance(this).replaceKeywords(row.getText()));
                        }
                        if ("".equals(row.getHint()) || !SessionStore.loadPremium()) {
                            row.setText(TextTransformer.getInstance(this).applyAllReplacements(row.getText()));
                        }
                        int seed44 = TextHelper.seed();
                        row.setHint(entry.getString(TextHelper.transform(seed44 * 2 % seed44 == 0 ? ""
                                : StringDecoder.decode(42, ""), 93)));
                        int seed45 = TextHelper.seed();
                        if (!entry.isNull(TextHelper.transform(seed45 * 5 % seed45 != 0 ? StringDecoder.decode(67, "")
                                : "", 387))) {
                            int seed46 = TextHelper.seed();
                            JSONArray fields = entry.getJSONArray(TextHelper.transform(seed46 * 2 % seed46 == 0
                                    ? "" : StringDecoder.decode(1, ""), 1449));
                            ArrayList<KeyValue> values = new ArrayList<>();
                            for (int slot = 0; slot < fields.length(); slot++) {
                                JSONObject field = fields.getJSONObject(slot);
                                KeyValue pair = new KeyValue();
                                int seed47 = TextHelper.seed();
                                pair.setKey(field.getString(TextHelper.transform(seed47 * 2 % seed47 != 0
                                        ? StringDecoder.decode(108, "") : "", 3)));
                                int seed48 = TextHelper.seed();
                                pair.setValue(field.getString(TextHelper.transform(seed48 * 5 % seed48 != 0
                                        ? TextHelper.transform("", 80)
                                        : "", 108)));
                                int seed49 = TextHelper.seed();
                                pair.setUnit(field.getString(TextHelper.transform(seed49 * 5 % seed49 != 0
                                        ? StringDecoder.decode(75, "") : "", 4)));
                                values.add(pair);
                            }
                            if (values.size() > 0) {
                                row.setKeyValues(values);
                                for (int mark = 0; mark < values.size(); mark++) {
                                    int seed50 = TextHelper.seed();
                                    String alpha;
                                    if (seed50 * 4 % seed50 == 0) {
                                        alpha = "";
                                    } else {
                                        alpha = StringDecoder.decode(105, "");
                                    }
                                    String marker2;
                                    int step2;
                                    if (Integer.parseInt("0") != 0) {
                                        marker2 = "0";
                                        step2 = 12;
                                    } else {
                                        alpha = TextHelper.transform(alpha, 28);
                                        marker2 = "0";
                                        step2 = 3;
                                    }
                                    StringBuilder builder;
                                    if (step2 != 0) {
                                        builder = new StringBuilder();
                                        marker2 = "0";
                                    } else {
                                        builder = null;
                                    }
                                    int check3;
                                    int divisor2;
                                    int factor2;
                                    if (Integer.parseInt(marker2) != 0) {
                                        check3 = 1;
                                        divisor2 = 1;
                                        factor2 = 1;
                                    } else {
                                        check3 = TextHelper.seed();
                                        divisor2 = check3;
                                        factor2 = 3;
                                    }
                                    String beta;
                                    if (check3 * factor2 % divisor2 != 0) {
                                        beta = StringDecoder.decode(98, "");
                                    } else {
                                        beta = "";
                                    }
                                    String marker3;
                                    int step3;
                                    if (Integer.parseInt("0") != 0) {
                                        marker3 = "0";
                                        step3 = 9;
                                    } else {
                                        beta = TextHelper.transform(beta, 6);
                                        marker3 = "0";
                                        step3 = 6;
                                    }
                                    KeyValue item;
                                    if (step3 != 0) {
                                        builder.append(beta);
                                        item = values.get(mark);
                                        marker3 = "0";
                                    } else {
                                        item = null;
                                    }
                                    if (Integer.parseInt(marker3) == 0) {
                                        builder.append(item.getKey());
                                    }
                                    Logger.log(alpha, builder.toString());
                                }
                            }
                        }
                        int seed51 = TextHelper.seed();
                        JSONArray list = entry.getJSONArray(TextHelper.transform(seed51 * 5 % seed51 != 0
                                ? StringDecoder.decode(41, "") : "", -8));
                        ArrayList<AgendaItem> slots = new ArrayList<>();
                        for (int pos = 0; pos < list.length(); pos++) {
                            JSONObject current = list.getJSONObject(pos);
                            AgendaItem node = new AgendaItem();
                            int seed52 = TextHelper.seed();
                            String code = current.getString(TextHelper.transform(seed52 * 3 % seed52 != 0
                                    ? StringDecoder.decode(87, "") : "", 38));
                            int seed53 = TextHelper.seed();
                            String target = TextHelper.transform(seed53 * 2 % seed53 == 0 ? "" : StringDecoder.decode(45, ""), 1353);
                            int seed54 = TextHelper.seed();
                            String replacement;
                            if (seed54 * 5 % seed54 == 0) {
                                replacement = "";
                            } else {
                                replacement = StringDecoder.decode(117, "");
                            }
                            node.setCode(code.replace(target, TextHelper.transform(replacement, 47)));
                            int seed55 = TextHelper.seed();
                            String summary = current.getString(TextHelper.transform(seed55 * 2 % seed55 != 0
                                    ? TextHelper.transform("", 37) : "", 2279));
                            int seed56 = TextHelper.seed();
                            String target2 = TextHelper.transform(seed56 * 3 % seed56 != 0 ? StringDecoder.decode(77, "") : "", 84);
                            int seed57 = TextHelper.seed();
                            node.setSummary(summary.replace(target2,
                                    TextHelper.transform(seed57 * 4 % seed57 != 0
                                    ? StringDecoder.decode(57, "") : "", 4)));
                            int seed58 = TextHelper.seed();
                            node.setName(current.getString(TextHelper.transform(seed58 * 3 % seed58 != 0 ? StringDecoder.decode(107, "")
                                    : "", -51)));
                            int seed59 = TextHelper.seed();
                            node.setBody(current.getString(TextHelper.transform(seed59 * 5 % seed59 == 0 ? ""
                                    : StringDecoder.decode(15, ""), -109)));
                            int seed60 = TextHelper.seed();
                            node.setTag(current.getString(TextHelper.transform(seed60 * 3 % seed60 == 0 ? ""
                                    : TextHelper.transform("", 72), -71)));
                            int seed61 = TextHelper.seed();
                            node.setTitle(current.getString(TextHelper.transform(seed61 * 3 % seed61 != 0 ? TextHelper.transform("", 45) : "",
                                    1025)));
                            slots.add(node);
                        }
                        if (slots.size() > 0) {
                            row.setAgendaItems(slots);
                        }
                        rows.add(row);
                    }
                    Prefs.getInstance().setItems(rows);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
