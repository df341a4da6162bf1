/*
 * Drives a login screen: on creation it binds the views, restores a saved phone number and
 * password from app preferences, and loads area data through LoadRunnable on a background thread,
 * while uiHandler, when messaged, hides the progress indicator and fills the area spinner from
 * categories. Pressing login validates the two fields locally, then submitLogin sends the request
 * off the main thread, stores status text, messages and the suspended and blocked flags in fields,
 * and messages resultHandler on the main looper. The static accessors give the handler classes,
 * which are built with this activity, access to those private fields. Screens started with request
 * code 1 close this one when they return RESULT_OK.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.logging.Logger;
import util.XmlUtil;

import app.net.ApiRequest;
import app.net.HttpRequest;

import app.data.CatalogLoader;
import app.data.SessionStore;

import prefs.PrefsProvider;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.KeyboardAware;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * ログイン画面 (S05-00-001-01).
 */
public class S05_00_001_01 extends LaunchActivity {
    private static final String logTag = "";
    protected static String defaultMessage = TextHelper.decodeText("", 106);

    SharedPreferences sharedPrefs;

    @Override
    protected void setupKeyboardListener() {
        // A listener is attached only when the root panel is a KeyboardAware view; with any other
        // root, keyboard visibility is never reported from here.
        View root = findViewById(R.id.panelRoot);
        if (root instanceof KeyboardAware) {
            ((KeyboardAware) root).setKeyboardListener(
                    new KeyboardAware.KeyboardListener() {
                        @Override
                        public void onShow() {
                            setKeyboardVisible(true);
                        }
                        @Override
                        public void onHide() {
                            setKeyboardVisible(false);
                        }
                    });
        }
    }
    private EditText phoneEdit;
    private EditText passwordEdit;
    private Button loginButton;
    private Button byAreaButton;
    private Button forgetButton;
    private LinearLayout errorLayout;
    private TextView errorView;
    private Spinner areaSpinner;
    /** サーバから返されたメッセージ. */
    private String serverMessage = "";
    /** 前回入力値（電話番号欄に復元する）. */
    private String savedAreaCode = "";

    HttpRequest httpRequest;
    HttpRequest syncRequest;

    /** 入力チェック・ログイン結果のエラーメッセージ. */
    private String statusMessage = "";

    /** エリア選択肢. */
    public ArrayList<CatalogLoader.Category> categories;

    /** 連続失敗回数. */
    int retryCount = 0;

    /** 一時停止状態フラグ (resultStatus == 9039). */
    private boolean suspended = false;
    /** 欠番状態フラグ (resultStatus == 9038). */
    private boolean blocked = false;

    private boolean loginPending = false;

    /** 読み込み完了時にエリア選択肢を表示する. */
    Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The progress indicator shown by loadData is closed here on the main thread before
            // the spinner is built, and populateAreaSpinner expects categories to be filled by
            // then, because a null list would throw on size().
            dismissProgress();
            populateAreaSpinner();
        }
    };

    /** ログイン処理の完了通知を受けるハンドラ. */
    Handler resultHandler = new LoginResultHandler(this, Looper.getMainLooper());

    Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs httpRequest synchronously on the calling thread, so httpRequest must be
            // assigned first; the response is read and parsed only when the error code is empty.
            httpRequest.execute();
            if ("".equals(httpRequest.getErrorCode())) {
                String response = XmlUtil.readString(httpRequest.getResponseStream());
                Logger.debug(StringDecoder.decode(-75, ""), response);
                try {
                    NodeList nodes = XmlUtil.parse(response).getElementsByTagName(httpRequest.getResultTag());
                    // With no element matching the result tag, xmlValue keeps its previous value,
                    // and a parse exception is only logged, with the same result.
                    if (nodes != null && nodes.getLength() > 0) {
                        Element element = (Element) nodes.item(0);
                        xmlValue = XmlUtil.getText(element, StringDecoder.decode(6, ""));
                    }
                } catch (Exception e) {
                    Logger.error(logTag, e);
                }
            }
        }
    };

    /** プリファレンスのフラグ設定に使うファイル名サフィックス. */
    public String[] fileSuffixes = new String[] {
            StringDecoder.decode(72, ""),
            StringDecoder.decode(9, ""),
            StringDecoder.decode(6, ""),
            StringDecoder.decode(495, ""),
            StringDecoder.decode(2915, ""),
            StringDecoder.decode(219, "")
    };

    String xmlValue = "";
    String logMarker = StringDecoder.decode(779, "");
    String recordsText = "";
    String cachedValue = "";
    String pendingValue = "";

    /** ログイン要求の結果です(LoginErrorHandlerが読みます)。 */
    ApiRequest apiResult;

    Handler errorHandler = new LoginErrorHandler(
        this, Looper.getMainLooper());

    /**
     * These static accessors let the handler classes read and write private state that the
     * background login code has set.
     */
    static TextView getErrorView(S05_00_001_01 activity) {
        return activity.errorView;
    }

    static void setStatusMessage(S05_00_001_01 activity, String message) {
        activity.statusMessage = message;
    }

    static void setServerMessage(S05_00_001_01 activity, String message) {
        activity.serverMessage = message;
    }

    static void setSuspended(S05_00_001_01 activity, boolean value) {
        activity.suspended = value;
    }

    static void setBlocked(S05_00_001_01 activity, boolean value) {
        activity.blocked = value;
    }

    static String getLogTag() {
        return logTag;
    }

    static EditText getPasswordEdit(S05_00_001_01 activity) {
        return activity.passwordEdit;
    }

    static EditText getPhoneEdit(S05_00_001_01 activity) {
        return activity.phoneEdit;
    }

    static String getServerMessage(S05_00_001_01 activity) {
        return activity.serverMessage;
    }

    static LinearLayout getErrorLayout(S05_00_001_01 activity) {
        return activity.errorLayout;
    }

    static boolean isSuspended(S05_00_001_01 activity) {
        return activity.suspended;
    }

    static boolean isBlocked(S05_00_001_01 activity) {
        return activity.blocked;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which looks up every view by id; loadData runs
        // last so the spinner exists before uiHandler fills it.
        setContentView(R.layout.s05_00_001_01);
        initViews();
        loadData();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.title_login);

        errorLayout = findViewById(R.id.liLayoutError);
        areaSpinner = (Spinner) findViewById(R.id.spinnerArea);
        errorView = (TextView) findViewById(R.id.textViewError);

        phoneEdit = findViewById(R.id.editTextPhoneNumber);
        passwordEdit = findViewById(R.id.editTextPassword);

        loginButton = (Button) findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(this);

        byAreaButton = (Button) findViewById(R.id.btnByAreaStateList);
        byAreaButton.setOnClickListener(this);

        forgetButton = (Button) findViewById(R.id.btnForget);
        forgetButton.setOnClickListener(this);

        findViewById(R.id.reLayoutPassWord).setOnClickListener(this);
        findViewById(R.id.reLayoutTwoArea).setOnClickListener(this);


        sharedPrefs = getAppPreferences();
        // Despite its name, this stored value is written into the phone field, and it also gates
        // whether populateAreaSpinner selects a saved area.
        savedAreaCode =
                sharedPrefs.getString(TextHelper.decodeText("", 585), "");

        // The password is restored only when a phone value was saved; an empty saved value leaves
        // both fields blank.
        if (!savedAreaCode.equals("")) {
            phoneEdit.setText(savedAreaCode);
            passwordEdit.setText(
                    sharedPrefs.getString(TextHelper.decodeText("", 74), ""));
        }
    }


    /**
     * ログイン前チェック（バリデーション）。
     */
    private boolean validateInput() {
        String phone = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();

        // Cleared first so messages from an earlier attempt do not pile up; at most one message
        // per field is added, giving one or two lines.
        statusMessage = "";

        // Emptiness is tested on trimmed text, but the format check gets the untrimmed value, so
        // "090 " passes this test and then fails isPhoneValid because the space is not a digit.
        if ("".equals(phoneEdit.getText().toString().trim())) {
            statusMessage = statusMessage + "\n" + getString(R.string.message_error_phone_name_1);
        } else if (!isPhoneValid(phone)) {
            statusMessage = statusMessage + "\n" + getString(R.string.message_error_phone_name_2);
        }

        if ("".equals(passwordEdit.getText().toString().trim())) {
            statusMessage = statusMessage + "\n" + getString(R.string.message_error_phone_pass_1);
        } else if (!isPasswordValid(password)) {
            statusMessage = statusMessage + "\n" + getString(R.string.message_error_phone_pass_2);
        }

        // Each message was appended with a leading newline, so the first character is always one
        // and is dropped: with both fields empty, "\nA\nB" becomes "A\nB".
        if (!"".equals(statusMessage)) {
            String firstChar = String.valueOf(statusMessage.charAt(0));
            if (firstChar.equals("\n")) {
                statusMessage = statusMessage.substring(1, statusMessage.length());
            }
            errorView.setText(statusMessage);
            errorLayout.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * Accepts at most 11 characters, each of which must parse as a single digit; a character such
     * as "-" makes parseInt throw, which yields false. "09012345678" passes and "090-1234" fails.
     * An empty string returns true, but validateInput rejects empty input before calling this.
     */
    private boolean isPhoneValid(String phone) {
        try {
            if (phone.length() > 11) {
                return false;
            }
            for (int i = 0; i < phone.length(); i++) {
                Integer.parseInt(String.valueOf(phone.charAt(i)));
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isPasswordValid(String password) {
        try {
            // Length must be 4 to 8 inclusive: "abc" fails, "abcd" and "abcdefgh" pass, and a
            // 9-character value fails.
            if (password.length() < 4 || password.length() > 8) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }


    @Override
    protected void loadData() {
        super.loadData();
        // The progress indicator stays up until uiHandler handles its message and calls
        // dismissProgress.
        showProgress();
        runInBackground(new LoadRunnable(this));
    }


    /**
     * エリア選択肢をスピナーに設定し、保存済みのエリアを選択する.
     */
    public void populateAreaSpinner() {
        ArrayList<String> areas = new ArrayList<String>();
        int savedPos = -1;
        // Position 0 holds the prompt, so category i sits at spinner position i + 1 and savedPos
        // is 1-based.
        areas.add(getString(R.string.title_select_area));
        SharedPreferences selecteds = sharedPrefs;
        String areaCode = selecteds.getString(StringDecoder.decode(118, ""), "");

        for (int i = 0; i < categories.size(); i++) {
            areas.add(categories.get(i).getName());
            // Example: with categories with ids "10" and "20" and a stored id of "20", savedPos
            // becomes 2; if two categories share the stored id, the later one wins.
            if (categories.get(i).getId().equals(areaCode)) {
                savedPos = i + 1;
            }
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, areas);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        areaSpinner.setAdapter(dataAdapter);

        // The selection is applied only when a category matched and savedAreaCode is non-empty;
        // otherwise the spinner stays on the prompt.
        if (savedPos != -1 && !savedAreaCode.equals("")) {
            areaSpinner.setSelection(savedPos);
        }
    }



    /**
     * 入力された電話番号とパスワードでログインを行う.
     */
    public void submitLogin() {
        // The session is cleared before the request because the success path treats an empty
        // session id afterwards as a failed login.
        SessionStore.getInstance().reset();
        SharedPreferences prefs = getAppPreferences();
        // The failure count starts from the stored value, or 0 when none is stored; this method
        // then raises it on failure and zeroes it on success.
        this.retryCount = prefs.getInt(StringDecoder.decode(105, ""), 0);
        showProgress();
        runInBackground(new Runnable()
        {
            @Override
            public void run()
            {
                String phone = phoneEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString().trim();
                ApiRequest resp = requestSyncData(phone, password);
                // Stored before any branch, so the error handler sees this response even when an
                // early return skips the later steps.
                apiResult = resp;
                String serverResponse = null;
                // A null response skips every branch and only messages resultHandler, leaving
                // statusMessage as onClick left it, which is empty.
                if (resp != null) {
                    String is = resp.getBody();
                    serverResponse = XmlUtil.readString(is);
                    int resultStatus = resp.getStatusCode();
                    // For status 9027 the message comes from a nested JSON object in
                    // getResponseJson(); if parsing fails it is only logged and statusMessage
                    // stays empty.
                    if (resultStatus == 9027) {
                        try {
                            JSONObject json = new JSONObject(getResponseJson());
                            JSONObject errorInfo = json.getJSONObject(StringDecoder.decode(55, ""));
                            statusMessage = errorInfo.getString(StringDecoder.decode(226, ""));
                        } catch (Exception e) {
                            Logger.debug(StringDecoder.decode(2583, ""), e.toString());
                        }
                        // This code runs on a background thread, so the progress dialog is closed
                        // by posting to the decor view, and the method returns early after
                        // signalling resultHandler.
                        getWindow().getDecorView().post(new Runnable() {
                            @Override public void run() { dismissProgress(); }
                        });
                        resultHandler.sendEmptyMessage(0);
                        return;
                    }
                    // Status 9029 is handled like 9027, but it reads a different key from the same
                    // nested object.
                    if (resultStatus == 9029) {
                        try {
                            JSONObject json = new JSONObject(getResponseJson());
                            JSONObject errorInfo = json.getJSONObject(StringDecoder.decode(55, ""));
                            statusMessage = errorInfo.getString(StringDecoder.decode(-46, ""));
                        } catch (Exception e) {
                            Logger.debug(StringDecoder.decode(2583, ""), e.toString());
                        }
                        getWindow().getDecorView().post(new Runnable() {
                            @Override public void run() { dismissProgress(); }
                        });
                        resultHandler.sendEmptyMessage(0);
                        return;
                    }
                    // Cleared so that an earlier suspended or blocked message does not remain;
                    // later it is set again only for 9039 or 9038.
                    serverMessage = "";
                    String errorText = resp.getResultCode();
                    // An empty result code selects the session path: an empty session id means
                    // failure, and the trimmed response body becomes statusMessage.
                    if ("".equals(errorText)) {
                        try {
                            String sessionId = SessionStore.getInstance().getSession();
                            if ("".equals(sessionId)) {
                                // If the response text is null, trim() throws, and the catch below
                                // counts that as one more failure.
                                statusMessage = serverResponse.trim();
                                retryCount++;
                            } else {
                                retryCount = 0;
                                // When the startup checks fail, progress is dismissed and
                                // resultHandler is not messaged, so no result handling runs for
                                // this attempt.
                                if (!runStartupChecks()) {
                                    getWindow().getDecorView().post(new Runnable() {
                                        @Override public void run() { dismissProgress(); }
                                    });
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            Logger.debug(StringDecoder.decode(3717, ""), e.toString());
                            retryCount++;
                        }
                    } else if (resultStatus == 9039) {
                        serverMessage = resp.getMessage();
                        suspended = true;
                    } else if (resultStatus == 9038) {
                        serverMessage = resp.getMessage();
                        blocked = true;
                    }
                }
                resultHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * recordsText を元にプリファレンスへフラグを保存する.
     */
    public void restoreRecords() {
        SharedPreferences sharedPreferences = PrefsProvider.getDefault(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // An empty logMarker is replaced with a decoded default before the records are processed.
        if ("".equals(logMarker)) {
            Logger.debug(getClass().getSimpleName(), StringDecoder.decode(33, ""));
            logMarker = StringDecoder.decode(4, "");
        }

        Logger.debug(getClass().getSimpleName(), StringDecoder.decode(31, "") + recordsText);
        String[] files = recordsText.split("");

        // When recordsText is non-empty, one true flag is written for each of the six entries in
        // fileSuffixes, keyed by a fixed prefix plus the index 0 to 5, and then committed
        // synchronously.
        if (recordsText.length() > 0 && files.length > 0) {
            for (int i = 0; i < fileSuffixes.length; i++) {
                for (int j = 0; j < files.length; j++) {
                    files[j].endsWith(fileSuffixes[i]);
                }
                editor.putBoolean(StringDecoder.decode(-44, "") + i, true);
            }
            editor.commit();
        } else {
            Logger.debug(getClass().getSimpleName(), StringDecoder.decode(99, ""));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                if (validateInput()) {
                    // Cleared again after validation passes, so the login result starts with no
                    // leftover text.
                    statusMessage = "";
                    submitLogin();
                }
                break;
            // Both this screen and the forget screen are started with request code 1, so either
            // one closes this activity when it returns RESULT_OK.
            case R.id.reLayoutPassWord:
                Intent intent = new Intent(this, S06_00_000_00.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.reLayoutTwoArea:
                Intent paramIntent =    new Intent(this, S05_00_000_01_Activity.class);
                Intent intent1 = getIntent();
                // A parcelable Intent extra from the launching intent is passed on under another
                // key, and only when it is present.
                Intent intent2 = intent1.getParcelableExtra(StringDecoder.decode(5, ""));
                if (intent2 != null) {
                    paramIntent.putExtra(StringDecoder.decode(6, ""),intent2);
                }
                startActivity(paramIntent);
                break;
            case R.id.btnByAreaStateList:
                Intent areaStateListIntent = new Intent(this, S03_00_001_00.class);
                startActivity(areaStateListIntent);
                break;
            case R.id.btnForget:
                Intent forget = new Intent(this, S01_00_002_00.class);
                startActivityForResult(forget, 1);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves this screen open.
        if (requestCode == 1 && resultCode == RESULT_OK)
            finish();
    }



    static TextView getErrorTextView(S05_00_001_01 activity) {
        return getErrorView(activity);
    }

    static String getErrorMessage(S05_00_001_01 activity) {
        return getServerMessage(activity);
    }

    static EditText getUserIdField(S05_00_001_01 activity) {
        return getPhoneEdit(activity);
    }

    static EditText getPasswordField(S05_00_001_01 activity) {
        return getPasswordEdit(activity);
    }

    /**
     * Reports the suspended flag, the same value as isSuspended.
     */
    static boolean hasServerMessage(S05_00_001_01 activity) {
        return isSuspended(activity);
    }

    /**
     * Writes the suspended flag through setSuspended.
     */
    static void setHasServerMessage(S05_00_001_01 activity, boolean value) {
        setSuspended(activity, value);
    }

    /**
     * Reports the blocked flag, the same value as isBlocked.
     */
    static boolean hasLoginError(S05_00_001_01 activity) {
        return isBlocked(activity);
    }

    /**
     * Writes the blocked flag through setBlocked.
     */
    static void setHasLoginError(S05_00_001_01 activity, boolean value) {
        setBlocked(activity, value);
    }
}
