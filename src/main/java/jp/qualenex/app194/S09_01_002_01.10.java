/*
 * Activity screen, a BaseActivity2 subclass, that holds view references, a RecordData profile and
 * loading flags, and whose inner DataLoadTask loads profile data in doInBackground. The task
 * builds an HttpRequest carrying the session and channel values from SessionStore, executes it,
 * reads the response stream into a JSONObject and walks a nested array of profile entries. For
 * each entry it writes many string fields, a rank-sorted Item list, grouped settings, agenda
 * items, attachments, link details and menu entries into the RecordData returned by SessionStore's
 * getProfile, and copies a few values onto the session itself. The record is handed to the
 * activity through setProfile before the link and note lists are filled through getProfile on the
 * activity, so that order matters. The task returns TRUE after a complete parse and FALSE when the
 * result check fails or any step throws.
 */
package jp.qualenex.app194;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AgendaItem;
import app.data.Item;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.SettingsManager;
import app.data.XmlCatalog2;

import app.image.ImageLoader;

import app.log.AsyncTaskRunner;
import app.log.LogUtil;
import app.log.StringUtil;
import app.log.TextFilter;
import app.log.WordFilter;
import app.log.XmlUtil;

import app.model.Details;
import app.model.KeyValue;
import app.model.MenuEntry;

import app.net.HttpRequest;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import jp.qualenex.app194.view.SquareImageView;
import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class S09_01_002_01 extends BaseActivity2 {
    private static final SimpleDateFormat dateFormat;
    ImageView firstImage;
    ImageView secondImage;
    private RecordData profile;
    private ImageLoader imageLoader;
    private TextView nameView;
    private TextView hobbyText;
    private DataLoadTask loadTask;
    private TextView associateText;
    private RecyclerView recyclerView;
    private TextView extraText;
    private GridLayoutManager gridLayoutManager;
    private TextView commentsText;
    private GridImageAdapter adapter;
    private TextView ratingText;
    private LinearLayout buttonBar;
    private TextView heightText;
    private TextView ageBirthText;
    private TextView bloodView;
    private TextView colorText;
    private TextView heightText2;
    private TextView highLowText;
    private TextView jobProfilePublishText;
    private TextView ageRangeText;
    private TextView bodyTypeText;
    private TextView livingText;
    private TextView faithText;
    private TextView freetimeText;
    private TextView wishText;
    private TextView ageText;
    private TextView countText;
    private TextView ageText2;
    private TextView diaryCountText;
    private TextView bodyText;
    private TextView cigaretteText;
    private TextView drinkingText;
    private TextView depthText;
    private TextView childText;
    private TextView bloodTypeText;
    private TextView descriptionText;
    private TextView nameView3;
    private TextView brandText;
    private TextView eyesText;
    private LinearLayout matchRow;
    private LinearLayout detailsLayout;
    private ScrollView scrollView;
    private SquareImageView squareImage;
    private boolean busy = false;
    private boolean changed = false;
    private ArrayList<Object> itemList = new ArrayList<>();
    private ArrayList<AgendaItem> items = new ArrayList<>();
    private int pageIndex = 1;
    /**
     * Declared final, so the list object itself stays the same for the life of the activity, while
     * its contents can still be added to or cleared.
     */
    private final ArrayList<KeyValue> attachmentList = new ArrayList<>();
    private boolean dataReady = false;
    private boolean loaded = false;

    /**
     * Background loader for the profile. Its three type arguments declare no input parameters, no
     * progress values and a Boolean result, which doInBackground returns as TRUE after a full
     * parse and FALSE otherwise. As a non-static inner class it reaches the enclosing activity
     * through S09_01_002_01.this, which it passes as request owner, catalog context, filter
     * context and argument to the static profile and match-list accessors.
     */
    private class DataLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {

        /**
         * Orders Item objects by getTotal in ascending order and reports 0 for equal totals. It is
         * used to sort each entry's item list after totals have been copied from catalog ranks.
         * Example: totals 7 and 3 compare as 1, so the item with total 3 sorts first.
         */
        public class DateComparator implements Comparator<Item> {
            @Override
            public int compare(Item left, Item right) {
                // The two explicit comparisons map every pair to exactly -1, 0 or 1; with totals 4
                // and 4 neither test holds and the result is 0, which tells the sort to keep the
                // two items in their existing relative order.
                return left.getTotal() < right.getTotal() ? -1 : (left.getTotal() > right.getTotal() ? 1 : 0);
            }
        }

        // Requests the profile data and fills the session profile from the JSON response.
        @Override
        protected Boolean doInBackground(Void... vs) {
            int seed1;
            // The request target comes from TextHelper.transform applied to the string picked by
            // this ternary. The same ternary-then-transform pattern produces every parameter name
            // and JSON key below, so each key is whatever TextHelper.transform returns for its
            // chosen input and its second argument.
            HttpRequest request = new HttpRequest(TextHelper.transform((seed1 = TextHelper.randomNumber()) * 4 % seed1 == 0 ? "" : StringDecoder.decode(10, ""),
                    6));
            request.setOwner(S09_01_002_01.this);
            int seed2 = TextHelper.randomNumber();
            // Two parameters go with the request: the current session value and then the channel,
            // both read from the SessionStore singleton at the moment the request is built, so the
            // values sent are those current when the task runs.
            request.addParam(TextHelper.transform(seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(33, ""), 193),
                    SessionStore.getInstance().getSession());
            int seed3 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed3 * 4 % seed3 != 0 ? TextHelper.transform("", 113) : "", 1505),
                    SessionStore.getInstance().getChannel());
            String s;
            if (Integer.parseInt("") != 0) {
                s = null;
            } else {
                request.execute();
                s = "";
            }
            // Parsing proceeds only when the request result equals s. Any other result, including
            // null (String.equals returns false for null), skips the whole block, and the method
            // returns FALSE at its end without touching the session or the profile record.
            if (s.equals(request.getResult())) {
                try {
                    // The response stream is read fully into one string by XmlUtil.readStream and
                    // then parsed as a JSONObject; text that is not a JSON object makes the
                    // constructor throw JSONException, which the catch at the bottom turns into a
                    // FALSE result.
                    InputStream stream = request.getStream();
                    int i;
                    JSONObject object;
                    if (Integer.parseInt("") != 0) {
                        i = 11;
                        object = null;
                    } else {
                        String s1 = XmlUtil.readStream(stream);
                        object = new JSONObject(s1);
                        i = 9;
                    }
                    int seed4;
                    int i1;
                    int i2;
                    if (i != 0) {
                        seed4 = TextHelper.randomNumber();
                        i1 = seed4;
                        i2 = 2;
                    } else {
                        seed4 = 1;
                        i1 = 1;
                        i2 = 1;
                    }
                    String s1;
                    if (seed4 * i2 % i1 != 0) {
                        s1 = StringDecoder.decode(96,
                                "");
                    } else {
                        s1 = "";
                    }
                    // getJSONObject throws JSONException when the key is missing or maps to
                    // something other than an object, so the top-level response must hold this
                    // nested object for anything at all to be stored; otherwise control goes
                    // straight to the catch.
                    JSONObject jsonObject = object.getJSONObject(Integer.parseInt("") == 0 ? TextHelper.transform(s1, 2385) : s1);
                    SessionStore session = SessionStore.getInstance();
                    int seed5 = TextHelper.randomNumber();
                    // The session code is written before the profile array is read, so it stays
                    // set even if a later step throws and the task ends up returning FALSE.
                    session.setCode(jsonObject.getString(TextHelper.transform(seed5 * 4 % seed5 != 0
                            ? TextHelper.transform("", 78) : "", 6)));
                    int seed6 = TextHelper.randomNumber();
                    JSONArray jsonArray = jsonObject.getJSONArray(TextHelper.transform(seed6 * 2 % seed6 != 0
                            ? StringDecoder.decode(62, "") : "", 5));
                    // An empty array skips every per-entry step, and the method still returns TRUE
                    // with only the session code updated.
                    if (jsonArray.length() > 0) {
                        JSONArray array;
                        // The update clause reassigns jsonArray from array, which the body sets to
                        // jsonArray itself; the inner loops also copy it through array1 and back.
                        // The loop therefore walks the same array object throughout, and only the
                        // index i3 advances.
                        for (int i3 = 0; i3 < jsonArray.length(); i3++, jsonArray = array) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i3);
                            // Each entry writes into the RecordData that SessionStore's getProfile
                            // returns at that moment, so when getProfile hands back the same
                            // object each time, later entries overwrite the string fields set by
                            // earlier ones.
                            RecordData record = SessionStore.getInstance().getProfile();
                            int seed7 = TextHelper.randomNumber();
                            record.setTitleC(jsonObject1.getString(TextHelper.transform(seed7 * 3 % seed7 != 0 ? StringDecoder.decode(119, "")
                                    : "", 63)));
                            int seed8 = TextHelper.randomNumber();
                            // This object maps item keys to index strings: each key becomes an
                            // Item title and its value, converted with Integer.valueOf, becomes
                            // that Item's index. A value that is not a decimal integer throws
                            // NumberFormatException and aborts the whole parse with FALSE.
                            JSONObject jsonObject2 = jsonObject1.getJSONObject(TextHelper.transform(seed8 * 4 % seed8 == 0 ? ""
                                    : StringDecoder.decode(114, ""), 6));
                            int parseInt = Integer.parseInt("");
                            String s2 = "";
                            String s3;
                            Iterator iterator;
                            int i4;
                            if (parseInt != 0) {
                                s3 = "";
                                jsonObject2 = null;
                                iterator = null;
                                i4 = 12;
                            } else {
                                iterator = jsonObject2.keys();
                                s3 = "";
                                i4 = 13;
                            }
                            String s4;
                            ArrayList list;
                            int i5;
                            if (i4 != 0) {
                                // A fresh list per entry receives this entry's Items, which are
                                // later sorted and handed to setItems, so two entries never share
                                // one item list.
                                ArrayList list1 = new ArrayList<>();
                                s4 = "";
                                list = list1;
                                i5 = 0;
                            } else {
                                i5 = i4 + 6;
                                s4 = s3;
                                iterator = null;
                                list = null;
                            }
                            XmlCatalog2 catalog;
                            ArrayList list1;
                            if (Integer.parseInt(s4) != 0) {
                                i5 += 4;
                                catalog = null;
                                list1 = null;
                            } else {
                                // Catalog details come from the XmlCatalog2 singleton. Each
                                // detail's value is compared numerically with the item keys below,
                                // and its title and rank are copied onto the Item whose key
                                // matches.
                                XmlCatalog2 loadedCatalog = XmlCatalog2.getInstance();
                                i5 += 8;
                                list1 = list;
                                catalog = loadedCatalog;
                            }
                            S09_01_002_01 screen;
                            int seed9;
                            int i6;
                            if (i5 != 0) {
                                screen = S09_01_002_01.this;
                                seed9 = TextHelper.randomNumber();
                                i6 = seed9;
                            } else {
                                screen = null;
                                seed9 = 1;
                                i6 = 1;
                            }
                            String s5;
                            if (seed9 * 4 % i6 == 0) {
                                s5 = "";
                            } else {
                                s5 = StringDecoder.decode(51, "");
                            }
                            if (Integer.parseInt("") == 0) {
                                s5 = TextHelper.transform(s5, 11);
                            }
                            // loadItems is called once per entry with the activity and a
                            // transformed name. Its result is scanned in full for every key, so
                            // the matching work grows as the number of keys times the number of
                            // details.
                            ArrayList<XmlCatalog2.FilterItemDetail> list2 = catalog.loadItems(screen, s5);
                            ArrayList list3 = new ArrayList<>();
                            int i7 = 0;
                            // One Item is built per key of the index object. list3 collects the
                            // titles in iteration order and i7 counts Items, so list3.get(i7)
                            // inside the inner loop is the title of the Item currently being
                            // built.
                            while (iterator.hasNext()) {
                                Item item = new Item();
                                int i8;
                                if (Integer.parseInt("") != 0) {
                                    item = null;
                                    i8 = 4;
                                } else {
                                    item.setTitle(iterator.next().toString());
                                    i8 = 5;
                                }
                                if (i8 != 0) {
                                    list3.add(item.getTitle());
                                }
                                item.setIndex(Integer.valueOf(jsonObject2.getString(item.getTitle())));
                                int i9 = 0;
                                JSONArray array1;
                                // Scans every catalog detail for the current key. The key text,
                                // not the Item index, is parsed as an int and compared with the
                                // detail's value parsed the same way; a key or value that is not
                                // numeric throws NumberFormatException, which ends the whole parse
                                // with FALSE.
                                while (true) {
                                    array1 = jsonArray;
                                    if (i9 >= list2.size()) {
                                        break;
                                    }
                                    Object o = list3.get(i7);
                                    int i10;
                                    Object o1;
                                    if (Integer.parseInt("") != 0) {
                                        i10 = 1;
                                        o1 = null;
                                    } else {
                                        i10 = Integer.parseInt((String) o);
                                        o1 = list2.get(i9);
                                    }
                                    String s6 = ((XmlCatalog2.FilterItemDetail) o1).getValue();
                                    ArrayList list4 = list3;
                                    // On equal numbers the Item takes the detail's title as its
                                    // URL and the detail's rank as its total; the detail must also
                                    // be a RankedItem for the cast to succeed. The scan does not
                                    // stop at a match, so when several details share a value the
                                    // last one wins. Example: key 12 against details with values
                                    // 5, 12 and 12 takes the title and rank of the third.
                                    if (i10 == Integer.parseInt(s6)) {
                                        item.setUrl(list2.get(i9).getTitle());
                                        item.setTotal(((XmlCatalog2.RankedItem) list2.get(i9)).getRank());
                                    }
                                    i9++;
                                    jsonArray = array1;
                                    list3 = list4;
                                }
                                // Items are added whether or not any detail matched, so the list
                                // holds exactly one Item per key; an unmatched Item keeps the url
                                // and total it had when it was created.
                                list1.add(item);
                                i7++;
                                jsonArray = array1;
                            }
                            array = jsonArray;
                            // Sorting by total puts the lowest rank first before the list is
                            // stored. For ranks 3, 1 and 2 the stored order is 1, 2, 3, and equal
                            // ranks keep their key order because Collections.sort is stable.
                            Collections.sort(list1, new DataLoadTask.DateComparator());
                            record.setItems(list1);
                            int seed10 = TextHelper.randomNumber();
                            // From here each getString reads one required key of the entry. A
                            // missing key throws JSONException, which ends the parse with FALSE,
                            // and fields already written to the record and the session are left as
                            // written, not rolled back.
                            record.setTitleV2(jsonObject1.getString(TextHelper.transform(seed10 * 5 % seed10 == 0 ? ""
                                    : TextHelper.transform("", 56), 6)));
                            int seed11 = TextHelper.randomNumber();
                            record.setStateA(jsonObject1.getString(TextHelper.transform(seed11 * 2 % seed11 != 0 ? StringDecoder.decode(35, "")
                                    : "", 1855)));
                            int seed12 = TextHelper.randomNumber();
                            record.setTitleE(jsonObject1.getString(TextHelper.transform(seed12 * 4 % seed12 == 0 ? ""
                                    : TextHelper.transform("", 36), 2597)));
                            int seed13 = TextHelper.randomNumber();
                            record.setTitleU(jsonObject1.getString(TextHelper.transform(seed13 * 5 % seed13 == 0 ? ""
                                    : StringDecoder.decode(123, ""), 131)));
                            int seed14 = TextHelper.randomNumber();
                            record.setTitleO(jsonObject1.getString(TextHelper.transform(seed14 * 3 % seed14 == 0 ? "" : TextHelper.transform("", 42),
                                    1925)));
                            int seed15 = TextHelper.randomNumber();
                            record.setTypeR(jsonObject1.getString(TextHelper.transform(seed15 * 3 % seed15 == 0 ? ""
                                    : TextHelper.transform("", 72), -115)));
                            int seed16 = TextHelper.randomNumber();
                            // The note text is stored after StringUtil.replaceMatches, not raw.
                            // Any exception from that call ends the parse, unlike the amountK read
                            // further down, whose IllegalArgumentException is caught.
                            record.setNoteText(StringUtil.replaceMatches(jsonObject1.getString(TextHelper.transform(seed16 * 3 % seed16 != 0
                                    ? StringDecoder.decode(55, "")
                                    : "", 151))));
                            int seed17 = TextHelper.randomNumber();
                            // Settings form a two-level object: each outer key names a group, and
                            // the inner object's key/value pairs become SettingsManager entries
                            // carrying that group. Example: one group holding keys a and b yields
                            // two settings, both tagged with that group, with key a or b and the
                            // matching string value.
                            JSONObject jsonObject3 = jsonObject1.getJSONObject(TextHelper.transform(seed17 * 2 % seed17 != 0
                                    ? StringDecoder.decode(63, "") : "", -81));
                            Iterator<String> iterator1;
                            if (Integer.parseInt("") != 0) {
                                jsonObject3 = null;
                                iterator1 = null;
                            } else {
                                iterator1 = jsonObject3.keys();
                            }
                            ArrayList<SettingsManager> list4 = new ArrayList<>();
                            while (iterator1.hasNext()) {
                                Object o = iterator1.next();
                                String s6;
                                JSONObject object1;
                                if (Integer.parseInt("") != 0) {
                                    s6 = null;
                                    object1 = null;
                                } else {
                                    s6 = o.toString();
                                    object1 = jsonObject3.getJSONObject(s6);
                                }
                                Iterator iterator2 = object1.keys();
                                while (iterator2.hasNext()) {
                                    SettingsManager setting = new SettingsManager();
                                    String s7;
                                    int i8;
                                    if (Integer.parseInt("") != 0) {
                                        s7 = "";
                                        setting = null;
                                        i8 = 11;
                                    } else {
                                        setting.setGroup(s6);
                                        s7 = "";
                                        i8 = 5;
                                    }
                                    if (i8 != 0) {
                                        setting.setKey(iterator2.next().toString());
                                        s7 = "";
                                    }
                                    if (Integer.parseInt(s7) == 0) {
                                        setting.setValue(object1.getString(setting.getKey()));
                                    }
                                    // Every inner pair is added, so the number of settings equals
                                    // the sum of the inner objects' key counts; an empty inner
                                    // object contributes nothing, and an inner value that is not
                                    // an object makes getJSONObject throw.
                                    list4.add(setting);
                                }
                            }
                            record.setSettings(list4);
                            int seed18 = TextHelper.randomNumber();
                            record.setTypeY(jsonObject1.getString(TextHelper.transform(seed18 * 3 % seed18 == 0 ? ""
                                    : StringDecoder.decode(80, ""), 429)));
                            int seed19 = TextHelper.randomNumber();
                            record.setTitleF(jsonObject1.getString(TextHelper.transform(seed19 * 3 % seed19 != 0
                                    ? TextHelper.transform("", 9) : "", 3)));
                            int seed20 = TextHelper.randomNumber();
                            record.setCodeH(jsonObject1.getString(TextHelper.transform(seed20 * 5 % seed20 == 0 ? ""
                                    : TextHelper.transform("", 65), 6)));
                            int seed21 = TextHelper.randomNumber();
                            record.setTitleL(jsonObject1.getString(TextHelper.transform(seed21 * 2 % seed21 != 0
                                    ? StringDecoder.decode(10, "")
                                    : "", 82)));
                            int seed22 = TextHelper.randomNumber();
                            record.setCodeI(jsonObject1.getString(TextHelper.transform(seed22 * 3 % seed22 == 0 ? ""
                                    : StringDecoder.decode(34, ""), 3)));
                            int seed23 = TextHelper.randomNumber();
                            record.setTitleT2(jsonObject1.getString(TextHelper.transform(seed23 * 2 % seed23 == 0 ? ""
                                    : TextHelper.transform("", 12), 4)));
                            int seed24 = TextHelper.randomNumber();
                            record.setTitleY(StringUtil.replaceMatches(jsonObject1.getString(TextHelper.transform(seed24 * 5 % seed24 != 0 ? TextHelper.transform("", 27)
                                    : "", 3))));
                            int seed25 = TextHelper.randomNumber();
                            record.setTypeC2(jsonObject1.getString(TextHelper.transform(seed25 * 2 % seed25 != 0 ? TextHelper.transform("", 26)
                                    : "", 3)));
                            int seed26 = TextHelper.randomNumber();
                            record.setStatusP(jsonObject1.getString(TextHelper.transform(seed26 * 3 % seed26 != 0
                                    ? TextHelper.transform("", 98) : "", 4)));
                            int seed27 = TextHelper.randomNumber();
                            record.setTitleZ2(jsonObject1.getString(TextHelper.transform(seed27 * 3 % seed27 != 0
                                    ? StringDecoder.decode(50, "") : "",
                                    6)));
                            int seed28 = TextHelper.randomNumber();
                            record.setTypeA2(jsonObject1.getString(TextHelper.transform(seed28 * 4 % seed28 == 0 ? ""
                                    : StringDecoder.decode(112, ""), 3)));
                            int seed29 = TextHelper.randomNumber();
                            record.setKindB(jsonObject1.getString(TextHelper.transform(seed29 * 2 % seed29 == 0 ? ""
                                    : TextHelper.transform("", 87), 305)));
                            int seed30 = TextHelper.randomNumber();
                            record.setTypeP(jsonObject1.getString(TextHelper.transform(seed30 * 5 % seed30 == 0 ? ""
                                    : StringDecoder.decode(117, ""), -63)));
                            int seed31 = TextHelper.randomNumber();
                            record.setTitleV(jsonObject1.getString(TextHelper.transform(seed31 * 3 % seed31 != 0
                                    ? TextHelper.transform("", 112) : "", 76)));
                            int seed32 = TextHelper.randomNumber();
                            record.setTitleR2(jsonObject1.getString(TextHelper.transform(seed32 * 3 % seed32 == 0 ? ""
                                    : TextHelper.transform("", 60), 211)));
                            int seed33 = TextHelper.randomNumber();
                            record.setTypeZ(jsonObject1.getString(TextHelper.transform(seed33 * 3 % seed33 != 0 ? StringDecoder.decode(22, "") : "",
                                    4)));
                            int seed34 = TextHelper.randomNumber();
                            record.setTitleG(jsonObject1.getString(TextHelper.transform(seed34 * 5 % seed34 == 0 ? ""
                                    : StringDecoder.decode(81, ""), 369)));
                            int seed35 = TextHelper.randomNumber();
                            record.setTitleK(jsonObject1.getString(TextHelper.transform(seed35 * 4 % seed35 == 0 ? ""
                                    : StringDecoder.decode(100, ""), 103)));
                            int seed36 = TextHelper.randomNumber();
                            record.setTitleH(jsonObject1.getString(TextHelper.transform(seed36 * 2 % seed36 == 0 ? ""
                                    : TextHelper.transform("", 5), 183)));
                            int seed37 = TextHelper.randomNumber();
                            record.setAmountI(jsonObject1.getString(TextHelper.transform(seed37 * 2 % seed37 != 0
                                    ? StringDecoder.decode(63, "") : "", 3)));
                            int seed38 = TextHelper.randomNumber();
                            record.setTypeW(jsonObject1.getString(TextHelper.transform(seed38 * 2 % seed38 != 0
                                    ? TextHelper.transform("", 109) : "", 85)));
                            int seed39 = TextHelper.randomNumber();
                            record.setTypeU(jsonObject1.getString(TextHelper.transform(seed39 * 3 % seed39 != 0
                                    ? TextHelper.transform("", 23) : "", 5)));
                            int seed40 = TextHelper.randomNumber();
                            record.setTypeX(jsonObject1.getString(TextHelper.transform(seed40 * 2 % seed40 == 0 ? ""
                                    : TextHelper.transform("", 37), 2623)));
                            int seed41 = TextHelper.randomNumber();
                            record.setTitleS2(jsonObject1.getString(TextHelper.transform(seed41 * 4 % seed41 == 0 ? "" : TextHelper.transform("", 27),
                                    3717)));
                            int seed42 = TextHelper.randomNumber();
                            record.setTitleM(jsonObject1.getString(TextHelper.transform(seed42 * 4 % seed42 == 0 ? ""
                                    : StringDecoder.decode(126, ""), 6)));
                            int seed43 = TextHelper.randomNumber();
                            record.setTitleN(jsonObject1.getString(TextHelper.transform(seed43 * 5 % seed43 != 0 ? TextHelper.transform("", 25)
                                    : "", -15)));
                            int seed44 = TextHelper.randomNumber();
                            record.setStatusK(jsonObject1.getString(TextHelper.transform(seed44 * 3 % seed44 != 0 ? TextHelper.transform("", 120)
                                    : "", -4)));
                            int seed45 = TextHelper.randomNumber();
                            // Agenda objects for this entry come from a required array, so a
                            // missing key aborts the parse like any failed getString.
                            JSONArray jsonArray1 = jsonObject1.getJSONArray(TextHelper.transform(seed45 * 2 % seed45 == 0 ? ""
                                    : StringDecoder.decode(123, ""), 1449));
                            ArrayList<AgendaItem> list5;
                            int i8;
                            if (Integer.parseInt("") != 0) {
                                jsonArray1 = null;
                                list5 = null;
                                i8 = 12;
                            } else {
                                list5 = new ArrayList<>();
                                i8 = 14;
                            }
                            S09_01_002_01 owner;
                            if (i8 != 0) {
                                owner = S09_01_002_01.this;
                            } else {
                                list5 = null;
                                owner = null;
                            }
                            // The list returned by getMatchList is cleared before this entry's
                            // agenda items are appended, so its earlier contents are dropped at
                            // the start of every profile entry.
                            S09_01_002_01.getMatchList(owner).clear();
                            // Each agenda object yields one AgendaItem with code, summary, name,
                            // body, tag and title; all six keys are required, and the items are
                            // appended in array order.
                            for (int i9 = 0; i9 < jsonArray1.length(); i9++) {
                                JSONObject jsonObject4 = jsonArray1.getJSONObject(i9);
                                AgendaItem agendaItem = new AgendaItem();
                                int seed46 = TextHelper.randomNumber();
                                String string = jsonObject4.getString(TextHelper.transform(seed46 * 3 % seed46 == 0 ? ""
                                        : TextHelper.transform("", 76), 158));
                                int seed47 = TextHelper.randomNumber();
                                String s6 = TextHelper.transform(seed47 * 5 % seed47 == 0 ? "" : TextHelper.transform("", 45), 6);
                                int seed48 = TextHelper.randomNumber();
                                // The code, and the summary below, are cleaned with
                                // String.replace, which swaps every literal occurrence of the
                                // first transformed string for the second; it is a plain text
                                // replacement, not a regular-expression match.
                                agendaItem.setCode(string.replace(s6,
                                        TextHelper.transform(seed48 * 5 % seed48 == 0 ? ""
                                        : TextHelper.transform("", 51), 3)));
                                int seed49 = TextHelper.randomNumber();
                                String string1 = jsonObject4.getString(TextHelper.transform(seed49 * 3 % seed49 != 0 ? StringDecoder.decode(83, "")
                                        : "", -18));
                                int seed50 = TextHelper.randomNumber();
                                String s7 = TextHelper.transform(seed50 * 3 % seed50 != 0 ? StringDecoder.decode(96, "") : "", 6);
                                int seed51 = TextHelper.randomNumber();
                                agendaItem.setSummary(string1.replace(s7,
                                        TextHelper.transform(seed51 * 2 % seed51 == 0 ? "" : StringDecoder.decode(86, ""), -80)));
                                int seed52 = TextHelper.randomNumber();
                                agendaItem.setName(jsonObject4.getString(TextHelper.transform(seed52 * 5 % seed52 == 0 ? ""
                                        : StringDecoder.decode(88, ""), 41)));
                                int seed53 = TextHelper.randomNumber();
                                agendaItem.setBody(jsonObject4.getString(TextHelper.transform(seed53 * 4 % seed53 != 0 ? StringDecoder.decode(9, "")
                                        : "", 3)));
                                int seed54 = TextHelper.randomNumber();
                                agendaItem.setTag(jsonObject4.getString(TextHelper.transform(seed54 * 3 % seed54 == 0 ? ""
                                        : StringDecoder.decode(91, ""), 1881)));
                                int seed55 = TextHelper.randomNumber();
                                agendaItem.setTitle(jsonObject4.getString(TextHelper.transform(seed55 * 2 % seed55 == 0 ? ""
                                        : StringDecoder.decode(20, ""), 6)));
                                (Integer.parseInt("") != 0 ? null : S09_01_002_01.getMatchList(S09_01_002_01.this)).add(agendaItem);
                            }
                            if (list5.size() > 0) {
                                record.setPages(list5);
                            }
                            int seed46 = TextHelper.randomNumber();
                            // Attachments are optional: isNull is true both for an absent key and
                            // for a JSON null, and either case skips this block and leaves the
                            // record's attachments as they were.
                            if (!jsonObject1.isNull(TextHelper.transform(seed46 * 5 % seed46 != 0 ? StringDecoder.decode(58, "")
                                    : "", 6))) {
                                int seed47 = TextHelper.randomNumber();
                                JSONArray jsonArray2 = jsonObject1.getJSONArray(TextHelper.transform(seed47 * 5 % seed47 == 0
                                        ? ""
                                        : StringDecoder.decode(82, ""), 69));
                                // Each element becomes a KeyValue with a required key and a
                                // required value, kept in the array's order.
                                ArrayList<KeyValue> list6 = new ArrayList<>();
                                for (int i9 = 0; i9 < jsonArray2.length(); i9++) {
                                    JSONObject jsonObject4 = jsonArray2.getJSONObject(i9);
                                    KeyValue keyValue = new KeyValue();
                                    int seed48 = TextHelper.randomNumber();
                                    keyValue.setKey(jsonObject4.getString(TextHelper.transform(seed48 * 4 % seed48 == 0 ? ""
                                            : TextHelper.transform("", 119), 5)));
                                    int seed49 = TextHelper.randomNumber();
                                    keyValue.setValue(jsonObject4.getString(TextHelper.transform(seed49 * 5 % seed49 != 0
                                            ? StringDecoder.decode(85, "") : "", 81)));
                                    list6.add(keyValue);
                                }
                                // An empty array stores nothing, so setAttachments and the logging
                                // below run only when at least one pair was read.
                                if (list6.size() > 0) {
                                    record.setAttachments(list6);
                                    // Logs one line per attachment: the tag is the transformed s6,
                                    // and the message is the transformed s8 followed by the
                                    // attachment's key, appended in that order to a new
                                    // StringBuilder on each pass.
                                    for (int i9 = 0; i9 < list6.size(); i9++) {
                                        int seed48 = TextHelper.randomNumber();
                                        String s6;
                                        if (seed48 * 5 % seed48 == 0) {
                                            s6 = "";
                                        } else {
                                            s6 = TextHelper.transform("", 15);
                                        }
                                        String s7;
                                        int i10;
                                        if (Integer.parseInt("") != 0) {
                                            s7 = "";
                                            i10 = 6;
                                        } else {
                                            s6 = TextHelper.transform(s6, 25);
                                            s7 = "";
                                            i10 = 8;
                                        }
                                        StringBuilder builder;
                                        if (i10 != 0) {
                                            builder = new StringBuilder();
                                            s7 = "";
                                        } else {
                                            builder = null;
                                        }
                                        int i11;
                                        int i12;
                                        int i13;
                                        if (Integer.parseInt(s7) != 0) {
                                            i11 = 1;
                                            i12 = 1;
                                            i13 = 1;
                                        } else {
                                            i11 = TextHelper.randomNumber();
                                            i13 = i11;
                                            i12 = 3;
                                        }
                                        String s8;
                                        if (i11 * i12 % i13 != 0) {
                                            s8 = TextHelper.transform("", 101);
                                        } else {
                                            s8 = "";
                                        }
                                        String s9;
                                        int i14;
                                        if (Integer.parseInt("") != 0) {
                                            s9 = "";
                                            i14 = 10;
                                        } else {
                                            s8 = TextHelper.transform(s8, 3021);
                                            s9 = "";
                                            i14 = 2;
                                        }
                                        Object o;
                                        if (i14 != 0) {
                                            builder.append(s8);
                                            o = list6.get(i9);
                                            s9 = "";
                                        } else {
                                            o = null;
                                        }
                                        if (Integer.parseInt(s9) == 0) {
                                            builder.append(((KeyValue) o).getKey());
                                        }
                                        LogUtil.log(s6, builder.toString());
                                    }
                                }
                            }
                            int seed47 = TextHelper.randomNumber();
                            record.setTitleR(jsonObject1.getString(TextHelper.transform(seed47 * 2 % seed47 == 0 ? ""
                                    : StringDecoder.decode(108, ""), 405)));
                            int seed48 = TextHelper.randomNumber();
                            record.setTitleD(jsonObject1.getString(TextHelper.transform(seed48 * 4 % seed48 != 0
                                    ? StringDecoder.decode(37, "") : "", 1081)));
                            int seed49 = TextHelper.randomNumber();
                            record.setCodeF(jsonObject1.getString(TextHelper.transform(seed49 * 2 % seed49 == 0 ? ""
                                    : StringDecoder.decode(13, ""), 145)));
                            int seed50 = TextHelper.randomNumber();
                            record.setCodeD(jsonObject1.getString(TextHelper.transform(seed50 * 3 % seed50 != 0
                                    ? StringDecoder.decode(126, "") : "", 64)));
                            int seed51 = TextHelper.randomNumber();
                            record.setCountA(jsonObject1.getString(TextHelper.transform(seed51 * 3 % seed51 == 0 ? ""
                                    : TextHelper.transform("",
                                    64), 160)));
                            int seed52 = TextHelper.randomNumber();
                            record.setTitleZ(jsonObject1.getString(TextHelper.transform(seed52 * 3 % seed52 != 0 ? TextHelper.transform("", 58)
                                    : "", 11)));
                            int seed53 = TextHelper.randomNumber();
                            record.setTypeE2(jsonObject1.getString(TextHelper.transform(seed53 * 2 % seed53 == 0 ? ""
                                    : StringDecoder.decode(58, ""), 210)));
                            int seed54 = TextHelper.randomNumber();
                            record.setTitleX(jsonObject1.getString(TextHelper.transform(seed54 * 5 % seed54 != 0 ? TextHelper.transform("", 51)
                                    : "", 1421)));
                            int seed55 = TextHelper.randomNumber();
                            record.setCodeG(jsonObject1.getString(TextHelper.transform(seed55 * 5 % seed55 == 0 ? ""
                                    : TextHelper.transform("", 84), -54)));
                            int seed56 = TextHelper.randomNumber();
                            record.setTitleB2(jsonObject1.getString(TextHelper.transform(seed56 * 3 % seed56 == 0 ? ""
                                    : TextHelper.transform("", 78), 6)));
                            int seed57 = TextHelper.randomNumber();
                            record.setTypeD2(jsonObject1.getString(TextHelper.transform(seed57 * 2 % seed57 != 0
                                    ? StringDecoder.decode(28, "") : "", 117)));
                            int seed58 = TextHelper.randomNumber();
                            record.setTitleW2(jsonObject1.getString(TextHelper.transform(seed58 * 2 % seed58 == 0 ? "" : TextHelper.transform("", 19), 3)));
                            int seed59 = TextHelper.randomNumber();
                            record.setTitleU2(jsonObject1.getString(TextHelper.transform(seed59 * 5 % seed59 == 0 ? ""
                                    : TextHelper.transform("", 29), 4)));
                            int seed60 = TextHelper.randomNumber();
                            record.setLabel(jsonObject1.getString(TextHelper.transform(seed60 * 2 % seed60 == 0 ? ""
                                    : StringDecoder.decode(91, ""), 4)));
                            int seed61 = TextHelper.randomNumber();
                            record.setAmountD2(jsonObject1.getString(TextHelper.transform(seed61 * 5 % seed61 != 0
                                    ? StringDecoder.decode(50, "") : "", -21)));
                            int seed62 = TextHelper.randomNumber();
                            record.setCodeE(jsonObject1.getString(TextHelper.transform(seed62 * 3 % seed62 == 0 ? ""
                                    : StringDecoder.decode(14, ""), 3477)));
                            int seed63 = TextHelper.randomNumber();
                            // Both branches set i9 to 13, so the nonzero check further down holds;
                            // this i9 is a separate variable from the loop counters of the same
                            // name in the blocks above.
                            int i9;
                            String s6;
                            if (seed63 * 5 % seed63 != 0) {
                                i9 = 13;
                                s6 = TextHelper.transform("", 13);
                            } else {
                                i9 = 13;
                                s6 = "";
                            }
                            record.setKindC(jsonObject1.getString(TextHelper.transform(s6, 89)));
                            int seed64 = TextHelper.randomNumber();
                            record.setFlagC(jsonObject1.getString(TextHelper.transform(seed64 * 2 % seed64 != 0 ? StringDecoder.decode(111, "")
                                    : "", 26)));
                            int seed65 = TextHelper.randomNumber();
                            record.setTitleE2(jsonObject1.getString(TextHelper.transform(seed65 * 3 % seed65 == 0 ? ""
                                    : StringDecoder.decode(100,
                                    ""),
                                    94)));
                            int seed66 = TextHelper.randomNumber();
                            record.setCodeK(jsonObject1.getString(TextHelper.transform(seed66 * 3 % seed66 != 0
                                    ? StringDecoder.decode(59, "") : "", 4)));
                            SessionStore session2 = SessionStore.getInstance();
                            int seed67 = TextHelper.randomNumber();
                            // The token is written onto the session itself, not onto the record,
                            // so it stays set even when a later step fails.
                            session2.setToken(jsonObject1.getString(TextHelper.transform(seed67 * 4 % seed67 == 0 ? ""
                                    : TextHelper.transform("", 46), 6)));
                            int seed68 = TextHelper.randomNumber();
                            record.setCodeJ(jsonObject1.getString(TextHelper.transform(seed68 * 5 % seed68 == 0 ? ""
                                    : StringDecoder.decode(23, ""), 145)));
                            // Right after record's codeJ is set from JSON, the session profile's
                            // codeJ is set from record.getRevision2(); when getProfile returns the
                            // same object as record, that replaces the JSON value just stored.
                            SessionStore.getInstance().getProfile().setCodeJ(record.getRevision2());
                            int seed69 = TextHelper.randomNumber();
                            record.setFlagB(jsonObject1.getString(TextHelper.transform(seed69 * 2 % seed69 != 0 ? StringDecoder.decode(108, "") : "",
                                    1701)));
                            int seed70 = TextHelper.randomNumber();
                            record.setAmountH(jsonObject1.getString(TextHelper.transform(seed70 * 5 % seed70 == 0 ? ""
                                    : StringDecoder.decode(75, ""), 113)));
                            int seed71 = TextHelper.randomNumber();
                            record.setAmountG(jsonObject1.getString(TextHelper.transform(seed71 * 2 % seed71 == 0 ? "" : StringDecoder.decode(21, ""),
                                    -1)));
                            // statusS is read only when amountG equals the literal compared here.
                            // For any other amountG this key is not read, so it may be absent
                            // without failing the parse.
                            if (record.getAmountG().equals("")) {
                                int seed72 = TextHelper.randomNumber();
                                record.setStatusS(jsonObject1.getString(TextHelper.transform(seed72 * 2 % seed72 != 0 ? StringDecoder.decode(125, "")
                                        : "", 693)));
                            }
                            int seed72 = TextHelper.randomNumber();
                            record.setStateB(jsonObject1.getString(TextHelper.transform(seed72 * 2 % seed72 != 0 ? TextHelper.transform("", 110) : "",
                                    3)));
                            int seed73 = TextHelper.randomNumber();
                            record.setStateC(jsonObject1.getString(TextHelper.transform(seed73 * 3 % seed73 != 0
                                    ? TextHelper.transform("",
                                    33) : "", 28)));
                            int seed74 = TextHelper.randomNumber();
                            record.setStatusW(jsonObject1.getString(TextHelper.transform(seed74 * 5 % seed74 != 0
                                    ? StringDecoder.decode(104,
                                    "")
                                    : "", 957)));
                            int seed75 = TextHelper.randomNumber();
                            record.setStatusW(jsonObject1.getString(TextHelper.transform(seed75 * 2 % seed75 != 0
                                    ? StringDecoder.decode(86, "") : "", 70)));
                            int seed76 = TextHelper.randomNumber();
                            record.setTitleI(jsonObject1.getString(TextHelper.transform(seed76 * 4 % seed76 == 0 ? ""
                                    : TextHelper.transform("", 76), 45)));
                            int seed77 = TextHelper.randomNumber();
                            record.setTitleA2(jsonObject1.getString(TextHelper.transform(seed77 * 2 % seed77 != 0 ? StringDecoder.decode(27, "")
                                    : "", 407)));
                            int seed78 = TextHelper.randomNumber();
                            record.setTypeF2(jsonObject1.getString(TextHelper.transform(seed78 * 2 % seed78 != 0 ? TextHelper.transform("", 83) : "",
                                    6)));
                            // Only IllegalArgumentException is caught, so such an exception from
                            // this read leaves amountK unchanged and parsing continues, while a
                            // missing key still throws JSONException and ends the parse with
                            // FALSE.
                            try {
                                int seed79 = TextHelper.randomNumber();
                                record.setAmountK(StringUtil.replaceMatches(jsonObject1.getString(TextHelper.transform(seed79 * 3 % seed79 == 0 ? ""
                                        : TextHelper.transform("", 25), 6))));
                            } catch (IllegalArgumentException e) {}
                            int seed79 = TextHelper.randomNumber();
                            record.setAmountE(StringUtil.replaceMatches(jsonObject1.getString(TextHelper.transform(seed79 * 5 % seed79 != 0
                                    ? TextHelper.transform("", 101)
                                    : "", 127))));
                            int seed80 = TextHelper.randomNumber();
                            record.setTypeQ(jsonObject1.getString(TextHelper.transform(seed80 * 3 % seed80 == 0 ? ""
                                    : StringDecoder.decode(64, ""), 3)));
                            // amountE and typeQ are copied from record onto the session profile,
                            // fetched afresh from SessionStore, so the session holds them even
                            // when getProfile returns an object other than record.
                            RecordData sessionProfile;
                            String s7;
                            if (Integer.parseInt("") != 0) {
                                s2 = "";
                                sessionProfile = null;
                                s7 = null;
                            } else {
                                sessionProfile = SessionStore.getInstance().getProfile();
                                s7 = record.getAmountE();
                                i9 = 5;
                            }
                            if (i9 != 0) {
                                sessionProfile.setAmountE(s7);
                                sessionProfile = SessionStore.getInstance().getProfile();
                                s2 = "";
                            }
                            if (Integer.parseInt(s2) == 0) {
                                sessionProfile.setTypeQ(record.getTypeQ());
                            }
                            // The record reaches the activity here, before the link and note
                            // sections, because those sections append through getProfile on the
                            // activity rather than to record directly.
                            S09_01_002_01.setProfile(S09_01_002_01.this, record);
                            JSONObject jsonObject4;
                            // This section is optional: any exception while fetching the object,
                            // including a missing key, leaves it null and the whole link block is
                            // skipped. Once the object is present, its inner array is required.
                            try {
                                int seed81 = TextHelper.randomNumber();
                                jsonObject4 = jsonObject1.getJSONObject(TextHelper.transform(seed81 * 4 % seed81 != 0
                                        ? TextHelper.transform("", 68) : "", 71));
                            } catch (Exception e) {
                                jsonObject4 = null;
                            }
                            if (jsonObject4 != null) {
                                int seed81 = TextHelper.randomNumber();
                                JSONArray jsonArray2 = jsonObject4.getJSONArray(TextHelper.transform(seed81 * 5 % seed81 == 0
                                        ? ""
                                        : StringDecoder.decode(116, ""), 1711));
                                for (int i10 = 0; i10 < jsonArray2.length(); i10++) {
                                    JSONObject jsonObject5 = jsonArray2.getJSONObject(i10);
                                    if (jsonObject5 != null) {
                                        int seed82 = TextHelper.randomNumber();
                                        JSONObject jsonObject6 = jsonObject5.getJSONObject(TextHelper.transform(seed82 * 3 % seed82 != 0
                                                ? StringDecoder.decode(25, "") : "", 227));
                                        // Each element supplies one link, with contact fields from
                                        // one nested object and coordinates from a second.
                                        // Latitude, longitude and altitude are stored as strings
                                        // without numeric parsing.
                                        Details link = new Details();
                                        int seed83 = TextHelper.randomNumber();
                                        link.setName(jsonObject6.getString(TextHelper.transform(seed83 * 2 % seed83 == 0 ? ""
                                                : StringDecoder.decode(41, ""), 85)));
                                        int seed84 = TextHelper.randomNumber();
                                        link.setDescription(jsonObject6.getString(TextHelper.transform(seed84 * 3 % seed84 != 0
                                                ? TextHelper.transform("", 79) : "", 150)));
                                        int seed85;
                                        new SimpleDateFormat(TextHelper.transform((seed85 = TextHelper.randomNumber()) * 3 % seed85 == 0
                                                ? "" : TextHelper.transform("", 22), 63));
                                        // format1.parse serves as a check: its return value is
                                        // discarded, but a ParseException stops the block before
                                        // setParsedDate. A date that format1 cannot read therefore
                                        // leaves parsedDate unset, and the exception is only
                                        // printed.
                                        try {
                                            int seed86;
                                            DateFormat format1 = new SimpleDateFormat(TextHelper.transform((seed86 = TextHelper.randomNumber()) * 3 % seed86
                                                    != 0 ? TextHelper.transform("", 123)
                                                    : "", -36));
                                            int seed87 = TextHelper.randomNumber();
                                            format1.parse(jsonObject6.getString(TextHelper.transform(seed87 * 4 % seed87 == 0 ? ""
                                                    : TextHelper.transform("", 49), 68)));
                                            int seed88 = TextHelper.randomNumber();
                                            link.setParsedDate(StringUtil.parseAndFormatDateAlt(jsonObject6.getString(TextHelper.transform(seed88 * 2 % seed88 == 0 ? ""
                                                    : TextHelper.transform("", 112), 18))));
                                        } catch (Exception e) {
                                            System.out.println(e.toString());
                                        }
                                        int seed86 = TextHelper.randomNumber();
                                        link.setAddress(jsonObject6.getString(TextHelper.transform(seed86 * 2 % seed86 == 0 ? ""
                                                : TextHelper.transform("",
                                                18), 14)));
                                        int seed87 = TextHelper.randomNumber();
                                        link.setPhone(jsonObject6.getString(TextHelper.transform(seed87 * 2 % seed87 == 0 ? ""
                                                : StringDecoder.decode(97, ""), 193)));
                                        int seed88 = TextHelper.randomNumber();
                                        link.setWebsite(jsonObject6.getString(TextHelper.transform(seed88 * 4 % seed88 != 0
                                                ? StringDecoder.decode(90, "") : "", 12)));
                                        int seed89 = TextHelper.randomNumber();
                                        link.setEmail(jsonObject6.getString(TextHelper.transform(seed89 * 3 % seed89 != 0
                                                ? TextHelper.transform("", 108) : "", -25)));
                                        int seed90 = TextHelper.randomNumber();
                                        link.setFax(jsonObject6.getString(TextHelper.transform(seed90 * 2 % seed90 != 0
                                                ? TextHelper.transform("", 112) : "", 6)));
                                        int seed91 = TextHelper.randomNumber();
                                        link.setMobile(jsonObject6.getString(TextHelper.transform(seed91 * 2 % seed91 == 0 ? ""
                                                : TextHelper.transform("", 62), -31)));
                                        int seed92 = TextHelper.randomNumber();
                                        link.setOpenHours(jsonObject6.getString(TextHelper.transform(seed92 * 2 % seed92 != 0
                                                ? StringDecoder.decode(93, "") : "", 2695)));
                                        int seed93 = TextHelper.randomNumber();
                                        link.setClosedDays(jsonObject6.getString(TextHelper.transform(seed93 * 3 % seed93 != 0
                                                ? StringDecoder.decode(43, "") : "", 3025)));
                                        int seed94 = TextHelper.randomNumber();
                                        link.setCategory(StringUtil.replaceMatches(jsonObject6.getString(TextHelper.transform(seed94 * 4 % seed94 == 0 ? ""
                                                : TextHelper.transform("",
                                                52), -15))));
                                        int seed95 = TextHelper.randomNumber();
                                        // The coordinate object is required for every link; a
                                        // missing one aborts the whole parse, unlike the optional
                                        // outer section.
                                        JSONObject jsonObject7 = jsonObject5.getJSONObject(TextHelper.transform(seed95 * 3 % seed95 != 0
                                                ? TextHelper.transform("",
                                                42) : "", -72));
                                        int seed96 = TextHelper.randomNumber();
                                        link.setLatitude(jsonObject7.getString(TextHelper.transform(seed96 * 3 % seed96 != 0
                                                ? StringDecoder.decode(17, "") : "",
                                                55)));
                                        int seed97 = TextHelper.randomNumber();
                                        link.setLongitude(jsonObject7.getString(TextHelper.transform(seed97 * 5 % seed97 != 0
                                                ? StringDecoder.decode(113,
                                                "")
                                                : "", -74)));
                                        int seed98 = TextHelper.randomNumber();
                                        link.setAltitude(jsonObject7.getString(TextHelper.transform(seed98 * 4 % seed98 == 0 ? ""
                                                : TextHelper.transform("", 102), -61)));
                                        (Integer.parseInt("") != 0 ? null : S09_01_002_01.getProfile(S09_01_002_01.this)).getLinks2()
                                                .add(link);
                                    }
                                }
                            }
                            // The notes section is optional in the same way as the links. When
                            // present it supplies a section title and a required array of entries.
                            JSONObject jsonObject5;
                            try {
                                int seed81 = TextHelper.randomNumber();
                                jsonObject5 = jsonObject1.getJSONObject(TextHelper.transform(seed81 * 3 % seed81 == 0 ? ""
                                        : StringDecoder.decode(89, ""), 4));
                            } catch (Exception e) {
                                jsonObject5 = null;
                            }
                            if (jsonObject5 != null) {
                                int seed81 = TextHelper.randomNumber();
                                record.setSectionTitle(jsonObject5.getString(TextHelper.transform(seed81 * 4 % seed81 != 0 ? StringDecoder.decode(48, "")
                                        : "", 28)));
                                int seed82 = TextHelper.randomNumber();
                                JSONArray jsonArray2 = jsonObject5.getJSONArray(TextHelper.transform(seed82 * 4 % seed82 == 0 ? ""
                                        : StringDecoder.decode(112, ""), 4));
                                for (int i10 = 0; i10 < jsonArray2.length(); i10++) {
                                    JSONObject jsonObject6 = jsonArray2.getJSONObject(i10);
                                    if (jsonObject6 != null) {
                                        MenuEntry entry = new MenuEntry();
                                        int seed83 = TextHelper.randomNumber();
                                        // Code and label pass through three stages in order:
                                        // replaceMatches, then the TextFilter instance for this
                                        // activity, and then, only when the session is inactive or
                                        // the status value equals the literal, the WordFilter
                                        // instance.
                                        entry.setCode(StringUtil.replaceMatches(jsonObject6.getString(TextHelper.transform(seed83 * 2 % seed83 != 0
                                                ? TextHelper.transform("",
                                                72) : "", 118))));
                                        int seed84 = TextHelper.randomNumber();
                                        entry.setLabel(StringUtil.replaceMatches(jsonObject6.getString(TextHelper.transform(seed84 * 2 % seed84 == 0 ? ""
                                                : TextHelper.transform("", 29), 95))));
                                        if (Integer.parseInt("") == 0) {
                                            entry.setCode(TextFilter.getInstance(S09_01_002_01.this).apply(entry.getCode()));
                                        }
                                        entry.setLabel(TextFilter.getInstance(S09_01_002_01.this).apply(entry.getLabel()));
                                        if (!SessionStore.isActive() || "".equals(record.getStatusValue())) {
                                            entry.setCode(WordFilter.getInstance(S09_01_002_01.this).filter(entry.getCode()));
                                            entry.setLabel(WordFilter.getInstance(S09_01_002_01.this).filter(entry.getLabel()));
                                        }
                                        int seed85 = TextHelper.randomNumber();
                                        entry.setName(jsonObject6.getString(TextHelper.transform(seed85 * 5 % seed85 == 0 ? ""
                                                : StringDecoder.decode(68, ""), 4)));
                                        int seed86 = TextHelper.randomNumber();
                                        entry.setSubtitle(jsonObject6.getString(TextHelper.transform(seed86 * 5 % seed86 == 0 ? ""
                                                : TextHelper.transform("", 30), 3)));
                                        int seed87;
                                        new SimpleDateFormat(TextHelper.transform((seed87 = TextHelper.randomNumber()) * 2 % seed87 != 0
                                                ? TextHelper.transform("", 113) : "", -72));
                                        try {
                                            int seed88 = TextHelper.randomNumber();
                                            // The name first read from JSON is replaced here by a
                                            // formatted date. If the date key is missing or
                                            // formatting throws, the exception is printed and the
                                            // earlier name stays.
                                            entry.setName(StringUtil.parseAndFormatDateAlt(jsonObject6.getString(TextHelper.transform(seed88 * 2 % seed88 == 0 ? ""
                                                    : TextHelper.transform("", 114), 30))));
                                        } catch (Exception e) {
                                            System.out.println(e.toString());
                                        }
                                        // Three item strings and three label strings are read into
                                        // fixed arrays of length three; all six keys are required.
                                        String[] ss = new String[3];
                                        int seed88 = TextHelper.randomNumber();
                                        ss[0] = jsonObject6.getString(TextHelper.transform(seed88 * 3 % seed88 == 0 ? ""
                                                : StringDecoder.decode(122, ""), 135));
                                        int seed89 = TextHelper.randomNumber();
                                        ss[1] = jsonObject6.getString(TextHelper.transform(seed89 * 4 % seed89 != 0 ? TextHelper.transform("", 42)
                                                : "", 10));
                                        int seed90 = TextHelper.randomNumber();
                                        ss[2] = jsonObject6.getString(TextHelper.transform(seed90 * 5 % seed90 != 0
                                                ? TextHelper.transform("", 18) : "", 4));
                                        if (Integer.parseInt("") == 0) {
                                            entry.setItems(ss);
                                        }
                                        String[] ss1 = new String[3];
                                        int seed91 = TextHelper.randomNumber();
                                        ss1[0] = jsonObject6.getString(TextHelper.transform(seed91 * 2 % seed91 == 0
                                                ? ""
                                                : StringDecoder.decode(125, ""), 5));
                                        int seed92 = TextHelper.randomNumber();
                                        ss1[1] = jsonObject6.getString(TextHelper.transform(seed92 * 4 % seed92 == 0
                                                ? ""
                                                : TextHelper.transform("", 8), 2623));
                                        int seed93 = TextHelper.randomNumber();
                                        ss1[2] = jsonObject6.getString(TextHelper.transform(seed93 * 4 % seed93 == 0
                                                ? ""
                                                : TextHelper.transform("", 89), 6));
                                        if (Integer.parseInt("") == 0) {
                                            entry.setLabels(ss1);
                                        }
                                        // Counts the slots that have an item but an empty label.
                                        int i11 = 0;
                                        // A slot counts when TextUtils.isEmpty finds its item
                                        // non-empty (not null, length above 0) and its label
                                        // equals the literal. With items filled in slots 0 and 2,
                                        // and only slot 0's label matching, the count is 1.
                                        for (int i12 = 0; i12 < 3; i12++) {
                                            if (!TextUtils.isEmpty(ss[i12]) && "".equals(ss1[i12])) {
                                                i11++;
                                            }
                                        }
                                        entry.setCount(i11);
                                        int seed94 = TextHelper.randomNumber();
                                        // Height and width are stored as ints parsed from strings.
                                        // A non-numeric value throws NumberFormatException, which
                                        // ends the whole parse with FALSE and leaves the entries
                                        // added so far in place.
                                        entry.setHeight(Integer.parseInt(jsonObject6.getString(TextHelper.transform(seed94 * 2 % seed94 == 0
                                                ? ""
                                                : TextHelper.transform("", 21), 1107))));
                                        int seed95 = TextHelper.randomNumber();
                                        entry.setWidth(Integer.parseInt(jsonObject6.getString(TextHelper.transform(seed95 * 2 % seed95 == 0
                                                ? "" : StringDecoder.decode(40, ""), 1517))));
                                        (Integer.parseInt("") != 0 ? null : S09_01_002_01.getProfile(S09_01_002_01.this)).getNotes()
                                                .add(entry);
                                    }
                                }
                            }
                        }
                    }
                    // Reached once every entry has been processed; TRUE means every read and
                    // conversion above completed without throwing.
                    return Boolean.TRUE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Boolean.FALSE;
        }
    }
}
