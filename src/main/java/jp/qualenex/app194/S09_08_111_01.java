/*
 * Edits a user profile: a nickname, a birth year and month, and several choices taken from local
 * catalogs, all compared against the profile held by SessionStore. onCreate binds the views, then
 * either fetches the profile from the server with ProfileLoadTask or shows the stored values at
 * once. onResume starts one background task per catalog list that is still empty, and each task
 * preselects the entry matching the current choice or the saved profile. Rows open list dialogs, a
 * two-wheel year/month picker, or child screens whose results return under request code 1000. Next
 * and back both run ProfileSaveTask, which posts only changed fields, merges the reply into the
 * stored profile and hands off to SaveTask and finishHandler to close the screen, while the busy
 * flag blocks clicks and back during progress.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.data.AgendaItem;
import app.data.CatalogLoader;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;

import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.log.StringHelper;
import util.XmlUtil;

import app.net.ApiRequest;
import app.net.HttpRequest;

import compat.ColorCompat;

import prefs.PrefsProvider;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.qualenex.app194.view.ConfirmDialogFragment;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.wheel.WheelView;

import org.json.JSONArray;
import org.json.JSONObject;

import wheeladapter.WheelAdapterBase;
import wheel.OnWheelChangedListener;
import wheel.OnWheelScrollListener;

public class S09_08_111_01 extends BaseActivity {


    /**
     * The one save in flight. startProfileSave starts a new task only while this is null, and
     * finishHandler, a failed onPostExecute or resetSelection set it back to null.
     */
    private ProfileSaveTask saveTask;
    // 活動結果
    private int resultCode;
    /* ======== 界面上的控件 ======== */
    private EditText nicknameEdit;        // 暱称
    /**
     * Filled from the profile's getTargetName in showAgeAndNickname, and its text is compared back
     * against that value in checkFormChanged.
     */
    private TextView ageText;            // 年齢
    /**
     * Shows the birth date, or the "not set" text in gray when the profile has none.
     */
    private TextView birthDateText;
    /**
     * Shows the title of selectedBloodType, which is chosen from bloodTypes in showStraightDialog.
     */
    private TextView straightText;
    /**
     * Shows the title of selectedPrefecture, which is chosen from prefectures in
     * showPrefectureDialog.
     */
    private TextView bloodText;
    /**
     * Shows the label of a CatalogLoader.Product, either the one returned from a child screen or
     * the one matched in selectPrefectureItem.
     */
    private TextView prefectureText;    // 都道府県
    /**
     * Shows the title of selectedCityDetail, set from onActivityResult or from the LoadBloodTask
     * preselection.
     */
    private TextView cityText;
    /**
     * Shows the label of selectedBirthCity, gray for the placeholder entry and blue otherwise.
     */
    private TextView birthCityText;
    /**
     * Shows the title of selectedBirthCityFlag; unlike the other rows, its color is never
     * switched.
     */
    private TextView birthCityFlagText;

    private boolean initialized = false;

    /**
     * The entry picked from birthCities. When it is null, both saving and preselection fall back
     * to the profile's getCountB.
     */
    private CatalogLoader.Product selectedBirthCity;
    /**
     * The entry picked from birthCityFlags. Its value is read through a cast to
     * XmlCatalog2.LinkItem and compared with the profile's getStateA.
     */
    private XmlCatalog2.Item selectedBirthCityFlag;

    /**
     * Filled by LoadCityTask: visible products with a placeholder inserted at index 0.
     */
    private ArrayList<CatalogLoader.Product> birthCities = new ArrayList<CatalogLoader.Product>();
    /**
     * Filled by LoadItemsTask. Every entry is cast to XmlCatalog2.LinkItem wherever its URL is
     * read, so each one must be of that type.
     */
    private ArrayList<XmlCatalog2.Item> birthCityFlags = new ArrayList<XmlCatalog2.Item>();
    /**
     * Set only from a child screen's result in onActivityResult. When present, it overrides the
     * session account name in the city intent and in selectPrefectureItem.
     */
    private CatalogLoader.Product selectedCity;
    private ArrayList<AgendaItem> pickerItems = new ArrayList<AgendaItem>();

    /**
     * Filled by LoadBirthCityTask. Its choice is selectedBloodType, which is shown in straightText
     * and compared with getAmountH.
     */
    private ArrayList<XmlCatalog2.Item> bloodTypes = new ArrayList<XmlCatalog2.Item>();
    /**
     * When null, the blood-type parameter is left out of the save request and skipped in
     * checkFormChanged.
     */
    private XmlCatalog2.Item selectedBloodType;
    /**
     * The entry picked from prefectures. It is compared with the profile's getStateB when deciding
     * whether to save and what to send.
     */
    private XmlCatalog2.Item selectedPrefecture;
    /**
     * Filled by LoadPrefectureTask after filtering with the session push id.
     */
    private ArrayList<XmlCatalog2.Item> prefectures = new ArrayList<XmlCatalog2.Item>();
    /**
     * The area entry from onActivityResult or from the LoadBloodTask preselection.
     * checkSelectionChanged compares its value with getFlagD.
     */
    private XmlCatalog2.AreaItem selectedCityDetail;
    /**
     * Filled by LoadBloodTask with the areas of the resolved product.
     */
    private ArrayList<XmlCatalog2.AreaItem> cityList = new ArrayList<XmlCatalog2.AreaItem>();

    // 年齢選択用の変数
    int minAge = 18;
    /**
     * The stored birth date string, copied from the profile in showAgeAndNickname. ProfileSaveTask
     * sends it only when it differs from getRevision2, and the picker reads it to preselect its
     * wheels.
     */
    String birthDateString = "";
    /**
     * Items for the age dialog. showAgeAndNickname clears it, and the age click returns early
     * while it is empty.
     */
    ArrayList<Integer> ageList = new ArrayList<Integer>();

    /**
     * Wheel positions computed in showBirthPicker. Both start at -1, and the fallback branches
     * there fill them only while they are still -1, so values from an earlier showing carry over.
     */
    protected int selectedYearIndex = -1;
    protected int selectedMonthIndex = -1;


    /* ======== 出生日時和年選択 ======== */
    private int maxYear = 0;
    /**
     * Holds the current month as a 0-based Calendar.MONTH value when the picker is built.
     */
    private int birthMonth = 0;
    /**
     * The first year in the picker, 100 years before the current one.
     */
    private int birthYear = 0;
    /**
     * Despite its name, this holds the 1-based number of the current month. It is the month bound
     * for the first and last years of the picker.
     */
    private int birthDay = 0;
    /**
     * The year list behind the picker wheels, exposed to outside listeners through getYearItems.
     */
    private ArrayList<YearItem> yearItems;

    /**
     * Set when the nickname row is tapped.
     */
    boolean nicknameFocused = false;
    /**
     * Mirrors the progress state from onProgressChanged. While it is true, onClick and
     * onBackPressed return at once.
     */
    private boolean busy = false;
    /**
     * Stops a second picker from opening. The dialog's dismiss callback clears it.
     */
    private boolean pickerShowing;
    /**
     * Written from outside through setWheelChanged. runFormSetup reads it to decide whether to
     * mark the profile as updated before finishing.
     */
    private boolean wheelChanged = false;
    /**
     * True while the month wheel is scrolling. Outside listeners read and write it through
     * isWheelScrolling and setWheelScrolling.
     */
    private boolean wheelScrolling;
    /**
     * The profile fetch in flight. It stays non-null until onPostExecute runs, so startProfileLoad
     * cannot start a second fetch.
     */
    private ProfileLoadTask loadTask;

    /* ======== 事件接收 ======== */
    Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The handler is bound to the main looper, so messages sent from any thread run
            // runFormSetup on the UI thread.
            runFormSetup();
        }
    };

    /**
     * Closes the screen after a save, a form setup or an acknowledged error dialog. Because it is
     * bound to the main looper, the activity calls inside it run on the UI thread.
     */
    Handler finishHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Logger.d(TextHelper.transform("", 9), "" + SessionStore.getInstance().getLanguage());
            // Progress is hidden before any navigation so that the spinner does not outlive the
            // screen.
            hideProgress();

            // An intent extra, false by default, makes the screen return to S09_01_002_01 instead
            // of just finishing.
            if (S09_08_111_01.this.getIntent().getBooleanExtra(TextHelper.transform("", 1925), false)) {
                Intent intent = new Intent(S09_08_111_01.this, S09_01_002_01.class);
                // CLEAR_TOP brings an existing instance of the target to the front and drops the
                // activities above it. NEW_TASK lets the start happen from this handler's context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(TextHelper.transform("", 4), true);
                S09_08_111_01.this.startActivity(intent);
                S09_08_111_01.this.finish();
                S09_08_111_01.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            }

            // Both save paths (0 from Next, 1 from back) finish with the same slide animation. Any
            // other resultCode leaves the screen open.
            switch (resultCode) {
                case 0:
                    finish();
                    S09_08_111_01.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    break;
                case 1:
                    finish();
                    S09_08_111_01.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    break;
            }
            // Clearing the task lets a later Next or back start a new save.
            saveTask = null;

            hideProgress();
        }
    };

    /*
     * Lifecycle methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before anything else, and the method returns early if setContentLayout
        // fails, so bindViews never looks up views that do not exist.
        super.onCreate(savedInstanceState);

        int layout = R.layout.s09_08_111_01;

        if (!setContentLayout(layout))
            return;

        bindViews();
        // initData runs after bindViews because showAgeAndNickname writes into the bound views.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each load method skips its task when the list it fills is already non-empty, so
        // returning to the screen does not reload catalogs. The five tasks run independently, and
        // each one preselects its own row when it finishes.
        loadBirthCities();
        loadPrefectures();
        loadCities();
        loadCityList();
        loadBloodTypes();
    }

    @Override
    protected void bindViews() {
        super.bindViews();

        // The title is set here, after the base class has bound its views.
        setTitle(StringDecoder.decode(437, ""));
        this.nicknameEdit = ((EditText) findViewById(R.id.edit_nickname));
        this.nicknameEdit.addTextChangedListener(new SpaceStripWatcher(this));
        this.ageText = ((TextView) findViewById(R.id.edit_age));
        this.birthDateText = ((TextView) findViewById(R.id.text_birthDate));
        this.straightText = ((TextView) findViewById(R.id.text_staright));
        this.bloodText = ((TextView) findViewById(R.id.text_blood));
        this.prefectureText = ((TextView) findViewById(R.id.text_pref));
        this.cityText = ((TextView) findViewById(R.id.text_city));
        this.birthCityText = ((TextView) findViewById(R.id.text_birthcity));
        this.birthCityFlagText = ((TextView) findViewById(R.id.text_birthcityflag));

        // Every row is sent to onClick, which tells them apart by view id.
        findViewById(R.id.layout_nickname).setOnClickListener(this);
        findViewById(R.id.layout_birthDate).setOnClickListener(this);
        findViewById(R.id.layout_staright).setOnClickListener(this);
        findViewById(R.id.layout_blood).setOnClickListener(this);
        findViewById(R.id.layout_pref).setOnClickListener(this);
        findViewById(R.id.layout_city).setOnClickListener(this);
        findViewById(R.id.layout_birthcity).setOnClickListener(this);
        findViewById(R.id.layout_birthcityflag).setOnClickListener(this);
        findViewById(R.id.button_next).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        // The profile's getRevision2 holds the birth date. When it is empty, the profile is
        // fetched from the server first and showAgeAndNickname runs only if the fetch succeeds;
        // otherwise the stored values are shown directly.
        String birthDate = SessionStore.getInstance().getProfile().getRevision2();
        if (TextUtils.isEmpty(birthDate))
            startProfileLoad();
        else
            showAgeAndNickname();
    }

    @Override
    protected void onProgressChanged(boolean enabled) {
        // Progress on sets busy. Progress off clears it and, if StringHelper.countLength counts
        // more than 10 for the nickname, posts InputDialogTask on the UI thread.
        super.onProgressChanged(enabled);

        if (enabled) {
            this.busy = true;
        } else {
            this.busy = false;
            boolean tooLong = StringHelper.countLength(this.nicknameEdit.getText().toString()) > 10;
            if (tooLong) {
                runOnUiThread(new InputDialogTask(this));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Ignores every tap while a task has progress shown.
        if (this.busy) return;

        SessionStore session = SessionStore.getInstance();
        // The session account name is the default account passed to the city screen when no city
        // has been picked yet.
        String accountName = session.getAccountName();

        int id = view.getId();
        if (R.id.button_next == id) {
            // Next saves with result code 0 only if StringHelper.isValid accepts the nickname.
            // Otherwise a message is shown and nothing is saved.
            if (StringHelper.isValid(nicknameEdit.getText().toString())) {
                startProfileSave(0);
            } else {
                showMessage(TextHelper.transform("", 2499));
            }
        } else if (R.id.edit_age == id || R.id.layout_age == id) {    // 年齢選択ダイアログ

            // The array is sized before the empty check; with zero ages the method returns before
            // any dialog is built.
            String[] items = new String[ageList.size()];

            if (ageList.size() <= 0) return;
            for (int i = 0; i < ageList.size(); i++) {
                items[i] = "" + String.valueOf(ageList.get(i));
            }
            new AlertDialog.Builder(this).setItems(items, new SelectItemListener(this)).show();
        } else if (R.id.layout_birthDate == id) {            // 生年月日
            showBirthPicker();

        } else if (R.id.layout_birthcity == id) {
            // The birth-city list opens only while the saved profile's getCountB equals the
            // literal compared here. Once the server holds a value, a message is shown instead.
            if (SessionStore.getInstance().getProfile().getCountB().equals("")) {
                showBirthCityDialog();
            } else {
                showMessage(TextHelper.transform("", -5));
            }
        } else if (R.id.layout_birthcityflag == id) {
            // By view id, this row opens the dialog listing birthCityFlags.
            showBloodDialog();
        } else if (R.id.layout_blood == id) {
            // By view id, this row opens the dialog listing prefectures, which updates bloodText.
            showPrefectureDialog();

        } else if (R.id.layout_city == id) {
            // The defaults are the shown prefecture text, the session device name and the session
            // account name. A city returned earlier through onActivityResult replaces all three.
            String prefName = this.prefectureText.getText().toString();

            String prefCode = SessionStore.getInstance().getDeviceName();

            if (this.selectedCity != null) {
                accountName = this.selectedCity.getId();
                prefName = this.selectedCity.getLabel();
                prefCode = this.selectedCity.getCaption();
            }

            Intent intent = new Intent(this, S09_08_002_02.class);
            intent.putExtra(TextHelper.transform("", 5), prefName);
            intent.putExtra(TextHelper.transform("", -20), prefCode);
            intent.putExtra(TextHelper.transform("", 4), accountName);

            // Request code 1000 is shared with the prefecture screen; onActivityResult reads the
            // same extras whichever screen answered.
            startActivityForResult(intent, 1000);

        } else if (R.id.layout_nickname == id) {   // 暱称

            // SHOW_FORCED opens the soft keyboard even though the tap landed on the row rather
            // than on the edit field.
            this.nicknameFocused = true;
            this.nicknameEdit.requestFocus();
            InputMethodManager imManager = (InputMethodManager) getSystemService(TextHelper.transform("", 93));
            imManager.showSoftInput(this.nicknameEdit, InputMethodManager.SHOW_FORCED);

        } else if (R.id.layout_pref == id) {
            // The prefecture screen is blocked only when both the session code and the push id are
            // non-empty.
            if ((!session.getCode().equals("")) && (!session.loadPushId().equals(""))) {
                showMessage(TextHelper.transform("", 99));
            } else {
                Intent intent1 = new Intent(S09_08_111_01.this, S09_08_002_01.class);
                startActivityForResult(intent1, 1000);
            }
        } else if (R.id.layout_staright == id) {
            // By view id, this row opens the dialog listing bloodTypes.
            showStraightDialog();
        }
    }

    /**
     * Lists the birthCityFlags titles in list order, so the tapped index maps straight back into
     * birthCityFlags. If that list has not loaded yet, the dialog is empty.
     */
    private void showBloodDialog() {
        int size = this.birthCityFlags.size();
        String[] items = new String[size];
        for (int i = 0; i < size; i++) {
            items[i] = this.birthCityFlags.get(i).getTitle();
        }

        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectBirthCityFlagItem(which);
            }
        }).show();
    }

    /**
     * 出身地選択ボックス表示
     */
    private void showBirthCityDialog() {
        // Index 0 is the placeholder added by LoadCityTask. Picking it brings the text back to
        // gray.
        int size = this.birthCities.size();
        String[] items = new String[size];
        for (int i = 0; i < size; i++) {
            items[i] = this.birthCities.get(i).getLabel();
        }

        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectBirthCityItem(which);
            }
        }).show();
    }

    /**
     * Lists bloodTypes titles. The tapped index goes to selectBloodTypeItemText, which updates
     * straightText.
     */
    private void showStraightDialog() {
        int size = this.bloodTypes.size();
        String[] items = new String[size];
        for (int i = 0; i < size; i++) {
            items[i] = this.bloodTypes.get(i).getTitle();

        }

        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectBloodTypeItemText(which);
            }
        }).show();
    }

    /**
     * Lists prefectures titles. The tapped index goes to selectBloodTypeItem, which updates
     * bloodText.
     */
    private void showPrefectureDialog() {
        int size = this.prefectures.size();
        String[] items = new String[size];
        for (int i = 0; i < size; i++) {
            items[i] = this.prefectures.get(i).getTitle();
        }

        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectBloodTypeItem(which);
            }
        }).show();
    }

    /**
     * 選択直轄市/特別行政區項目
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result with code 1000 replaces both selectedCity and selectedCityDetail with new
        // objects built from the extras. From then on they take priority over the stored profile
        // in preselection and in checkSelectionChanged.
        super.onActivityResult(requestCode, resultCode, data);

        if ((resultCode == RESULT_OK) && (requestCode == 1000)) {
            this.selectedCity = new CatalogLoader.Product();
            this.selectedCity.setLabel(data.getStringExtra(StringDecoder.decode(24, "")));
            this.selectedCity.setId(data.getStringExtra(StringDecoder.decode(26, "")));
            this.selectedCity.setCaption(data.getStringExtra(StringDecoder.decode(73, "")));

            // The prefecture text is updated straight from the returned product, without looking
            // it up in birthCities.
            showPrefectureText(this.selectedCity);

            this.selectedCityDetail = new XmlCatalog2.AreaItem();
            this.selectedCityDetail.setTitle(data.getStringExtra(StringDecoder.decode(37, "")));
            this.selectedCityDetail.setValue(data.getStringExtra(StringDecoder.decode(6, "")));
            this.selectedCityDetail.setAreaId(data.getStringExtra(StringDecoder.decode(59, "")));

            showCityText();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while busy. With a valid nickname it saves with result code 1, so the
        // screen closes only through the save and finishHandler path; with an invalid one, the
        // screen stays open and shows a message.
        if (this.busy) return;

        String nicknameText = this.nicknameEdit.getText().toString();
        if (StringHelper.isValid(nicknameText)) {
            startProfileSave(1);
        } else {
            showMessage(StringDecoder.decode(54, ""));
        }

    }

    @Override
    public void onProfileError(ApiRequest request, String error) {
        super.onProfileError(request, error);

        // Only request code 6605 shows a dialog. The dialog is built inside runOnUiThread because
        // it may be created from any thread.
        if (request.getRequestCode() == 6605) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // ダイアログ表示
                    AlertDialog.Builder dialog = new AlertDialog.Builder(S09_08_111_01.this);
                    // The server's error text becomes the dialog message.
                    dialog.setMessage(error);

                    dialog.setPositiveButton(S09_08_111_01.this.getString(R.string.title_ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // OK goes through finishHandler, so acknowledging this error
                                    // closes the screen the same way a finished save does.
                                    finishHandler.sendEmptyMessage(0);
                                }
                            });

                    // Not cancelable, so the only way out of the dialog is OK.
                    dialog.setCancelable(false);

                    dialog.show();
                }

            });

        }
    }

    /*
     * class methods
     */
    /**
     * Profile資訊取得
     */
    private class ProfileLoadTask
            extends AsyncTaskRunner<Void, Void, Boolean> {
        /**
         * Fetches the profile and copies each field that differs into the stored RecordData, which
         * is modified in place.
         */
        private ProfileLoadTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Progress is shown on the UI thread before the request starts, which also sets busy.
            S09_08_111_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            // The session and channel are sent. Unless the result code matches the success literal
            // compared below, the task returns FALSE without touching the profile.
            HttpRequest request = new HttpRequest(StringDecoder.decode(377, ""));
            request.setCallback(S09_08_111_01.this);
            request.addParam(StringDecoder.decode(88, ""), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode(57, ""), SessionStore.getInstance().getChannel());
            request.send();
            if (!"".equals(request.getResultCode()))
                return Boolean.FALSE;
            try {

                // This is the same RecordData the session holds, so every setter below changes the
                // shared profile directly.
                RecordData savedProfile = SessionStore.getInstance().getProfile();
                InputStream xmlData = request.getInputStream();
                // The body is read as text and parsed as a JSON object. A parse failure lands in
                // the catch below and returns FALSE.
                JSONObject contentJson = new JSONObject(XmlUtil.readString(xmlData));
                JSONObject responseJson = contentJson.getJSONObject(StringDecoder.decode(175, ""));

                // The session code is replaced on every successful fetch, with no comparison
                // first.
                SessionStore.getInstance().setCode(responseJson.getString(StringDecoder.decode(663, "")));

                // 情報更新処理実行
                JSONArray dataJson = responseJson.getJSONArray(StringDecoder.decode(5, ""));
                // Each array element is merged in turn, so when several elements carry the same
                // field, the last one wins.
                if (dataJson.length() > 0) {
                    for (int i = 0; i < dataJson.length(); i++) {
                        JSONObject itemJson = dataJson.getJSONObject(i);
                        // The nickname field is decoded with StringHelper.decode before it is
                        // compared. On a difference, the checksum and the note text are updated
                        // together.
                        if (!StringHelper.decode(itemJson.getString(StringDecoder.decode(1323, ""))).equals(savedProfile.getNoteText())) {
                            SessionStore.getInstance().setChecksum(StringHelper.decode(itemJson.getString(StringDecoder.decode(6, ""))));
                            savedProfile.setNoteText(StringHelper.decode(itemJson.getString(StringDecoder.decode(-71, ""))));
                        }
                        // The comparison is against getTargetName, but on a difference the token
                        // and getCodeD are written instead.
                        if (!itemJson.getString(StringDecoder.decode(41, "")).equals(SessionStore.getInstance().getProfile().getTargetName())) {
                            SessionStore.getInstance().setToken(itemJson.getString(StringDecoder.decode(-1, "")));
                            SessionStore.getInstance().getProfile().setCodeD(itemJson.getString(StringDecoder.decode(3, "")));
                        }
                        // Only getRevision2 is read for the comparison; the write goes through
                        // setRevision.
                        if (!itemJson.getString(StringDecoder.decode(1161, "")).equals(savedProfile.getRevision2())) {
                            savedProfile.setRevision(itemJson.getString(StringDecoder.decode(-38, "")));
                        }
                        if (itemJson.getString(StringDecoder.decode(4, "")) != null) {
                            if (!itemJson.getString(StringDecoder.decode(149, "")).equals(savedProfile.getAmountH())) {
                                savedProfile.setAmountH(itemJson.getString(StringDecoder.decode(1155, "")));
                                // commit writes synchronously, which is acceptable here because
                                // doInBackground runs off the UI thread.
                                SharedPreferences.Editor koEditor = PrefsProvider.getPreferences(S09_08_111_01.this).edit();
                                koEditor.putString(StringDecoder.decode(22, ""), itemJson.getString(StringDecoder.decode(3, "")));
                                koEditor.commit();
                            }
                        }
                        if (itemJson.getString(StringDecoder.decode(17, "")) != null) {
                            if (!itemJson.getString(StringDecoder.decode(178, "")).equals(savedProfile.getStateB())) {
                                savedProfile.setStateB(itemJson.getString(StringDecoder.decode(71, "")));
                            }
                        }

                        if (itemJson.getString(StringDecoder.decode(165, "")) != null) {
                            if (!itemJson.getString(StringDecoder.decode(215, "")).equals(savedProfile.getCountB())) {
                                savedProfile.setCountB(itemJson.getString(StringDecoder.decode(2079, "")));
                            }
                        }
                        if (itemJson.getString(StringDecoder.decode(120, "")) != null) {
                            if (!itemJson.getString(StringDecoder.decode(6, "")).equals(savedProfile.getStateA())) {
                                savedProfile.setStateA(itemJson.getString(StringDecoder.decode(1107, "")));
                            }
                        }
                    }
                }
                // TRUE once every element has been merged; an empty array also counts as success.
                return Boolean.TRUE;
            } catch (Exception e) {
                e.printStackTrace();
                return Boolean.FALSE;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Progress is hidden whatever the result. The fields are filled only on success, and
            // loadTask is cleared so that a later fetch can start.
            hideProgress();
            if (result) {
                S09_08_111_01.this.showAgeAndNickname();
            }
            S09_08_111_01.this.loadTask = null;
        }
    }

    private class ProfileSaveTask extends AsyncTaskRunner<Void, Void, Boolean> {
        /**
         * Stores the caller's result code on the activity, where finishHandler reads it: 0 for
         * Next and 1 for back.
         */
        public ProfileSaveTask(int resultCode) {
            S09_08_111_01.this.resultCode = resultCode;
        }

        @Override
        protected void onCancelled() {
            // A cancelled save still hides its progress so that the screen does not stay locked.
            super.onCancelled();
            S09_08_111_01.this.hideProgress();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress sets busy, so clicks and back are ignored until the save finishes.
            showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... parms) {
            // With nothing changed, no request is sent. TRUE still leads onPostExecute into
            // runSaveAndFinish, so the screen closes anyway.
            if (!S09_08_111_01.this.checkFormChanged()) {
                return Boolean.TRUE;
            }


            HttpRequest request = new HttpRequest(StringDecoder.decode(3, ""), S09_08_111_01.this);
            request.addParam(StringDecoder.decode(-31, ""), SessionStore.getInstance().getSession());

            // 値取得
            RecordData savedProfile = SessionStore.getInstance().getProfile();

            // Trimming and removing spaces here matches checkFormChanged exactly, so both decide
            // "changed" the same way.
            String nicknameText = S09_08_111_01.this.nicknameEdit.getText().toString().trim().replaceAll(" ", "");
            String nodeNoteText = savedProfile.getNoteText();

            // Each optional field is added only when it differs from the stored profile, and
            // selections that are still null are left out.
            if (!nicknameText.equals(nodeNoteText))
                request.addParam(StringDecoder.decode(1305, ""), StringHelper.encode(nicknameText));

            // Compared with getAmountH, the same stored value that LoadBirthCityTask uses to
            // preselect bloodTypes.
            if (selectedBloodType != null) {
                String key02csText = savedProfile.getAmountH();

                if (!selectedBloodType.getValue().equals(key02csText))
                    request.addParam(StringDecoder.decode(165, ""), selectedBloodType.getValue());
            }
            // Compared with getStateB, the same stored value that LoadPrefectureTask uses to
            // preselect prefectures.
            if (selectedPrefecture != null) {
                String key06countA = savedProfile.getStateB();

                if (!selectedPrefecture.getValue().equals(key06countA))
                    request.addParam(StringDecoder.decode(17, ""), selectedPrefecture.getValue());
            }
            // The product id is sent. If the user never opened the dialog, LoadCityTask's
            // preselection has already set selectedBirthCity to the stored value, so nothing is
            // added.
            if (selectedBirthCity != null) {
                String key03aaText = savedProfile.getCountB();
                if (!selectedBirthCity.getId().equals(key03aaText))
                    request.addParam(StringDecoder.decode(226, ""), selectedBirthCity.getId());
            }
            // The cast below requires the picked flag entry to be an XmlCatalog2.LinkItem.
            String key07flagB = savedProfile.getStateA();
            if (selectedBirthCityFlag != null) {
                String flagText =
                        ((XmlCatalog2.LinkItem) selectedBirthCityFlag).getUrl();

                if (!flagText.equals(key07flagB))
                    request.addParam(StringDecoder.decode(5, ""), ((XmlCatalog2.LinkItem) selectedBirthCityFlag).getUrl());
            }
            // 生年月日パラメータ設定
            String key01aaText = savedProfile.getRevision2();
            if (birthDateString != null) {
                if (!birthDateString.equals(key01aaText))
                    request.addParam(StringDecoder.decode(204, ""), birthDateString);
            }

            // This field is sent on every request, with a decoded fallback when the profile's
            // getAmountE is empty.
            String messageTotal = SessionStore.getInstance().getProfile().getAmountE();
            if (TextUtils.isEmpty(messageTotal))
                messageTotal = StringDecoder.decode(4, "");
            request.addParam(StringDecoder.decode(38, ""), messageTotal);
            request.send();

            // The reply is parsed only when the result code matches the success literal. It is
            // merged only when its status field equals the decoded constant; any other outcome
            // falls through to FALSE.
            if ("".equals(request.getResultCode())) {
                try {
                    InputStream xmlData = request.getInputStream();
                    JSONObject contentJson = new JSONObject(XmlUtil.readString(xmlData));

                    JSONObject responseJson = contentJson.getJSONObject(StringDecoder.decode(98, ""));

                    if (StringDecoder.decode(765, "").equals(
                            responseJson.getString(StringDecoder.decode(37, "")))) {
                        // Only the first element of the array is merged. An empty array throws
                        // here and ends in the catch as FALSE.
                        JSONObject userJson = responseJson.getJSONArray(
                                StringDecoder.decode(65, "")).
                                getJSONObject(0);

                        // Same merge rules as ProfileLoadTask: the stored profile fields are
                        // compared one by one and overwritten only where the reply differs.
                        if (!StringHelper.decode(userJson.getString(StringDecoder.decode(6, ""))).equals(savedProfile.getNoteText())) {
                            SessionStore.getInstance().setChecksum(
                                    StringHelper.decode(userJson.getString(StringDecoder.decode(175, ""))));

                            savedProfile.setNoteText(
                                    StringHelper.decode(userJson.getString(StringDecoder.decode(61, ""))));
                        }
                        if (!userJson.getString(StringDecoder.decode(1155, "")).equals(savedProfile.getTargetName())) {
                            SessionStore.getInstance().setToken(userJson.getString(StringDecoder.decode(1071, "")));
                            savedProfile.setCodeD(userJson.getString(StringDecoder.decode(22, "")));
                        }

                        if (!userJson.getString(StringDecoder.decode(-91, ""))
                                .equals(savedProfile.getRevision2())) {
                            savedProfile.setRevision(userJson.getString(StringDecoder.decode(1353, "")));
                        }


                        if (userJson.getString(StringDecoder.decode(2773, "")) != null) {
                            if (!userJson.getString(StringDecoder.decode(39, ""))
                                    .equals(savedProfile.getAmountH())) {
                                savedProfile.setAmountH(userJson.getString(StringDecoder.decode(3, "")));
                                // The new value is also written to SharedPreferences with a
                                // synchronous commit on this background thread.
                                SharedPreferences.Editor koEditor = PrefsProvider.getPreferences(S09_08_111_01.this).edit();
                                koEditor.putString(StringDecoder.decode(1029, ""),
                                        userJson.getString(StringDecoder.decode(3, "")));
                                koEditor.commit();
                            }
                        }
                        if (userJson.getString(StringDecoder.decode(43, "")) != null) {
                            if (!userJson.getString(StringDecoder.decode(5, ""))
                                    .equals(savedProfile.getStateB())) {
                                savedProfile.setStateB(
                                        userJson.getString(StringDecoder.decode(-41, "")));
                            }
                        }
                        if (userJson.getString(StringDecoder.decode(36, "")) != null) {
                            if (!userJson.getString(StringDecoder.decode(6, ""))
                                    .equals(savedProfile.getCountB())) {
                                savedProfile.setCountB(
                                        userJson.getString(StringDecoder.decode(6, "")));
                            }
                        }
                        if (userJson.getString(StringDecoder.decode(-15, "")) != null) {
                            if (!userJson.getString(StringDecoder.decode(136, "")).equals(savedProfile.getStateA())) {
                                savedProfile.setStateA(
                                        userJson.getString(StringDecoder.decode(6, "")));
                            }
                        }

                        // TRUE only after a successful merge; onPostExecute then runs the
                        // follow-up save step.
                        return Boolean.TRUE;
                    }
                } catch (Exception error) {
                    Logger.log(StringDecoder.decode(85, ""), error.toString());
                }
            }

            // Reached when the result code or the status does not match, or after an exception.
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // On success, progress is hidden and runSaveAndFinish shows it again for SaveTask. On
            // failure, saveTask is cleared right away so the user can try again.
            if (result) {
                S09_08_111_01.this.hideProgress();
                S09_08_111_01.this.runSaveAndFinish();
            } else {
                S09_08_111_01.this.saveTask = null;
                S09_08_111_01.this.hideProgress();
            }
            // After success, saveTask is still set, so resetSelection marks it cancelled and
            // clears it. After failure, it is already null and the call does nothing.
            S09_08_111_01.this.resetSelection();
        }
    }

    /**
     * Clears the finished save so that startProfileSave can run again.
     */
    private void resetSelection() {
        if (this.saveTask != null) {
            this.saveTask.setCancelled(Boolean.TRUE);
            this.saveTask = null;
        }

    }

    /**
     * Loads the prefecture catalog filtered by the session push id, then picks the entry matching
     * the current choice or, failing that, the stored getStateB.
     */
    private class LoadPrefectureTask
            extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.Item>> {
        private LoadPrefectureTask() {
        }

        @Override
        protected ArrayList<XmlCatalog2.Item> doInBackground(Void... params) {
            XmlCatalog2 xml = XmlCatalog2.getInstance();
            // The raw item list and the push id both go into filterItems, and its result replaces
            // prefectures.
            return xml.filterItems(
                    XmlCatalog2.getInstance().loadItems(S09_08_111_01.this, TextHelper.transform("", 1763))
                    , SessionStore.getInstance().loadPushId());
        }

        @Override
        protected void onPostExecute(ArrayList<XmlCatalog2.Item> result) {
            super.onPostExecute(result);

            // A null result leaves the old list and the displayed text untouched.
            if (result == null)
                return;

            prefectures = result;
            // Stops at the first match. If nothing matches, bloodText keeps whatever it showed
            // before.
            for (int i = 0; i < S09_08_111_01.this.prefectures.size(); i++) {
                XmlCatalog2.Item pref = selectedPrefecture;
                if (pref != null) {
                    if (!S09_08_111_01.this.prefectures.get(i).getValue().equals(
                            S09_08_111_01.this.selectedPrefecture.getValue()))
                        continue;
                } else if (!S09_08_111_01.this.prefectures.get(i).getValue().equals(
                        SessionStore.getInstance().getProfile().getStateB())) {
                    continue;
                }

                S09_08_111_01.this.selectBloodTypeItem(i);
                break;
            }

        }
    }

    /**
     * Fills bloodTypes and preselects by selectedBloodType's value or, failing that, the profile's
     * getAmountH.
     */
    private class LoadBirthCityTask
            extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.Item>> {
        private LoadBirthCityTask() {
        }

        @Override
        protected ArrayList<XmlCatalog2.Item> doInBackground(Void... params) {
            XmlCatalog2 cat = XmlCatalog2.getInstance();

            return cat.loadItems(S09_08_111_01.this, TextHelper.transform("", -63));
        }

        @Override
        protected void onPostExecute(ArrayList<XmlCatalog2.Item> result) {
            super.onPostExecute(result);

            if (result == null)
                return;

            S09_08_111_01.this.bloodTypes = result;
            // The first matching entry goes to selectBloodTypeItemText; without a match,
            // straightText is left as it was.
            for (int i = 0; i < S09_08_111_01.this.bloodTypes.size(); i++) {
                if (S09_08_111_01.this.selectedBloodType != null) {
                    if (!S09_08_111_01.this.bloodTypes.get(i).getValue().equals(
                            S09_08_111_01.this.selectedBloodType.getValue()))
                        continue;
                } else if (!S09_08_111_01.this.bloodTypes.get(i).getValue().equals(
                        SessionStore.getInstance().getProfile().getAmountH())) {
                    continue;
                }

                S09_08_111_01.this.selectBloodTypeItemText(i);
                break;
            }

        }
    }

    /**
     * Fills birthCityFlags and preselects by the LinkItem URL of the current choice or, failing
     * that, the profile's getStateA.
     */
    private class LoadItemsTask
            extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.Item>> {
        private LoadItemsTask() {
        }

        @Override
        protected ArrayList<XmlCatalog2.Item> doInBackground(Void... params) {
            XmlCatalog2 cat = XmlCatalog2.getInstance();
            return cat.loadItems(S09_08_111_01.this, StringDecoder.decode(-26, ""));
        }

        @Override
        protected void onPostExecute(ArrayList<XmlCatalog2.Item> result) {
            super.onPostExecute(result);

            if (result == null)
                return;

            birthCityFlags = result;
            for (int i = 0; i < S09_08_111_01.this.birthCityFlags.size(); i++) {
                // Every loaded entry is cast to LinkItem here, so any other item type fails the
                // whole post-execute step.
                String url = ((XmlCatalog2.LinkItem) S09_08_111_01.this.birthCityFlags.get(i)).getUrl();
                if (S09_08_111_01.this.selectedBirthCityFlag != null) {
                    if (!url.equals(
                            ((XmlCatalog2.LinkItem) S09_08_111_01.this.selectedBirthCityFlag).getUrl()))
                        continue;
                } else if (!url.equals(
                        SessionStore.getInstance().getProfile().getStateA())) {
                    continue;
                }

                S09_08_111_01.this.selectBirthCityFlagItem(i);
                break;
            }

        }
    }

    /**
     * Resolves one product and loads the areas belonging to it, then preselects by
     * selectedCityDetail's value or the profile's getFlagD.
     */
    private class LoadBloodTask extends
            AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.AreaItem>> {


        @Override
        protected ArrayList<XmlCatalog2.AreaItem> doInBackground(Void... params) {
            CatalogLoader cat1 = CatalogLoader.getInstance();
            // The product found by the session language is only a fallback. Any product whose id
            // equals the session account name replaces it.
            CatalogLoader.Product pref = cat1.findProductById(S09_08_111_01.this, SessionStore.getInstance().getLanguage());
            ArrayList<CatalogLoader.Product> list = CatalogLoader.getInstance().getAllProducts(S09_08_111_01.this);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(SessionStore.getInstance().getAccountName())) {
                    pref = list.get(i);
                    break;
                }
            }
            XmlCatalog2 cat2 = XmlCatalog2.getInstance();
            // The areas are filtered by the id of the resolved product.
            ArrayList<XmlCatalog2.AreaItem> list2 = cat2.loadFilteredAreas(S09_08_111_01.this, pref.getId());
            return list2;
        }

        @Override
        protected void onPostExecute(ArrayList<XmlCatalog2.AreaItem> result) {
            super.onPostExecute(result);
            if (result == null)
                return;

            S09_08_111_01.this.cityList = result;
            // The first match goes to selectCity, which sets selectedCityDetail and cityText.
            for (int i = 0; i < S09_08_111_01.this.cityList.size(); i++) {
                if (S09_08_111_01.this.selectedCityDetail != null) {
                    if (!S09_08_111_01.this.cityList.get(i).getValue().equals(
                            S09_08_111_01.this.selectedCityDetail.getValue()))
                        continue;
                } else if (!S09_08_111_01.this.cityList.get(i).getValue().equals(
                        SessionStore.getInstance().getProfile().getFlagD())) {
                    continue;
                }

                S09_08_111_01.this.selectCity(i);
                break;
            }

        }
    }

    /**
     * Builds the birth-city list from the visible products, preselects one, and also sets the
     * prefecture text from the same product list.
     */
    private class LoadCityTask extends AsyncTaskRunner<Void, Void, ArrayList<CatalogLoader.Product>> {
        private LoadCityTask() {
        }

        @Override
        protected ArrayList<CatalogLoader.Product> doInBackground(Void... params) {
            CatalogLoader cat = CatalogLoader.getInstance();
            ArrayList<CatalogLoader.Product> list = cat.getAllProducts(S09_08_111_01.this);
            if (list == null)
                return null;
            ArrayList<CatalogLoader.Product> result = new ArrayList<CatalogLoader.Product>();
            for (int i = 0; i < list.size(); i++) {
                // Only products whose status and visibility both equal 1 are kept.
                if (1 == list.get(i).getStatus() && 1 == list.get(i).getVisibility()) {
                    result.add(list.get(i));
                }
            }
            // The placeholder goes in at index 0. Its id is the same literal that
            // selectBirthCityItem checks, so picking it turns the text gray.
            CatalogLoader.Product defProduct = new CatalogLoader.Product();
            defProduct.setId("");
            defProduct.setLabel(getString(R.string.message_please_select));
            result.add(0, defProduct);

            return result;
        }

        @Override
        protected void onPostExecute(ArrayList<CatalogLoader.Product> result) {
            super.onPostExecute(result);

            if ((result == null))
                return;

            // The new list replaces birthCities before the preselection loop indexes into it.
            S09_08_111_01.this.birthCities = result;
            SessionStore.getInstance().getProfile();

            // With no pick yet, the stored getCountB chooses the entry. If that value equals the
            // placeholder's id, the placeholder at index 0 is chosen and shown in gray.
            for (int i = 0; i < S09_08_111_01.this.birthCities.size(); i++) {
                if (S09_08_111_01.this.selectedBirthCity != null) {
                    if (!S09_08_111_01.this.birthCities.get(i).getId().equals(
                            S09_08_111_01.this.selectedBirthCity.getId()))
                        continue;
                } else if (!S09_08_111_01.this.birthCities.get(i).getId().equals(
                        SessionStore.getInstance().getProfile().getCountB())) {
                    continue;
                }

                S09_08_111_01.this.selectBirthCityItem(i);
                break;
            }
            // The product list is also searched for the current city, or the account name, to fill
            // prefectureText.
            selectPrefectureItem(result);
        }
    }

    /*
     * 提交資料
     */
    private void runFormSetup() {
        // The work goes through runTask. The profile is marked updated only if wheelChanged was
        // set, and finishHandler then closes the screen.
        runTask(new Runnable() {
            @Override
            public void run() {
                if (S09_08_111_01.this.wheelChanged) {
                    notifyProfileChanged();
                }
                S09_08_111_01.this.finishHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Progress is shown again because ProfileSaveTask hid it just before calling this method.
     */
    private void runSaveAndFinish() {
        showProgress();
        runTask(new SaveTask(this));
    }

    /*
     * User interface methods
     */

    private void selectBirthCityItem(int index) {
        // index must lie within birthCities. Both callers pass a position from that same list.
        this.selectedBirthCity = this.birthCities.get(index);

        // The gray color marks the placeholder, whose id is the literal compared here; every other
        // entry is shown in blue.
        if (this.selectedBirthCity.getId().equals("")) {
            this.birthCityText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
        } else {
            this.birthCityText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
        }

        this.birthCityText.setText(this.selectedBirthCity.getLabel());
    }

    private void selectBirthCityFlagItem(int index) {
        // Stores the pick and shows its title. This row's color is not changed.
        this.selectedBirthCityFlag = this.birthCityFlags.get(index);

        this.birthCityFlagText.setText(this.selectedBirthCityFlag.getTitle());
    }

    private void selectBloodTypeItem(int index) {
        // Stores the pick from prefectures in selectedPrefecture and shows it in bloodText.
        this.selectedPrefecture = this.prefectures.get(index);

        // An entry whose value equals the literal compared here is shown in gray; any other is
        // shown in blue.
        if (this.selectedPrefecture.getValue().equals("")) {
            this.bloodText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
        } else {
            this.bloodText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
        }

        this.bloodText.setText(this.selectedPrefecture.getTitle());
    }

    // 選択都道府県
    private void selectPrefectureItem(ArrayList<CatalogLoader.Product> result) {
        // Only prefectureText is changed here; selectedCity stays as it was. The first product
        // whose id matches wins.
        for (int i = 0; i < result.size(); i++) {
            if (this.selectedCity != null) {
                if (!result.get(i).getId().equals(this.selectedCity.getId()))
                    continue;
            } else if (!result.get(i).getId().equals(
                    SessionStore.getInstance().getAccountName())) {
                continue;
            }

            showPrefectureText(result.get(i));
            break;
        }
    }

    private void selectBloodTypeItemText(int index) {
        // Stores the pick from bloodTypes in selectedBloodType and shows it in straightText, gray
        // when its value equals the literal compared here.
        this.selectedBloodType = this.bloodTypes.get(index);

        if (this.selectedBloodType.getValue().equals("")) {
            this.straightText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
        } else {
            this.straightText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
        }

        this.straightText.setText(this.selectedBloodType.getTitle());
    }

    private void selectCity(int index) {
        // index must be valid for cityList; the only caller passes a position from its own loop.
        this.selectedCityDetail = this.cityList.get(index);

        showCityText();
    }

    /**
     * 都道府県設定
     */
    private void showPrefectureText(CatalogLoader.Product city) {
        // Only the label is shown; the product itself is not stored here.
        this.prefectureText.setText(city.getLabel());
    }

    /**
     * 直轄市/特別行政區設定
     */
    private void showCityText() {
        // selectedCityDetail must be non-null. Both callers assign it just before this call.
        this.cityText.setText(this.selectedCityDetail.getTitle());
    }

    private void loadCities() {
        // The guard checks cityList, the list that LoadBloodTask fills.
        if ((this.cityList != null) && (this.cityList.size() > 0))
            return;

        new LoadBloodTask().execute(new Void[0]);
    }

    private void loadPrefectures() {
        // The guard checks prefectures, the list that LoadPrefectureTask fills.
        if ((this.prefectures != null) && (this.prefectures.size() > 0))
            return;

        new LoadPrefectureTask().execute(new Void[0]);
    }

    private void loadBloodTypes() {
        // The guard checks birthCityFlags, the list that LoadItemsTask fills.
        if ((this.birthCityFlags != null) && (this.birthCityFlags.size() > 0))
            return;

        new LoadItemsTask().execute(new Void[0]);
    }

    private void loadBirthCities() {
        // The guard checks bloodTypes, the list that LoadBirthCityTask fills.
        if ((this.bloodTypes != null) && (this.bloodTypes.size() > 0))
            return;

        new LoadBirthCityTask().execute(new Void[0]);
    }

    private void loadCityList() {
        // The guard checks birthCities, the list that LoadCityTask fills.
        if ((this.birthCities != null) && (this.birthCities.size() > 0))
            return;

        new LoadCityTask().execute(new Void[0]);
    }

    /**
     * 開始Profile取得
     */
    private void startProfileLoad() {
        // Starts a fetch only when none is pending. An exception thrown by execute is ignored, and
        // loadTask stays assigned.
        if (this.loadTask == null) {
            this.loadTask = new ProfileLoadTask();
            try {
                this.loadTask.execute(new Void[0]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 開始Profile更新
     */
    private void startProfileSave(int resuleCode) {
        // A save starts only when none is running and the nickname passes validateNickname.
        if ((this.saveTask == null) && validateNickname()) {
            this.saveTask = new ProfileSaveTask(resuleCode);
            this.saveTask.execute(new Void[0]);
        }
    }

    /* 暱称資料驗証 */
    private boolean validateNickname() {
        String nickname = this.nicknameEdit.getText().toString().replaceAll("", " ").trim();
        // An empty nickname shows a dialog and blocks the save.
        if (TextUtils.isEmpty(nickname)) {
            showMessageDialog(StringDecoder.decode(9, ""), false);
            return false;
        }
        Logger.d(getClass().getSimpleName(), StringDecoder.decode(1161, "") + StringHelper.measureLength(nickname, 1));
        // A length above 10 by StringHelper.measureLength with mode 1 also shows a dialog and
        // blocks the save.
        if (StringHelper.measureLength(nickname, 1) > 10) {
            showMessageDialog(StringDecoder.decode(22, ""),
                    false);
            return false;
        }
        return true;
    }

    /* 更新年齢和暱称 */
    private void showAgeAndNickname() {
        // The nickname and the age come straight from the stored profile. The age list is cleared,
        // so the age dialog stays closed until it is filled again.
        this.nicknameEdit.setText(SessionStore.getInstance().getProfile().getNoteText());
        this.ageList.clear();
        this.ageText.setText(SessionStore.getInstance().getProfile().getTargetName());
        // 生年月日情報有る場合

        if (!TextUtils.isEmpty(SessionStore.getInstance().getProfile().getRevision2())) {
            // The age alert is hidden when a birth date is stored and shown when there is none.
            findViewById(R.id.alert_age).setVisibility(View.INVISIBLE);
            String[] birthDate = SessionStore.getInstance().getProfile().getRevision2().split("");

            this.birthDateText.setText(birthDate[0] + "" + birthDate[1] + "");
            // Copying the stored date here lets ProfileSaveTask and checkFormChanged treat an
            // untouched date as unchanged.
            this.birthDateString = SessionStore.getInstance().getProfile().getRevision2();
            this.birthDateText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
        } else {
            // Without a stored date, the row shows the "not set" text in gray.
            this.birthDateText.setText(R.string.title_profile_not_set);
            this.birthDateText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
            findViewById(R.id.alert_age).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Detects whether the city or area choice differs from the session and profile. Outside
     * listeners reach it through hasSelectionChanged; checkFormChanged does not look at these two
     * fields.
     */
    private boolean checkSelectionChanged() {
        // 値取得
        RecordData savedProfile = SessionStore.getInstance().getProfile();
        if (this.selectedCity != null) {
            // A city counts as changed only when its id is non-empty and differs from the session
            // account name.
            if ((!TextUtils.isEmpty(this.selectedCity.getId())) &&
                    (!this.selectedCity.getId().equals(
                            SessionStore.getInstance().getAccountName()))) {
                return true;
            }
        }
        if (this.selectedCityDetail != null) {
            // An area counts as changed only when both its value and its area id are non-empty and
            // the value differs from getFlagD.
            if ((!TextUtils.isEmpty(this.selectedCityDetail.getValue())) && (!TextUtils.isEmpty(this.selectedCityDetail.getAreaId())) &&
                    (!this.selectedCityDetail.getValue().equals(savedProfile.getFlagD()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first field that differs from the stored profile. Selections that are
     * still null are skipped, so a list that has not loaded yet never counts as a change.
     */
    private boolean checkFormChanged() {
        // 値取得
        RecordData savedProfile = SessionStore.getInstance().getProfile();

        String nicknameText = S09_08_111_01.this.nicknameEdit.getText().toString().trim().replaceAll(" ", "");
        String nodeNoteText = savedProfile.getNoteText();

        if (!nicknameText.equals(nodeNoteText)) {
            return true;
        }
        String ageText =
                S09_08_111_01.this.ageText.getText().toString();
        String key01n5Text = savedProfile.getTargetName();
        // The age text is compared here, although ProfileSaveTask does not send a separate age
        // parameter.
        if (!ageText.equals(key01n5Text)) {
            return true;
        }

        String birthdayText = S09_08_111_01.this.birthDateString;
        String key01aaText = savedProfile.getRevision2();
        if (!birthdayText.equals(key01aaText))

        {
            return true;
        }
        if (this.selectedBloodType != null) {
            String key02csText = savedProfile.getAmountH();

            if (!this.selectedBloodType.getValue().equals(key02csText)) {
                return true;
            }
        }

        if (this.selectedPrefecture != null) {
            String key06countA = savedProfile.getStateB();

            if (!this.selectedPrefecture.getValue().equals(key06countA)) {
                return true;
            }
        }

        String key03aaText;
        if (this.selectedBirthCity != null) {
            key03aaText = savedProfile.getCountB();
            if (!this.selectedBirthCity.getId().equals(key03aaText))

            {
                return true;
            }
        }

        if (this.selectedBirthCityFlag != null) {
            String flagText = savedProfile.getStateA();

            // The flag is compared by its LinkItem URL, which requires the cast to succeed.
            if (!((XmlCatalog2.LinkItem) this.selectedBirthCityFlag).getUrl()
                    .equals(flagText)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 生年月日選択オプション
     */
    protected void showBirthPicker() {
        // A second call while the dialog is open does nothing until the dismiss callback clears
        // the flag.
        if (this.pickerShowing) {
            return;
        }
        pickerShowing = true;

        LayoutInflater inflater = getLayoutInflater();
        View birthcityLayout = inflater.inflate(R.layout.twin_picker_layout, null);
        final WheelView yearWheel = (WheelView) birthcityLayout.findViewById(R.id.wheelLeft);
        final WheelView monthWheel = (WheelView) birthcityLayout.findViewById(R.id.wheelRight);
        Calendar calendar = Calendar.getInstance();

        // Month numbers: birthMonth is the 0-based current month, and birthDay is the same month
        // counted from 1.
        birthYear = calendar.get(Calendar.YEAR) - 100;
        birthMonth = calendar.get(Calendar.MONTH);
        birthDay = birthMonth + 1;
        ArrayList<YearItem> items = new ArrayList<YearItem>();
        // The day is fixed to 1 so that later month and year additions never land past the end of
        // a shorter month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, birthYear);
        calendar.set(Calendar.MONTH, birthMonth);
        int year = -1;
        ArrayList<Integer> years = new ArrayList<Integer>();
        // Each pass adds one year, so 83 consecutive years are collected. With a current year Y,
        // they run from Y-100 to Y-18, and maxYear becomes Y-18.
        for (int i = 0; i < 83; i++) {
            if (year != calendar.get(Calendar.YEAR)) {
                years.add(calendar.get(Calendar.YEAR));
                year = calendar.get(Calendar.YEAR);
                calendar.add(Calendar.YEAR, 1);
            }
        }
        maxYear = year;
        for (int i = 0; i < years.size(); i++) {
            YearItem item = new YearItem();
            item.setYear(years.get(i));
            int lastMonth = 12;
            int firstMonth;
            // 最終年は現在月まで
            if (years.get(i) == maxYear) {
                lastMonth = birthDay;
                firstMonth = 0;
            }
            // 最初の年は翌月から
            else if (years.get(i) == birthYear) {
                firstMonth = birthDay;
            } else {
                firstMonth = 0;
            }

            // 月設定
            calendar.set(years.get(i), firstMonth, calendar.get(Calendar.DAY_OF_MONTH));

            ArrayList<Integer> months = new ArrayList<Integer>();
            for (int j = firstMonth; j < lastMonth; j++) {
                String monthText;
                if (calendar.get(Calendar.MONTH) + 1 < 10) {
                    monthText = "" + (calendar.get(Calendar.MONTH) + 1);
                } else {
                    monthText = "" + (calendar.get(Calendar.MONTH) + 1);
                }

                months.add(calendar.get(Calendar.MONTH) + 1);
                calendar.add(Calendar.MONTH, 1);
                // With a stored date, the month index is counted from firstMonth, so it indexes
                // this year's own months list.
                if (!birthDateString.isEmpty()) {
                    String dateString = birthDateString;
                    String temp[] = dateString.split("");
                    if (temp[0].equals(String.valueOf(item.getYear())) && monthText.equals(temp[1])) {
                        // 対象選択月の取得
                        selectedMonthIndex = j - firstMonth;
                    }
                } else {
                    // 未設定の場合は最終月を選択
                    if (years.size() - 1 == i && lastMonth - 1 == j && selectedMonthIndex == -1) {
                        selectedMonthIndex = j;
                    }
                }

            }
            item.setMonths(months);
            items.add(item);
            if (!birthDateString.isEmpty()) {
                String dateString = birthDateString;
                String temp[] = dateString.split("");
                // With a stored date, the year index points to the matching year, if there is one.
                if (temp[0].equals(String.valueOf(item.getYear()))) {
                    selectedYearIndex = i;
                }
            } else {
                if (years.size() - 1 == i && selectedYearIndex == -1) {
                    selectedYearIndex = i;
                }
            }
        }

        Logger.log("", items.toString());
        // Stored on the activity so that listeners receiving the activity can read it back through
        // getYearItems.
        yearItems = items;
        // 左項目設定
        yearWheel.setViewAdapter(new YearWheelAdapter(getApplication(), yearItems));
        // Both indices must have been found. With -1, the get call below throws.
        yearWheel.setCurrentItem(selectedYearIndex);
        // The year wheel's listeners receive the month wheel so that they can rebuild it for the
        // newly chosen year.
        yearWheel.addChangingListener(new ProfileWheelChangeListener(this, monthWheel));
        yearWheel.addScrollingListener(new WheelScrollStateListener(this, monthWheel));

        // 右項目設定
        monthWheel.setViewAdapter(new NumberWheelAdapter(this, yearItems.get(selectedYearIndex).getBirthCityList()));
        monthWheel.setCurrentItem(selectedMonthIndex);

        // リスナー設定
        monthWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // 月変更時の処理なし
            }
        });
        // Scrolling state is kept on the activity, where outside listeners read it through
        // isWheelScrolling.
        monthWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
                // 変更中
                S09_08_111_01.this.wheelScrolling = true;
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // 変更終了
                S09_08_111_01.this.wheelScrolling = false;
            }
        });

        // The inflated two-wheel layout becomes the body of the confirm dialog. The OK listener
        // receives both wheels and reads the chosen positions from them.
        ConfirmDialogFragment dialog = new ConfirmDialogFragment(this, birthcityLayout);

        // タイトル
        dialog.setMessage(TextHelper.transform("", 4));

        // OKリスナー設定
        dialog.setOkListener(new DateChangeListener(this, monthWheel, yearWheel));

        // Cancelリスナー設定
        dialog.setCancelListener(new AgeFieldListener(this));

        // DISMISSリスナー設定
        dialog.setDismissListener(new ConfirmDialogFragment.DismissCallback() {

            @Override
            public void onDismiss() {
                // ダイアログ表示フラグ解除
                S09_08_111_01.this.pickerShowing = false;
            }
        });

        // The dismiss callback set above runs however the dialog closes, so the picker can be
        // opened again afterwards.
        dialog.show(getDialogFragmentManager());
    }

    private void showMonthsOfYear(WheelView view, List<YearItem> list, int index) {
        // The adapter is swapped for the months of the chosen year, and the wheel is reset to its
        // first item. The first and last years have fewer months, so an old position could fall
        // past the end.
        view.requestLayout();
        view.setViewAdapter(new NumberWheelAdapter(this, list.get(index).getBirthCityList()));
        view.setCurrentItem(0);
    }

    // 外部リスナー用アクセサ
    static TextView getBirthDateText(S09_08_111_01 activity) {
        // These static accessors let listener classes read and change the activity's private
        // state.
        return activity.birthDateText;
    }

    static ArrayList getYearItems(S09_08_111_01 activity) {
        // Returns the live list built by showBirthPicker, not a copy; it is null until the picker
        // has been opened.
        return activity.yearItems;
    }

    static void setWheelChanged(S09_08_111_01 activity, boolean changed) {
        // The flag written here is what runFormSetup checks before calling notifyProfileChanged.
        activity.wheelChanged = changed;
    }

    static boolean hasSelectionChanged(S09_08_111_01 activity) {
        // Exposes checkSelectionChanged to the picker's listeners.
        return activity.checkSelectionChanged();
    }

    static void updateMonthWheel(S09_08_111_01 activity, WheelView view, List list, int index) {
        // Exposes showMonthsOfYear to the year wheel's listeners.
        activity.showMonthsOfYear(view, list, index);
    }

    static TextView getAgeText(S09_08_111_01 activity) {
        // Exposes the age text view to the cancel listener and other outside code.
        return activity.ageText;
    }

    static CatalogLoader.Product getSelectedCity(S09_08_111_01 activity) {
        // Returns null until a child screen has returned a city.
        return activity.selectedCity;
    }

    /**
     * Shows one year per row. The items are copied into the adapter's own list, and null data
     * means zero rows.
     */
    private class YearWheelAdapter extends WheelAdapterBase {
        private final List<YearItem> items = new ArrayList<YearItem>();

        private YearWheelAdapter(Context context, List<YearItem> data) {
            super(context);
            setItemResource(R.layout.custom_wheel_item);
            setItemTextResource(android.R.id.text1);
            if (data != null)
                this.items.addAll(data);
        }

        @Override
        public int getItemsCount() {
            return this.items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            StringBuilder sb = new StringBuilder();
            // Each row is a decoded prefix followed by the year.
            sb.append(StringDecoder.decode(2079, "? !\"#$"));
            YearItem item = this.items.get(index);
            sb.append(item.getYear());
            sb.append("");
            return sb.toString();
        }

    }

    /**
     * Shows one month number per row, again from its own copy of the data, with a fixed prefix
     * before each number.
     */
    class NumberWheelAdapter extends WheelAdapterBase {
        private final List<Integer> items = new ArrayList<Integer>();

        private NumberWheelAdapter(Context context, List<Integer> data) {
            super(context);
            setItemResource(R.layout.custom_wheel_item);
            setItemTextResource(android.R.id.text1);
            if (data != null)
                this.items.addAll(data);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            StringBuilder sb = new StringBuilder();
            sb.append(TextHelper.transform("/01234", 783));
            Serializable value;
            // Values below 10 and values of 10 or more end up in the row as the same decimal
            // digits.
            if (this.items.get(index).intValue() < 10) {
                value = "" + this.items.get(index);
            } else {
                value = this.items.get(index);
            }
            return sb.append(value).append("").toString();
        }
    }

    /**
     * Holds one selectable year and its 1-based months. getBirthCityList and getMonths return the
     * same list, and setMonths replaces it with the list passed in.
     */
    public class YearItem {
        private int year;
        private ArrayList<Integer> months;

        public YearItem() {
            months = new ArrayList<Integer>();
        }

        public ArrayList<Integer> getBirthCityList() {
            return months;
        }

        public ArrayList<Integer> getMonths() {
            return getBirthCityList();
        }

        public int getYear() {
            return year;
        }

        public void setMonths(ArrayList<Integer> months) {
            this.months = months;
        }

        public void setYear(int year) {
            this.year = year;
        }

    }

    static EditText getNicknameEdit(S09_08_111_01 activity) {
        // Exposes the nickname field to outside listeners.
        return activity.nicknameEdit;
    }

    static XmlCatalog2.AreaItem getSelectedCityDetail(S09_08_111_01 activity) {
        // Returns null until an area has been returned or preselected.
        return activity.selectedCityDetail;
    }

    static boolean isSelectionChanged(S09_08_111_01 activity) {
        // The same check as hasSelectionChanged under a second name.
        return hasSelectionChanged(activity);
    }

    // SaveTask stores the result of saving the selection with setWheelChanged and reads it back here.
    static boolean isLoadingFlag(S09_08_111_01 activity) {
        // Returns the wheelChanged flag that runFormSetup reads.
        return activity.wheelChanged;
    }

    static boolean isWheelScrolling(S09_08_111_01 activity) {
        // Lets outside listeners check whether the month wheel is still moving.
        return activity.wheelScrolling;
    }

    static void setWheelScrolling(S09_08_111_01 activity, boolean scrolling) {
        // Lets outside listeners set or clear the scrolling flag.
        activity.wheelScrolling = scrolling;
    }

    static void updateBirthPicker(S09_08_111_01 activity, WheelView view, List list, int index) {
        // The same as updateMonthWheel under a second name.
        updateMonthWheel(activity, view, list, index);
    }

    // The saved selection changed the profile: the screens that show it reload it.
    void notifyProfileChanged() {
        // Sets the session's profile-updated flag. runFormSetup calls this only when wheelChanged
        // is set.
        SessionStore.getInstance().setProfileUpdated(true);
    }

    // Saving the selection did not go through: the form is set up again, which ends the screen.
    void refreshDisplay() {
        // The handler runs runFormSetup on the main looper, which in turn fires finishHandler.
        this.refreshHandler.sendEmptyMessage(0);
    }
}
