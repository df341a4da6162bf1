/*
 * Edits a saved search condition made of a partner sex, a prefecture list, a start and end age
 * code and a nickname, and can start a search with it. onCreate binds the views and loads the age
 * table. loadAgeData then calls loadConditionAsync, which fetches the stored condition on a
 * background thread with the session token. If no matching entry is parsed, it builds defaults
 * with collectCondition, and posts the result to uiHandler. The fields selectedSex,
 * selectedPrefectures, startAgeCode, endAgeCode and ageRanges are shared by the render helpers,
 * the click handlers and the age wheel dialog, so ageRanges must be filled before any condition is
 * shown. The package-level static accessors give the separate listener, handler and runnable
 * classes access to these private members.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.logging.Logger;
import util.XmlUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.qualenex.app194.view.ConfirmDialogFragment;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.wheel.WheelView;

import app.net.HttpRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import app.data.CatalogLoader;
import app.data.SearchCondition2;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.data.XmlTableCache;

import wheeladapter.WheelAdapterBase;
import wheellistener.WheelChangeListener;
import wheellistener.WheelScrollListener;

public class S09_09_023_00 extends BaseActivity2 {
    /**
     * Log tag passed to Logger.log, exposed through getTag and getLogTag.
     */
    private final static String tag = "";

    private ScrollView scrollView = null;

    /**
     * Request built by loadConditionAsync on the background thread and later read on the main
     * thread by resultHandler through getSearchCondition. It is null until that task has run.
     */
    private HttpRequest searchCondition;
    /**
     * Sex code currently shown. It drives updateSexView, the age filtering in filterAgeRanges and
     * showAgeDialog, and is replaced by changeSex and showCondition.
     */
    private String selectedSex;
    /**
     * Prefecture codes currently selected. They are replaced by showCondition or by the picker
     * result in setPrefectures, sent to the picker, and copied when the sex is changed.
     */
    private ArrayList<String> selectedPrefectures;
    /**
     * Keys of the age entries currently chosen. They are written first by the background parse and
     * then normalised by showAgeRanges, and showAgeDialog uses them to preselect its wheels.
     */
    String startAgeCode = "";
    String endAgeCode = "";

    private TextView sexText;
    private ImageView sexIcon;
    private Button changeSexButton;

    private TextView selectedPrefText;
    private Button changePrefButton;

    private Spinner startAgeSpinner;
    private Spinner endAgeSpinner;
    private EditText nicknameEdit;

    private Button searchStartButton;
    private Button resetButton;
    private Button profileButton;
    private Button galleryButton;
    private Button hintButton;
    /**
     * Full age table loaded in loadAgeData. showAgeRanges falls back to index 0 of it, so it has
     * to hold at least one entry before a condition is shown.
     */
    private ArrayList<XmlTableCache.XmlEntry> ageRanges;

    /**
     * True while either wheel of the age dialog is being scrolled. It is set only by the dialog's
     * scroll listeners and read through isWheelScrolling.
     */
    private boolean wheelScrolling;
    /**
     * Prevents showAgeDialog from opening a second dialog. The dialog's dismiss callback sets it
     * back to false.
     */
    private boolean dialogShowing;
    /**
     * Product list loaded lazily by buildPrefLabel the first time a non-home area is labelled,
     * then reused for the life of the activity.
     */
    private ArrayList<CatalogLoader.Product> cachedProfiles = null;

    // receives the condition loaded by loadConditionAsync
    Handler uiHandler = new ConditionResultHandler(this, Looper.getMainLooper());

    // handles the response of the search condition request
    Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // When the stored request's result code equals the compared literal, this branch hides
            // the loading view and resets PendingCounter to -1 with both texts cleared. It may
            // open the gallery screen, and it always finishes this activity.
            if ("".equals(S09_09_023_00.getSearchCondition(S09_09_023_00.this).getResultCode())) {
                if (Integer.parseInt("0") == 0) {
                    S09_09_023_00.this.dismissLoading();
                    S09_09_001_00.PendingCounter.getInstance().setValue(-1);
                    S09_09_001_00.PendingCounter.getInstance().firstText = "";
                    S09_09_001_00.PendingCounter.getInstance().secondText = "";
                }
                // Extras are null when this screen was started without any. The flag below
                // defaults to false when its key is absent.
                if (S09_09_023_00.this.getIntent().getExtras() != null) {
                    Bundle extras = Integer.parseInt("0") != 0 ? null : S09_09_023_00.this.getIntent().getExtras();
                    int check = StringDecoder.seed();
                    if (extras.getBoolean(StringDecoder.decode(5, check * 2 % check == 0 ? "" : StringDecoder.decode(43, "")), false)) {
                        Intent intent = new Intent(S09_09_023_00.this, S13_00_001_00.class);
                        check = StringDecoder.seed();
                        intent.putExtra(StringDecoder.decode(90, check * 5 % check != 0 ? StringDecoder.decode(20, "") : ""), true);
                        // NEW_TASK together with CLEAR_TOP brings an existing gallery instance
                        // forward and removes the activities stacked above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        S09_09_023_00.this.startActivity(intent);
                    }
                }
                // The activity finishes whether or not the gallery was launched, so control
                // returns to whatever lies below it.
                S09_09_023_00.this.finish();
                return;
            }
            // Every other result code lands here. The loading view is hidden before the error is
            // reported, so the message is not shown behind it.
            if (Integer.parseInt("0") == 0) {
                S09_09_023_00.this.dismissLoading();
            }
            if (!"".equals(S09_09_023_00.getSearchCondition(S09_09_023_00.this).getResultCode())) {
                // The failed request and its error message are handed to the base class's
                // handleRequestError.
                S09_09_023_00.this.handleRequestError(Integer.parseInt("0") != 0 ? null : getSearchCondition(S09_09_023_00.this), getSearchCondition(S09_09_023_00.this).getErrorMessage());
            } else {
                S09_09_023_00.this.showMessage(getSearchCondition(S09_09_023_00.this).getErrorMessage());
            }
        }
    };

    // accessors used by the listener, handler and runnable classes
    static ArrayList getAgeRanges(S09_09_023_00 activity) {
        return activity.ageRanges;
    }

    static HttpRequest getSearchCondition(S09_09_023_00 activity) {
        return activity.searchCondition;
    }

    static ArrayList getSelectedPrefectures(S09_09_023_00 activity) {
        return activity.selectedPrefectures;
    }

    static String getSelectedSex(S09_09_023_00 activity) {
        return activity.selectedSex;
    }

    static EditText getNicknameEdit(S09_09_023_00 activity) {
        return activity.nicknameEdit;
    }

    static ScrollView getScrollView(S09_09_023_00 activity) {
        return activity.scrollView;
    }

    static boolean isWheelScrolling(S09_09_023_00 activity) {
        return activity.wheelScrolling;
    }

    /**
     * Called from the background runnable in loadConditionAsync, so the field is written off the
     * main thread.
     */
    static void setSearchCondition(S09_09_023_00 activity, HttpRequest request) {
        activity.searchCondition = request;
    }

    static void setWheelScrolling(S09_09_023_00 activity, boolean scrolling) {
        activity.wheelScrolling = scrolling;
    }

    static void setDialogShowing(S09_09_023_00 activity, boolean showing) {
        activity.dialogShowing = showing;
    }

    static void callApplyCondition(S09_09_023_00 activity, SearchCondition2 condition) {
        activity.applyCondition(condition);
    }

    static SearchCondition2 callCollectCondition(S09_09_023_00 activity) {
        return activity.collectCondition();
    }

    static String callJoinWithTabs(S09_09_023_00 activity, ArrayList list) {
        return activity.joinWithTabs(list);
    }

    static String callStripSpecialChars(S09_09_023_00 activity, String input) {
        return activity.stripSpecialChars(input);
    }

    static String getTag() {
        return tag;
    }

    /**
     * Shows the loading view, then runs the network call and XML parse on a background thread. The
     * resulting SearchCondition2 is never null, and it reaches the UI only through uiHandler.
     * Parse errors are caught and logged, so a bad response falls back to the defaults instead of
     * crashing.
     */
    private void loadConditionAsync() {
        showLoading();
        this.runInBackground(new Runnable() {
            @Override
            public void run() {
                int check = TextHelper.randomNumber();
                HttpRequest request = new HttpRequest(TextHelper.transform(check * 3 % check != 0 ? TextHelper.transform("", 19) : "", 2989));
                if (Integer.parseInt("0") == 0) {
                    S09_09_023_00.setSearchCondition(S09_09_023_00.this, request);
                }
                check = TextHelper.randomNumber();
                // The session token is attached as a request parameter before execute; without it
                // the server request carries no user identity.
                S09_09_023_00.getSearchCondition(S09_09_023_00.this).addParam(TextHelper.transform(check * 2 % check == 0 ? "" : TextHelper.transform("", 20), 121), SessionStore.getInstance().getToken());
                // execute runs synchronously on this worker thread, so the result code checked
                // next is already final.
                S09_09_023_00.getSearchCondition(S09_09_023_00.this).execute();

                SearchCondition2 condition = null;
                if ("".equals(S09_09_023_00.getSearchCondition(S09_09_023_00.this).getResultCode())) {
                    try {
                        Document response = XmlUtil.parse(XmlUtil.read(S09_09_023_00.getSearchCondition(S09_09_023_00.this).getResponseStream()));
                        check = TextHelper.randomNumber();
                        NodeList eList = response.getElementsByTagName(TextHelper.transform(check * 4 % check != 0 ? StringDecoder.decode(10, "") : "", -20));
                        // Only the first info node whose marker child matches the literal is used,
                        // because of the break below. Later nodes are ignored.
                        for (int iContact = 0; iContact < eList.getLength(); iContact++) {
                            Element infoNode = (Element) eList.item(iContact);

                            check = TextHelper.randomNumber();
                            if ("".equals(XmlUtil.getChildText(infoNode, TextHelper.transform(check * 3 % check != 0 ? StringDecoder.decode(11, "") : "", 1325)))) {
                                condition = new SearchCondition2();
                                check = TextHelper.randomNumber();
                                condition.setSex(XmlUtil.getChildText(infoNode, TextHelper.transform(check * 2 % check == 0 ? "" : StringDecoder.decode(23, ""), 5)));
                                check = TextHelper.randomNumber();
                                condition.setStartAge(XmlUtil.getChildText(infoNode, TextHelper.transform(check * 3 % check != 0 ? StringDecoder.decode(20, "") : "", 22)));
                                // The age codes are copied into the activity fields here, on the
                                // worker thread. showAgeRanges overwrites them again on the main
                                // thread once the condition is applied.
                                startAgeCode = condition.getStartAge();
                                check = TextHelper.randomNumber();
                                condition.setEndAge(XmlUtil.getChildText(infoNode, TextHelper.transform(check * 2 % check == 0 ? "" : StringDecoder.decode(114, ""), 13)));
                                endAgeCode = condition.getEndAge();
                                check = TextHelper.randomNumber();
                                condition.setNickname(XmlUtil.getChildText(infoNode, TextHelper.transform(check * 3 % check == 0 ? "" : StringDecoder.decode(97, ""), -55)));

                                ArrayList<String> sList = new ArrayList<String>();
                                check = TextHelper.randomNumber();
                                NodeList partnerList = infoNode.getElementsByTagName(
                                        TextHelper.transform(check * 2 % check == 0 ? "" : TextHelper.transform("", 93), 110));
                                // Only the first partner element is read, and each of its child
                                // elements with the decoded tag name contributes its text as one
                                // prefecture code.
                                Element partnerNode = Integer.parseInt("0") != 0 ? null : (Element) partnerList.item(0);
                                check = TextHelper.randomNumber();
                                NodeList nList = partnerNode.getElementsByTagName(TextHelper.transform(check * 2 % check == 0 ? "" : StringDecoder.decode(30, ""), 189));
                                for (int iPref = 0; iPref < nList.getLength(); iPref++) {
                                    sList.add(nList.item(iPref).getTextContent());
                                }
                                condition.setPrefectures(sList);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        Logger.log(S09_09_023_00.getTag(), e);
                    }
                }
                // No response entry matched, or parsing failed before a condition was created, so
                // the defaults from the session are used instead.
                if (condition == null) {
                    condition = S09_09_023_00.this.collectCondition();
                }
                Message message = new Message();
                if (Integer.parseInt("0") != 0) {
                    message = null;
                } else {
                    message.obj = condition;
                }
                // The message carries the condition in obj. ConditionResultHandler receives it on
                // the main looper, where the views can be touched.
                S09_09_023_00.this.uiHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though the nickname field is
        // editable.
        this.getWindow().setSoftInputMode(Integer.parseInt("0") != 0 ? 1 : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Views are bound and data loaded only when the base class accepts the layout. loadAgeData
        // must run after bindViews because rendering a condition writes into the bound views.
        if (setContentLayout(jp.qualenex.app194.R.layout.s09_09_023_00)) {
            bindViews();
            loadAgeData();
        }
    }

    @Override
    protected void bindViews() {
        // Finds every view this screen uses and wires the click handling. The mode button uses its
        // own SearchConditionClickListener, while the other buttons and the age area route to
        // onClick here.
        super.bindViews();
        this.setTitle(Integer.parseInt("0") == 0 ? jp.qualenex.app194.R.string.title_s9_9_search_condition_header : 1);

        ((ImageButton) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.buttonMode)).setImageResource(jp.qualenex.app194.R.drawable._37_mn_content_2660);
        findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.buttonMode).setOnClickListener(new SearchConditionClickListener(Integer.parseInt("0") != 0 ? null : this));

        sexText = (TextView) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.textPartnerSex);
        sexIcon = (ImageView) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.iconPartnerSex);

        changeSexButton = (Button) findViewById(Integer.parseInt("0") == 0 ? jp.qualenex.app194.R.id.btnChangeSex : 1);
        selectedPrefText = (TextView) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.textSelectedSearchPref);
        changePrefButton = (Button) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.btnChangeSearchPref);

        startAgeSpinner = (Spinner) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.spinStartAge);
        endAgeSpinner = (Spinner) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.spinEndAge);
        nicknameEdit = (EditText) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.editNickname);
        InputFilter[] filters = null;
        if (Integer.parseInt("0") != 0) {
        } else {
            filters = new InputFilter[1];
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            // A single emoji filter is installed. setFilters replaces all existing filters, so any
            // length limit declared in the layout no longer applies and validateNickname's
            // 100-character check is the only limit.
            filters[0] = app.log.TextHelper.emojiInputFilter();
        }
        nicknameEdit.setFilters(Integer.parseInt("0") != 0 ? null : filters);

        searchStartButton = (Button) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.btnSearchStart);
        resetButton = (Button) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.btnReset);
        profileButton = (Button) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.btnProfile);
        galleryButton = (Button) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.btnGallery);
        hintButton = (Button) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.btnHint);
        scrollView = (ScrollView) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.scrollView);

        changeSexButton.setOnClickListener(this);
        changePrefButton.setOnClickListener(Integer.parseInt("0") != 0 ? null : this);
        searchStartButton.setOnClickListener(this);
        resetButton.setOnClickListener(Integer.parseInt("0") != 0 ? null : this);

        profileButton.setOnClickListener(Integer.parseInt("0") != 0 ? null : this);
        galleryButton.setOnClickListener(Integer.parseInt("0") != 0 ? null : this);
        hintButton.setOnClickListener(Integer.parseInt("0") != 0 ? null : this);
        // Tapping the age area opens the wheel dialog through the ageAreaBottom case in onClick.
        findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.ageAreaBottom).setOnClickListener(this);


    }

    @Override
    protected void loadAgeData() {
        // Loads the age table through the shared XmlTableCache, then starts fetching the
        // condition. That order matters: applying the fetched condition indexes into ageRanges,
        // which must already be filled.
        super.loadAgeData();
        XmlTableCache tableCache = Integer.parseInt("0") != 0 ? null : XmlTableCache.getInstance();
        int check = StringDecoder.seed();
        ageRanges = tableCache.loadTable(this,
                StringDecoder.decode(57, check * 5 % check != 0 ? StringDecoder.decode(120, "") : ""));
        loadConditionAsync();
    }

    private void startSearch() {
        // The search itself runs in DataLoadRunnable on a background thread, with the loading view
        // shown first.
        showLoading();
        this.runInBackground(new DataLoadRunnable(this));
    }

    private void applyCondition(SearchCondition2 condition) {
        // Renders the condition using its own sex code. The sex-change path calls showCondition
        // directly with a different code.
        this.showCondition(condition, condition.getSex());
    }

    private void showCondition(SearchCondition2 condition, String genderCode) {
        // genderCode drives the stored sex and the sex label, but showAgeRanges below filters by
        // the condition's own sex, so the two can differ when called from the sex-change button.
        this.selectedSex = genderCode;
        this.selectedPrefectures = Integer.parseInt("0") != 0 ? null : (ArrayList<String>) condition.getPrefectures();
        this.updateSexView(genderCode);
        this.updatePrefLabel(condition.getPrefectures());
        this.showAgeRanges(condition.getSex(), condition.getStartAge(), condition.getEndAge());
        this.setNickname(condition.getNickname());
    }

    private void setPrefectures(ArrayList<String> prefs) {
        this.selectedPrefectures = prefs;
        this.updatePrefLabel(prefs);
    }

    private void changeSex() {
        // Maps the current code through sexLabelFor, then re-renders the label and the age lists.
        // The currently selected spinner codes are kept so that showAgeRanges can reselect them if
        // they still exist.
        this.selectedSex = Integer.parseInt("0") != 0 ? null : sexLabelFor(selectedSex);
        this.updateSexView(Integer.parseInt("0") != 0 ? "" : selectedSex);
        this.showAgeRanges(
                Integer.parseInt("0") != 0 ? null : selectedSex,
                Integer.parseInt("0") != 0 ? null : ((SpinnerItem) startAgeSpinner.getSelectedItem()).code,
                Integer.parseInt("0") != 0 ? null : ((SpinnerItem) endAgeSpinner.getSelectedItem()).code
        );
    }

    private SearchCondition2 collectCondition() {
        // Builds a default condition. The sex comes from the session, and a single prefecture
        // entry joins the product id found for the session area code, the appended literal and
        // that product's default area value. The ages and nickname are set to literals. It reads
        // no on-screen input.
        SearchCondition2 condition = Integer.parseInt("0") != 0 ? null : new SearchCondition2();
        condition.setSex(sexLabelFor(Integer.parseInt("0") != 0 ? null : SessionStore.getInstance().getSex()));
        ArrayList<String> prefs = new ArrayList<String>();
        {
            CatalogLoader catalog = Integer.parseInt("0") != 0 ? null : CatalogLoader.getInstance();
            String langId = Integer.parseInt("0") != 0 ? null : catalog.findProduct(getApplicationContext(), (Integer.parseInt("0") != 0 ? null : SessionStore.getInstance().getAreaCode())).getId();
            StringBuilder buf = Integer.parseInt("0") != 0 ? null : new StringBuilder();
            buf.append(langId).append(Integer.parseInt("0") != 0 ? null : "");

            String areaId = XmlCatalog2.getInstance().getDefaultArea(Integer.parseInt("0") != 0 ? null : getApplicationContext(), langId).getValue();

            prefs.add(Integer.parseInt("0") != 0 ? null : buf.append(areaId).toString());
        }
        if (Integer.parseInt("0") != 0) {

        } else {
            condition.setPrefectures(prefs);
        }
        condition.setStartAge(Integer.parseInt("0") != 0 ? null : "");
        condition.setEndAge(Integer.parseInt("0") != 0 ? null : "");
        condition.setNickname(Integer.parseInt("0") != 0 ? null : "");
        return condition;
    }

    private String joinWithTabs(ArrayList<String> list) {
        // Joins the list with tab characters and adds no trailing tab, so ["a","b","c"] becomes
        // "a\tb\tc" and an empty list becomes "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                sb.append("\t");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    private void showAgeRanges(String gender, String minCode, String maxCode) {
        // The spinners get the sex-filtered, sorted list, but the two text labels look codes up in
        // the full table, so their indexes refer to ageRanges and not to the filtered list.
        ArrayList<XmlTableCache.XmlEntry> age = filterAgeRanges(gender, ageRanges);
        int startIndex = 0;
        // Looks for the last entry whose key equals minCode. With no match startIndex stays 0, so
        // an unknown code such as null shows the first table entry and startAgeCode becomes that
        // entry's key. An empty table makes the get(0) below throw.
        for (int i = 0; i < ageRanges.size(); i++) {
            if (TextUtils.equals(minCode, ageRanges.get(i)
                                    .getKey())) {
                startIndex = i;
            }
        }
        ((TextView) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.textAgeStart))
                .setText(ageRanges.get(startIndex).getHash());
        startAgeCode = (Integer.parseInt("0") != 0 ? null : ageRanges.get(startIndex)).getKey();

        int endIndex = 0;
        // Same lookup for the end code. The last matching key wins, and index 0 is used when
        // nothing matches.
        for (int i = 0; i < ageRanges.size(); i++) {
            if (TextUtils.equals(maxCode, ageRanges.get(i).getKey())) {
                endIndex = i;
            }
        }
        ((TextView) findViewById(Integer.parseInt("0") != 0 ? 1 : jp.qualenex.app194.R.id.textAgeEnd))
                .setText(ageRanges.get(endIndex)
                        .getHash());
        endAgeCode = (Integer.parseInt("0") != 0 ? null : ageRanges.get(endIndex)).getKey();
        // The spinners preselect the raw requested codes, whereas the fields above hold the
        // normalised keys.
        this.setupAgeSpinner(Integer.parseInt("0") != 0 ? null : startAgeSpinner, age, minCode);
        this.setupAgeSpinner(Integer.parseInt("0") != 0 ? null : endAgeSpinner, age, maxCode);
    }

    private void setNickname(String name) {
        nicknameEdit.setText(name);
    }

    private void updatePrefLabel(List<String> arr) {
        // Sorts the codes numerically, then shows at most three labels, one per line. Five codes,
        // for example, give three lines followed by the transformed suffix, while an empty list
        // shows the message_japan text instead.
        arr = this.sortByNumber(arr);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arr.size() && i < 3; i++) {
            if (i != 0) {
                sb.append("\n");
            }
            sb.append("" + (Integer.parseInt("0") != 0 ? null : this.buildPrefLabel(arr.get(i))));
        }
        if (arr.size() <= 0) {
            sb.append("" + getString(jp.qualenex.app194.R.string.message_japan));
        }
        if (arr.size() > 3) {
            int check = TextHelper.randomNumber();
            sb.append(TextHelper.transform(
                    check * 2 % check == 0 ? "" : StringDecoder.decode(32, ""), 5));
        }
        selectedPrefText.setText(sb.toString());
    }

    private void updateSexView(String genderValue) {
        // The first style set (title_man, blue text, icon 1124, button 1742) is used when the code
        // equals the compared literal. Any other value, including null, gets the woman set.
        boolean male = "".equals(genderValue);

        TextView textView = Integer.parseInt("0") != 0 ? null : sexText;
        textView.setText(this.getString(Integer.parseInt("0") != 0 ? 1 :
                (male ? jp.qualenex.app194.R.string.title_man
                        : jp.qualenex.app194.R.string.title_woman)));
        textView = Integer.parseInt("0") != 0 ? null : sexText;
        textView.setTextColor(Integer.parseInt("0") != 0 ? 1 :
                (male ? Color.BLUE
                        : Color.RED));

        if (Integer.parseInt("0") == 0) {
            sexIcon.setImageResource(
                    male ? jp.qualenex.app194.R.drawable.common_ic_content_1124
                            : jp.qualenex.app194.R.drawable.common_ic_content_1123);
        }
        changeSexButton.setBackgroundResource(
                male ? jp.qualenex.app194.R.drawable._09_09_bt_content_1742
                        : jp.qualenex.app194.R.drawable._09_09_bt_content_1741);
    }

    private String buildPrefLabel(String code) {
        // Splits the code into a first part y and an optional second part z, and takes the title
        // of the area in y's area list whose value equals z. When y and z are not the home area,
        // the product label for y plus a transformed suffix is put in front. With no matching area
        // only that prefix, or an empty string, is returned.
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        String x = "";
        String[] codes = Integer.parseInt("0") != 0 ? null : code.split("");
        String y = codes[0];
        // A code with only one part uses an empty second part, which then matches only an area
        // whose value is empty.
        String z = codes.length >= 2 ? codes[1] : "";
        ArrayList<XmlCatalog2.AreaItem> ai = XmlCatalog2.getInstance().getAreaList(this, y);
        String a = "";
        for (int i = 0; i < ai.size(); i++) {
            XmlCatalog2.AreaItem zl = ai.get(i);
            if (z.equals(zl.getValue())) {
                a = zl.getTitle();
                break;
            }
        }

        if (!XmlCatalog2.getInstance().isHomeArea(y, z)) {
            if (cachedProfiles == null) {
                cachedProfiles = CatalogLoader.getInstance().getProducts(this);
            }
            // A copy of the cached list is iterated, so the cache itself is never modified here.
            ArrayList<CatalogLoader.Product> ar = new ArrayList<CatalogLoader.Product>(cachedProfiles);
            for (int i = 0; i < ar.size(); i++) {
                CatalogLoader.Product elem = ar.get(i);
                if (elem.getId()
                        .equals(y)) {
                    StringBuilder result = new StringBuilder();
                    if (Integer.parseInt("0") == 0) {
                        result.append(elem.getLabel());
                    }
                    int check = TextHelper.randomNumber();
                    String suffix = check * 4 % check != 0 ? StringDecoder.decode(57, "") : "%&'()*+,";
                    x = result.append(Integer.parseInt("0") == 0 ? TextHelper.transform(suffix, 5) : suffix).toString();
                    break;
                }
            }
        }
        return x + a;
    }

    private ArrayList<XmlTableCache.XmlEntry> filterAgeRanges(String gender, ArrayList<XmlTableCache.XmlEntry> age) {
        // Returns a new list and leaves the input untouched. Entries are dropped by title for one
        // sex code and by url for any other, then sorted with AgeRangeComparator for that same
        // sex.
        ArrayList<XmlTableCache.XmlEntry> filtered = new ArrayList<XmlTableCache.XmlEntry>(age);
        // Iterates backwards so that removing index i does not shift entries that have not been
        // checked yet.
        for (int i = filtered.size() - 1; i >= 0; i--) {
            XmlTableCache.XmlEntry entry = Integer.parseInt("0") != 0 ? null : filtered.get(i);
            if ("".equals(gender) && "".equals(entry.getTitle())) {
                filtered.remove(i);
            } else if (!"".equals(gender) && "".equals(entry.getUrl())) {
                filtered.remove(i);
            }
        }
        Collections.sort(filtered, new AgeRangeComparator(gender));
        return filtered;
    }

    private String sexLabelFor(String currentLabel) {
        if ("".equals(currentLabel)) {
            return "";
        }
        return "";
    }

    private void resetCondition() {
        // Replaces every field with the session defaults from collectCondition, including the
        // prefectures, ages and nickname.
        SearchCondition2 condition = this.collectCondition();
        this.applyCondition(condition);
    }

    private void setupAgeSpinner(Spinner spinner, ArrayList<XmlTableCache.XmlEntry> entries, String selectedLabel) {
        // Fills the spinner with one SpinnerItem per entry. The selection is the last entry whose
        // key equals selectedLabel, or 0 when none matches; for example, keys [a,b,c] with
        // selectedLabel "b" select index 1.
        ArrayList<SpinnerItem> items = new ArrayList<SpinnerItem>();
        int selected = 0;
        for (int i = 0; i < entries.size(); i++) {
            XmlTableCache.XmlEntry entry = null;
            if (Integer.parseInt("0") == 0) {
                entry = entries.get(i);
                items.add(new SpinnerItem(entry));
            }
            if (entry.getKey()
                    .equals(selectedLabel)) {
                selected = i;
            }
        }
        // ArrayAdapter shows each item's toString, which SpinnerItem returns as its label.
        ArrayAdapter<SpinnerItem> adapter = new ArrayAdapter<SpinnerItem>(this, android.R.layout.simple_spinner_item, items);
        if (Integer.parseInt("0") != 0) {
            adapter = null;
        } else {
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        spinner.setAdapter(adapter);
        spinner.setSelection(selected);
    }

    private List<String> sortByNumber(List<String> entries) {
        // Orders the codes by the integer at index 1 of their split parts. The numbers are sorted
        // first, then every entry whose part prints the same as each number is appended in that
        // numeric order. A part that is not an integer makes parseInt throw.
        int[] nums = new int[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            nums[i] = Integer.parseInt(entries.get(i)
                    .split("")[1]);
        }
        Arrays.sort(nums);

        List<String> sorted = new ArrayList<>();
        for (int i = 0; i < nums.length; i++) {
            for (int k = 0; k < entries.size(); k++) {
                String numStr = Integer.parseInt("0") != 0 ?
                        null :
                        String.valueOf(nums[i]);
                if (numStr.equals(entries.get(k)
                        .split(Integer.parseInt("0") != 0 ?
                                null : "")[1])) {
                    sorted.add(entries.get(k));
                }
            }
        }
        return sorted;
    }

    private String stripInvalidChars(String input) {
        // Null or empty input is returned unchanged. Otherwise every match of two regular
        // expressions from StringDecoder is removed, first one and then the other.
        if (TextUtils.isEmpty(input)) {
            return input; // 空の場合はそのまま返す
        } else {
            int check = StringDecoder.seed();
            input = input.replaceAll(StringDecoder.decode(6, check * 3 % check == 0 ? "" : TextHelper.transform("", 67)), "");
            int key = Integer.parseInt("0") != 0 ? 1 : -110;
            check = StringDecoder.seed();
            input = input.replaceAll(StringDecoder.decode(key, check * 5 % check != 0 ? TextHelper.transform("", 124) : ""), "");
            return input;
        }
    }

    private String stripSpecialChars(String input) {
        // Same shape as stripInvalidChars but with different expressions. It is reached from
        // outside through callStripSpecialChars and normalizeSearchText.
        if (TextUtils.isEmpty(input)) {
            return input;
        } else {
            int check = StringDecoder.seed();
            input = input.replaceAll(StringDecoder.decode(40, check * 5 % check != 0 ? StringDecoder.decode(79, "") : ""), "");
            int key = Integer.parseInt("0") != 0 ? 1 : 2709;
            check = StringDecoder.seed();
            input = input.replaceAll(StringDecoder.decode(key, check * 3 % check != 0 ? TextHelper.transform("", 78) : ""), "");
            return input;
        }
    }

    private boolean validateNickname() {
        // The text is checked after stripping, but the field keeps what the user typed. Empty text
        // gives the required message, and text that neither matches an entry nor contains a symbol
        // passes when it has 100 characters or fewer. For example, 101 clean characters give the
        // length message and anything else gives the invalid-character message. Every failure is
        // shown and returns false.
        String cleaned = Integer.parseInt("0") != 0 ? null : nicknameEdit.getText()
                .toString();
        cleaned = this.stripInvalidChars(cleaned);

        String message;
        if (TextUtils.isEmpty(cleaned)) {
            message = this.getString(jp.qualenex.app194.R.string.message_s9_9_search_condition_required_nickname);
        } else if (!app.log.TextHelper.matchesAnyEntry(cleaned) && !app.log.TextHelper.containsSymbol(cleaned)) {
            if (cleaned.length() <= 100) {

                return true;
            } else {
                message = this.getString(jp.qualenex.app194.R.string.message_s9_9_search_condition_required_nickname_length);
            }
        } else {
            message = this.getString(jp.qualenex.app194.R.string.message_s9_9_search_condition_invalid_char);
        }
        this.showMessage(message);
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used by the prefecture picker in onClick, and only an OK
        // result replaces the current selection.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            int check = StringDecoder.seed();
            this.setPrefectures(data.getStringArrayListExtra(StringDecoder.decode(6, check * 5 % check != 0 ? StringDecoder.decode(1, "") : "")));
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        int check;
        // Cases that break fall through to startActivity and finish below, while cases that return
        // keep this screen open.
        switch (view.getId()) {
            case jp.qualenex.app194.R.id.btnHint:
                // Reuses this activity's own intent retargeted to S09_09_024_00, so all incoming
                // extras are carried over. The flag read below is passed on explicitly as true.
                intent = this.getIntent();
                if (Integer.parseInt("0") != 0) {
                    intent = null;
                } else {
                    intent.setClass(this, S09_09_024_00.class);
                }
                if (this.getIntent()
                        .getExtras() != null) {
                    check = TextHelper.randomNumber();
                    if ((Integer.parseInt("0") != 0 ? null : this.getIntent()
                            .getExtras()).getBoolean(TextHelper.transform(check * 3 % check == 0 ? "" : TextHelper
                            .transform("", 123), 12), false)) {
                        check = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(check * 3 % check != 0 ? StringDecoder.decode(9, "") : "", 97), true);
                    }
                }
                break;

            case jp.qualenex.app194.R.id.ageAreaBottom:
                this.showAgeDialog();
                return;

            case jp.qualenex.app194.R.id.btnSearchStart:
                if (this.validateNickname()) {
                    this.startSearch();
                }
                return;

            case jp.qualenex.app194.R.id.btnChangeSex:
                // Starts from the defaults but keeps a copy of the current prefectures, so the
                // prefecture choice survives a sex change. The copy keeps the condition from
                // sharing the same list object as selectedPrefectures.
                SearchCondition2 condition = this.collectCondition();
                ArrayList<String> snapshot = Integer.parseInt("0") != 0 ? null :
                        new ArrayList<String>(selectedPrefectures);
                if (Integer.parseInt("0") != 0) {
                    condition = null;
                } else {
                    condition.setPrefectures(snapshot);
                }
                // changeSex must run first so that selectedSex already holds the new code when
                // showCondition renders. The ages and nickname are reset to the default literals.
                this.changeSex();
                this.showCondition(condition, selectedSex);
                return;

            case jp.qualenex.app194.R.id.btnChangeSearchPref:
                intent = new Intent(this, S09_09_007_00.class);
                check = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(check * 3 % check == 0 ? "" : TextHelper.transform("", 124), -23), selectedPrefectures);
                // Request code 1 ties the picker's result back to the check in onActivityResult.
                this.startActivityForResult(intent, 1);
                return;

            case jp.qualenex.app194.R.id.btnReset:
                this.resetCondition();

                // Posting the scroll lets it run after the views have been updated by the reset.
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        S09_09_023_00.getScrollView(S09_09_023_00.this).fullScroll(ScrollView.FOCUS_UP);

                    }
                });
                return;

            case jp.qualenex.app194.R.id.btnProfile:
                // Like the hint button, this reuses the incoming intent with all its extras, now
                // aimed at S09_09_001_00.
                intent = Integer.parseInt("0") != 0 ? null : this.getIntent()
                        .setClass(this, S09_09_001_00.class);

                break;

            case jp.qualenex.app194.R.id.btnGallery:
                intent = new Intent(this, S13_00_001_00.class);
                check = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(check * 4 % check != 0 ? TextHelper.transform("", 29) : "", 2867), true);
                // CLEAR_TOP reuses an existing gallery activity and drops the ones stacked above
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;

            default:
                return;
        }

        // Only the hint, profile and gallery cases get here. This screen is finished after the
        // launch.
        startActivity(intent);
        this.finish();
    }

    protected void showAgeDialog() {
        // Builds a two-wheel picker over the age list filtered for the current sex and preselects
        // startAgeCode and endAgeCode. The wheel positions are handed to AgeWheelChangeListener
        // when OK is pressed. The dialogShowing flag blocks repeat taps until the dismiss callback
        // clears it.
        if (dialogShowing) {
            return;
        }
        dialogShowing = Integer.parseInt("0") != 0 ? dialogShowing : true;
        LayoutInflater inflater = Integer.parseInt("0") != 0 ? null : getLayoutInflater();
        View root = Integer.parseInt("0") != 0 ? null : inflater.inflate(jp.qualenex.app194.R.layout.twin_picker_layout, null);

        WheelView leftWheel = Integer.parseInt("0") != 0 ? null : (WheelView) root.findViewById(jp.qualenex.app194.R.id.wheelLeft);
        WheelView rightWheel = Integer.parseInt("0") != 0 ? null : (WheelView) root.findViewById(jp.qualenex.app194.R.id.wheelRight);

        String gender = Integer.parseInt("0") != 0 ? null : this.selectedSex;

        List<XmlTableCache.XmlEntry> ageList = Integer.parseInt("0") != 0 ?
                null :
                this.filterAgeRanges(gender, ageRanges);
        leftWheel.setViewAdapter(new StartAgeWheelAdapter(this.getApplication(), ageList));
        // If no entry key matches the stored code, the wheel keeps its default position. When keys
        // repeat, the last match wins.
        for (int i = 0; i < ageList.size(); i++) {
            if (ageList.get(i)
                    .getKey()
                    .equals(startAgeCode)) {
                leftWheel.setCurrentItem(i);
            }
        }
        leftWheel.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView view, int oldValue, int newValue) {
                S09_09_023_00.isWheelScrolling(S09_09_023_00.this);
            }
        });
        if (Integer.parseInt("0") == 0) {
            leftWheel.addScrollingListener(new WheelScrollListener() {
                @Override
                public void onScrollingStarted(WheelView wheel) {
                    S09_09_023_00.setWheelScrolling(S09_09_023_00.this, true);
                }

                @Override
                public void onScrollingFinished(WheelView wheel) {
                    S09_09_023_00.setWheelScrolling(S09_09_023_00.this, false);
                }
            });
        }
        rightWheel.setViewAdapter(new EndAgeWheelAdapter(this, ageList));
        for (int i = 0; i < ageList.size(); i++) {
            if (ageList.get(i)
                    .getKey()
                    .equals(endAgeCode)) {
                rightWheel.setCurrentItem(i);
            }
        }
        // Both wheels share the single wheelScrolling flag, so when either wheel stops scrolling
        // the flag is cleared, even if the other wheel is still moving.
        rightWheel.addScrollingListener(new WheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                S09_09_023_00.setWheelScrolling(S09_09_023_00.this, true);
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                S09_09_023_00.setWheelScrolling(S09_09_023_00.this, false);
            }
        });
        // The inflated picker view becomes the dialog's content, with a transformed message as its
        // text.
        ConfirmDialogFragment dialog = new ConfirmDialogFragment(this, root);
        int check = TextHelper.randomNumber();
        dialog.setMessage(TextHelper.transform(check * 5 % check != 0 ? TextHelper.transform("", 102) : "", 95));
        if (Integer.parseInt("0") != 0) {
        } else {
            dialog.setOkListener(new AgeWheelChangeListener(this, leftWheel, rightWheel));
        }
        dialog.setDismissListener(new ConfirmDialogFragment.DismissCallback() {

            @Override
            public void onDismiss() {
                S09_09_023_00.setDialogShowing(S09_09_023_00.this, false);
            }
        });
        dialog.show(this.getDialogManager());
    }

    /**
     * Wheel adapter for the end age. It keeps its own copy of the list, so later changes to the
     * caller's list do not alter the wheel, and a null list gives an empty wheel.
     */
    private class EndAgeWheelAdapter extends WheelAdapterBase {

        private final List<XmlTableCache.XmlEntry> items = new ArrayList<XmlTableCache.XmlEntry>();

        private EndAgeWheelAdapter(Context context, List<XmlTableCache.XmlEntry> list) {
            super(context);
            setItemLayout(jp.qualenex.app194.R.layout.custom_wheel_item);
            setItemTextId(android.R.id.text1);
            if (list != null) {
                items.addAll(list);
            }
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index)
                    .getHash();
        }
    }

    /**
     * Start-age counterpart of EndAgeWheelAdapter, with the same layout and text. It shows each
     * entry's getHash value and copies the list given at construction.
     */
    private class StartAgeWheelAdapter extends WheelAdapterBase {

        private final List<XmlTableCache.XmlEntry> items = new ArrayList<XmlTableCache.XmlEntry>();

        private StartAgeWheelAdapter(Context context, List<XmlTableCache.XmlEntry> list) {
            super(context);
            setItemLayout(jp.qualenex.app194.R.layout.custom_wheel_item);
            setItemTextId(android.R.id.text1);
            if (list != null) {
                items.addAll(list);
            }
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index)
                    .getHash();
        }
    }

    /**
     * Spinner row that keeps the entry key as code and shows its hash value. changeSex reads code
     * back from the selected item.
     */
    private static class SpinnerItem {
        String code;
        String label;

        public SpinnerItem(XmlTableCache.XmlEntry entry) {
            code = entry.getKey();
            label = entry.getHash();
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Orders age entries as integers, using the date field when the mode equals the compared
     * literal and the size field otherwise. A field that is not an integer makes parseInt throw
     * during the sort.
     */
    private static class AgeRangeComparator implements Comparator<XmlTableCache.XmlEntry> {
        private final String mode;

        public AgeRangeComparator(String modeValue) {
            mode = modeValue;
        }

        @Override
        public int compare(XmlTableCache.XmlEntry entry1, XmlTableCache.XmlEntry entry2) {
            if ("".equals(mode)) {
                return Integer.parseInt(entry1.getDate()) - Integer.parseInt(entry2.getDate());
            } else {
                return Integer.parseInt(entry1.getSize()) - Integer.parseInt(entry2.getSize());
            }
        }
    }

    /**
     * Aliases that delegate to the accessors above, giving other classes a second set of names for
     * the same members.
     */
    static String getSelectedCode(S09_09_023_00 activity) {
        return getSelectedSex(activity);
    }

    static ArrayList getPrefectures(S09_09_023_00 activity) {
        return getSelectedPrefectures(activity);
    }

    static String joinTabbedList(S09_09_023_00 activity, ArrayList list) {
        return callJoinWithTabs(activity, list);
    }

    static String normalizeSearchText(S09_09_023_00 activity, String input) {
        return callStripSpecialChars(activity, input);
    }

    static String getLogTag() {
        return getTag();
    }

    static void applyConditionTo(S09_09_023_00 activity, SearchCondition2 condition) {
        callApplyCondition(activity, condition);
    }

    /** 条件の要求が失敗した時、その要求と送ったパラメータを基底の扱い(読み込み中の表示を消して記録)へ渡します。 */
    void startRequest(HttpRequest request, java.util.Hashtable<String, String> params) {
        onMissingParams(request, params);
    }

    /** 条件を読めなかった時、画面の今の入力から条件を作り直して表示します。送ったパラメータは記録に残します。 */
    void applyRequestParams(java.util.Hashtable<String, String> params) {
        // String.valueOf makes a null table log as "null". The condition shown afterwards comes
        // from collectCondition's session defaults, so any ages or nickname on screen are
        // replaced.
        Logger.log(getTag(), String.valueOf(params));
        applyCondition(collectCondition());
    }
}
