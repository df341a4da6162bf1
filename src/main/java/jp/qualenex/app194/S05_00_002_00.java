/*
 * Login screen with an area spinner, address and password fields and three buttons. onCreate binds
 * the views, restores the saved address and password from preferences, clears the previous login
 * state and starts a LoginConfigLoader in the background. messageHandler later hides the loading
 * indicator and fills the spinner from areas. A login tap runs validateInput and then
 * performLogin, which calls requestAccountData on a background thread. It turns the response code
 * into serverMessage, the lock or reset flags, errorMessage or a new session, and on most paths
 * ends by messaging uiHandler. These fields are shared between the background thread and the
 * main-looper handlers, and static accessors at the end expose them to the rest of the package.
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
import app.data.FeedParser;
import app.data.SessionStore;

import prefs.PrefsProvider;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.KeyboardAware;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Activity that onClick dispatches for the login, area list, forget and password reset controls;
 * the two screens opened with request code 1 can close it via onActivityResult.
 */
public class S05_00_002_00 extends LaunchActivity {

    private static final String TAG = "";

    /**
     * Creates every handler and runnable and decodes addressPattern and suffixes, so all of them
     * exist before onCreate runs.
     */
    public S05_00_002_00() {
        int key = TextHelper.key();
        // Compiled once per instance; isValidAddress uses matches(), so the whole trimmed address
        // must fit the pattern, not just a part of it.
        addressPattern = Pattern.compile(TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(94, "") : "", 175));
        retryCount = 0;
        items = null;

        // Bound to the main looper, so hideLoading and populateAreaSpinner touch views on the UI
        // thread whatever thread sends the message. Any message does both, and populateAreaSpinner
        // reads areas, so a sender must set areas first.
        messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                S05_00_002_00.this.hideLoading();
                S05_00_002_00.this.populateAreaSpinner();

            }
        };

        // Receives the empty message that performLogin sends when a login attempt has been
        // classified.
        uiHandler = new AccountLoginResultHandler(this, Looper.getMainLooper());

        // Runs apiClient.execute() synchronously on whatever thread runs it. When the client's
        // error code is empty, it reads the body as XML, logs it and stores the text of one
        // element in xmlValue. str is always "0", so every check on it takes the non-null branch.
        refreshTask = new Runnable() {
            @Override
            public void run() {

                String str = "0";
                String status;
                if (Integer.parseInt(str) != 0) {
                    status = null;
                } else {
                    S05_00_002_00.this.apiClient.execute();
                    status = "";
                }
                // status is "" after execute(), so only an empty error code from apiClient lets
                // parsing go ahead; any other code skips it and leaves xmlValue unchanged.
                if (status.equals(S05_00_002_00.this.apiClient.getErrorCode())) {
                    String xml = Integer.parseInt(str) != 0 ? null
                            : XmlUtil.readStream(S05_00_002_00.this.apiClient.getBody());

                    int logId;
                    int logKey;
                    if (Integer.parseInt(str) != 0) {
                        logId = 1;
                        logKey = 1;
                    } else {
                        logId = 59 * 39;
                        logKey = StringDecoder.key();
                    }
                    Logger.debug(StringDecoder.decode(logId, logKey * 2 % logKey == 0 ? "" : StringDecoder.decode(81, "")),
                            xml);
                    try {
                        NodeList nlist = XmlUtil.parse(xml).getElementsByTagName(S05_00_002_00.this.apiClient.getTagName());

                        // Only the first element with apiClient's tag name is read; when none
                        // match, xmlValue keeps its previous value, and a parse error is only
                        // logged.
                        if (nlist != null && nlist.getLength() > 0) {
                            Element el = Integer.parseInt(str) != 0 ? null : (Element) nlist.item(0);
                            int nameId;
                            int nameKey;
                            if (Integer.parseInt(str) != 0) {
                                nameId = 1;
                                nameKey = 1;
                            } else {
                                nameId = 339 / 49;
                                nameKey = StringDecoder.key();
                            }
                            S05_00_002_00.this.xmlValue = XmlUtil.getElementValue(el,
                                    StringDecoder.decode(nameId, nameKey * 4 % nameKey != 0 ? StringDecoder.decode(40, "") : ""));
                        }
                    } catch (Exception e) {
                        Logger.error(TAG, e);
                    }
                }
            }
        };

        // Seven decoded strings become suffixes; persistSuffixFlags writes one preference flag per
        // entry, so this array's length sets how many flags exist.
        String[] values = new String[7];
        key = TextHelper.key();
        values[0] = TextHelper.decode(key * 5 % key != 0 ? TextHelper.decode("", 4) : "", 451);
        key = TextHelper.key();
        values[1] = TextHelper.decode(key * 5 % key != 0 ? TextHelper.decode("", 40) : "", -6);
        key = TextHelper.key();
        values[2] = TextHelper.decode(key * 4 % key != 0 ? StringDecoder.decode(57, "") : "", -66);
        key = TextHelper.key();
        values[3] = TextHelper.decode(key * 5 % key != 0 ? StringDecoder.decode(65, "") : "", 5);
        key = TextHelper.key();
        values[4] = TextHelper.decode(key * 5 % key == 0 ? "" : StringDecoder.decode(21, ""), 4);
        key = TextHelper.key();
        values[5] = TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(39, "") : "", 151);
        key = TextHelper.key();
        values[6] = TextHelper.decode(key * 4 % key != 0 ? TextHelper.decode("", 85) : "", 152);
        suffixes = values;

        xmlValue = "";
        key = TextHelper.key();
        // persistSuffixFlags tests this for empty and assigns a decoded marker in that case before
        // doing its main work.
        cacheMarker = TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 24), 48);
        rawData = "";
        extraText = "";
        otherText = "";

        // Handler on the main looper, built with a reference back to this screen.
        refreshHandler = new StateCheckHandler(this, Looper.getMainLooper());
    }

    private Spinner areaSpinner;
    private EditText addressInput;
    private EditText passwordInput;
    private TextView errorView;
    private Button forgetButton;
    private Button areaListButton;
    private Button loginButton;
    private LinearLayout errorLayout;
    /**
     * Address restored in initViews; an empty value means no stored login, and populateAreaSpinner
     * then leaves the spinner on its prompt.
     */
    private String savedAddress = "";
    private String pendingValue = "";
    private String savedPassword = "";
    /**
     * Set on the background thread for code 9039 and cleared by refreshLoginState before each
     * attempt; exposed as isRequestFailed/setRequestFailed.
     */
    private boolean accountLocked = false;
    /**
     * Set on the background thread for code 9038 and cleared by refreshLoginState; exposed as
     * isAuthFailed/setAuthFailed.
     */
    private boolean passwordResetRequired = false;
    /**
     * Message taken from the server response or a decoded fixed text; reset to "" before each
     * attempt and for every code except 9027/9029.
     */
    private String serverMessage = "";
    /**
     * Built by validateInput from resource strings; a login that yields no session overwrites it
     * with the trimmed response text.
     */
    private String errorMessage = "";

    public final Pattern addressPattern;

    /**
     * Spinner position 0 is the prompt, so position p maps to areas.get(p - 1) in performLogin,
     * and area i is shown at position i + 1.
     */
    public ArrayList<CatalogLoader.Category> areas;
    SharedPreferences prefs;
    HttpRequest apiClient;
    HttpRequest altClient;

    protected static String lookupKey;

    static {
        int key = StringDecoder.key();
        lookupKey = StringDecoder.decode(6, key * 4 % key == 0 ? "" : StringDecoder.decode(104, ""));
    }

    /**
     * Loaded from preferences at the start of performLogin, incremented for each login with no
     * session or with an exception, and reset to 0 once a session exists.
     */
    int retryCount;

    private List<FeedParser.FeedItem> items;
    Handler messageHandler;
    Handler uiHandler;
    Runnable refreshTask;
    public String[] suffixes;
    String xmlValue;
    String cacheMarker;
    String rawData;
    String extraText;
    String otherText;
    Handler refreshHandler;

    /**
     * Checks the area, the address and the password in turn, joining each message with "\n". On
     * any error it shows the text in errorView, shows errorLayout and returns false. Example: area
     * chosen, empty address, password "ab" gives "\n<address 1>\n<password 2>", and the leading
     * break is removed to leave "<address 1>\n<password 2>".
     */
    private boolean validateInput() {
        String str = "0";
        errorMessage = "";
        // Position 0 is the "select area" prompt that populateAreaSpinner always puts first.
        if (areaSpinner.getSelectedItemPosition() == 0) {
            errorMessage = new StringBuilder().append(Integer.parseInt(str) != 0 ? null : errorMessage)
                    .append(getString(R.string.message_error_phone_selection_required)).toString();
        }

        // Address and password each give at most one message: the empty one, or else the format
        // one.
        if ("".equals((Integer.parseInt(str) != 0 ? null : addressInput.getText()).toString().trim())) {
            errorMessage = new StringBuilder().append(Integer.parseInt(str) != 0 ? null : errorMessage)
                    .append("\n")
                    .append(getString(R.string.message_error_phone_address_name_1)).toString();
        } else if (!isValidAddress(addressInput.getText().toString().trim())) {
            errorMessage = new StringBuilder().append(Integer.parseInt(str) != 0 ? null : errorMessage)
                    .append("\n")
                    .append(getString(R.string.message_error_phone_address_name_2)).toString();
        }

        if ("".equals(
                (Integer.parseInt(str) != 0 ? null
                        : passwordInput.getText()).toString().trim())) {
            errorMessage = new StringBuilder().append(Integer.parseInt(str) != 0 ? null : errorMessage)
                    .append("\n")
                    .append(getString(R.string.message_error_phone_pass_1)).toString();
        } else if (!isValidPassword(passwordInput.getText().toString().trim())) {
            errorMessage = new StringBuilder().append(Integer.parseInt(str) != 0 ? null : errorMessage)
                    .append("\n")
                    .append(getString(R.string.message_error_phone_pass_2)).toString();
        }

        // On success nothing here hides errorLayout; refreshLoginState does that when performLogin
        // starts.
        if (!errorMessage.equals("")) {
            // Drop the leading line break when the first error was not the area one
            if (String.valueOf(errorMessage.charAt(0)).equals("\n")) {

                String msg = Integer.parseInt(str) != 0 ? null : errorMessage;
                errorMessage = msg.substring(1, errorMessage.length());
            }
            if (Integer.parseInt(str) == 0) {
                errorView.setText(errorMessage);
            }
            errorLayout.setVisibility(View.VISIBLE);
            return false;
        }

        return true;
    }

    private boolean isValidAddress(String address) {
        return addressPattern.matcher(address).matches();
    }

    /**
     * Accepts a trimmed length from 4 to 8 inclusive: "abc" and a 9-character value fail, while
     * "abcd" and "abcdefgh" pass.
     */
    private boolean isValidPassword(String password) {
        try {
            return password.length() >= 4 && password.length() <= 8;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Builds the adapter list with the prompt first and then each area name in order. It
     * preselects the area whose id equals a value stored in preferences, and only when a saved
     * address exists. Example: a stored id equal to areas.get(2).getId() gives selectedIndex 3.
     */
    public void populateAreaSpinner() {
        String str = "0";
        ArrayList<String> spinnerItems = new ArrayList<String>();
        if (Integer.parseInt(str) != 0) {
            spinnerItems = null;
        } else
            spinnerItems.add(getString(R.string.title_select_area));
        SharedPreferences preferences = Integer.parseInt(str) != 0 ? null : prefs;
        int prefKey = StringDecoder.key();
        // The default "" means that with nothing stored, no area matches unless an id is itself
        // "".
        String selectedId = preferences.getString(
                StringDecoder.decode(104 + 53, prefKey * 4 % prefKey != 0 ? StringDecoder.decode(87, "") : ""),
                "");
        int selectedIndex = -1;
        // If several areas carry the stored id, the last one wins because each match overwrites
        // selectedIndex.
        for (int i = 0; i < areas.size(); i++) {
            spinnerItems.add(areas.get(i).getName());
            if ((Integer.parseInt(str) != 0 ? null
                    : areas).get(i).getId().equals(selectedId))
                selectedIndex = i + 1;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,
                spinnerItems);
        if (Integer.parseInt(str) == 0) {
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        } else
            adapter = null;
        areaSpinner.setAdapter(adapter);
        if (selectedIndex != -1 && !savedAddress.equals(""))
            areaSpinner.setSelection(selectedIndex);
        // When Session.enabled is set, this overrides any earlier preselection with position 14.
        if (Session.enabled) {
            areaSpinner.setSelection(14);
        }
    }

    /**
     * Resets SessionStore, loads retryCount and clears the previous result on the calling thread,
     * then sends the request from runInBackground. Called from onClick only after validateInput
     * passed, so the spinner position is at least 1.
     */
    public void performLogin() {
        SessionStore.getInstance().reset();

        String str = "0";
        SharedPreferences sp = Integer.parseInt(str) != 0 ? null : getPrefs();
        int retryKeySeed = TextHelper.key();
        String retryKey = retryKeySeed * 2 % retryKeySeed == 0 ? "" : StringDecoder.decode(107, "");
        retryCount = sp
                .getInt(Integer.parseInt(str) == 0 ? TextHelper.decode(retryKey, 26) : retryKey, 0);

        if (Integer.parseInt(str) == 0) {
            // Must run before the background work so old flags and messages cannot leak into this
            // attempt's result.
            refreshLoginState();
        }

        runInBackground(new Runnable() {
            @Override
            public void run() {
                // The area id comes from spinner position minus one; the address and password are
                // trimmed just as validateInput checked them.
                ApiRequest response = requestAccountData(
                        String.valueOf(
                                (Integer.parseInt(str) != 0 ? null
                                        : areas)
                                        .get(Integer.parseInt(str) != 0 ? 1
                                                : areaSpinner.getSelectedItemPosition() - 1)
                                        .getId()),
                        (Integer.parseInt(str) != 0 ? null
                                : addressInput.getText().toString()).trim(),
                        passwordInput.getText().toString().trim());
                // A null response skips all classification, and only the final uiHandler message
                // is sent.
                if (response != null) {
                    String is = response.getBody();
                    String responseXml;
                    int rc;
                    if (Integer.parseInt(str) != 0) {
                        responseXml = null;
                        rc = 1;
                    } else {
                        responseXml = XmlUtil.readStream(is);
                        rc = response.getCode();
                    }

                    // These codes carry their message in the JSON body
                    if (rc == 9027 || rc == 9029) {
                        try {
                            JSONObject body = new JSONObject(getResponseJson());
                            int objectId = Integer.parseInt(str) != 0 ? 1 : 19;
                            int objectKey = StringDecoder.key();
                            JSONObject errObj = body.getJSONObject(
                                    StringDecoder.decode(objectId, objectKey * 5 % objectKey == 0 ? "" : StringDecoder.decode(69, "")));
                            if (rc == 9027) {
                                int msgKey = StringDecoder.key();
                                serverMessage = errObj.getString(
                                        StringDecoder.decode(5, msgKey * 2 % msgKey != 0 ? TextHelper.decode("", 91) : ""));
                            } else if (rc == 9029) {
                                int msgKey = StringDecoder.key();
                                serverMessage = errObj.getString(
                                        StringDecoder.decode(135, msgKey * 3 % msgKey != 0 ? TextHelper.decode("", 30) : ""));
                            }
                            int tagId;
                            int tagKey;
                            if (Integer.parseInt(str) != 0) {
                                tagId = 1;
                                tagKey = 1;
                            } else {
                                tagId = 20;
                                tagKey = StringDecoder.key();
                            }
                            String tag = StringDecoder.decode(tagId, tagKey * 2 % tagKey != 0 ? StringDecoder.decode(125, "") : "");
                            StringBuilder builder = Integer.parseInt(str) != 0 ? null : new StringBuilder();
                            int prefixKey = Integer.parseInt(str) != 0 ? 1 : StringDecoder.key();
                            String prefix = StringDecoder.decode(34,
                                    prefixKey * 3 % prefixKey != 0 ? StringDecoder.decode(88, "") : "");
                            if (Integer.parseInt(str) == 0) {
                                builder.append(prefix);
                            }
                            Logger.info(tag, builder.append(serverMessage).toString());
                        } catch (Exception je) {
                            int errorId;
                            int errorKey;
                            if (Integer.parseInt(str) != 0) {
                                errorId = 1;
                                errorKey = 1;
                            } else {
                                errorKey = StringDecoder.key();
                                errorId = 9;
                            }
                            Logger.error(StringDecoder.decode(errorId,
                                    errorKey * 5 % errorKey != 0 ? TextHelper.decode("", 125) : ""),
                                    je);
                        }
                        // Posting to the decor view makes hideLoading run on the UI thread, since
                        // this code is on the background thread.
                        getWindow().getDecorView().post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                    }
                                });
                        uiHandler.sendEmptyMessage(0);
                        return;
                    }

                    if (Integer.parseInt(str) == 0) {
                        serverMessage = "";
                    }
                    // An empty error code means the request itself went through; whether login
                    // worked is decided by whether SessionStore now holds a session.
                    if ("".equals(response.getErrorCode())) {
                        try {
                            // No session: the trimmed response text becomes errorMessage and the
                            // attempt counts toward retryCount.
                            if ("".equals(SessionStore.getInstance().getSession())) {
                                if (Integer.parseInt(str) == 0) {
                                    errorMessage = responseXml.trim();
                                }
                                retryCount = retryCount + 1;
                            } else {
                                // Session present: starts FetchProfileService and fetches the
                                // config. An empty user id or a false from runStartupChecks hides
                                // loading and returns without messaging uiHandler.
                                retryCount = 0;
                                startService(new Intent(S05_00_002_00.this, FetchProfileService.class));
                                if (SessionStore.getInstance()
                                        .fetchConfig(S05_00_002_00.this, true)
                                        .getUserId().equals("")) {
                                    getWindow().getDecorView().post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                }
                                            });
                                    return;
                                }
                                if (!runStartupChecks()) {
                                    getWindow().getDecorView().post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                }
                                            });
                                    return;
                                }
                                getApplicationContext();
                            }
                        } catch (Exception e) {
                            int logKey;
                            int logId;
                            if (Integer.parseInt(str) != 0) {
                                logKey = 1;
                                logId = 1;
                            } else {
                                logKey = StringDecoder.key();
                                logId = 153;
                            }
                            String tag = StringDecoder.decode(logId,
                                    logKey * 3 % logKey == 0 ? "" : TextHelper.decode("", 97));
                            if (Integer.parseInt(str) == 0) {
                                Logger.debug(tag, e.toString());
                            }
                            retryCount = retryCount + 1;
                        }
                    } else if (rc == 9039) {
                        if (Integer.parseInt(str) == 0) {
                            serverMessage = response.getMessage();
                        }
                        accountLocked = true;
                    } else if (rc == 9038) {
                        if (Integer.parseInt(str) == 0) {
                            serverMessage = response.getMessage();
                        }
                        passwordResetRequired = true;
                    } else if (rc == 9042) {
                        int messageId = Integer.parseInt(str) != 0 ? 1 : -5;
                        int messageKey = StringDecoder.key();
                        serverMessage = StringDecoder.decode(messageId,
                                messageKey * 5 % messageKey != 0 ? StringDecoder.decode(87, "") : "");
                    } else if (rc == 9043) {
                        int messageId = Integer.parseInt(str) != 0 ? 1 : 34;
                        int messageKey = StringDecoder.key();
                        serverMessage = StringDecoder.decode(messageId,
                                messageKey * 2 % messageKey == 0 ? "" : StringDecoder.decode(56, ""));
                    }
                }
                // Reached for a null response, a login without a session, a session that passed
                // the checks, an exception, and every error-code branch.
                uiHandler.sendEmptyMessage(0);
            }
        });

    }

    /**
     * Logs the raw data and stores a flag per suffix when raw data is present.
     */
    public void persistSuffixFlags() {
        // The editor is taken up front but committed only when rawData is non-empty; otherwise
        // nothing is written.
        SharedPreferences sp = PrefsProvider.getDefaultPreferences(this);
        String str = "0";
        SharedPreferences.Editor editor = Integer.parseInt(str) != 0 ? null : sp.edit();
        if ("".equals(cacheMarker)) {
            String className;
            int numerator;
            int denominator;
            if (Integer.parseInt(str) != 0) {
                className = null;
                numerator = 256;
                denominator = 0;
            } else {
                className = getClass().getSimpleName();
                numerator = 204;
                denominator = 38;
            }
            // Integer division: 204 / 38 gives 5.
            int messageId = numerator / denominator;
            int messageKey = StringDecoder.key();
            String message = StringDecoder.decode(messageId,
                    messageKey * 4 % messageKey == 0 ? "" : TextHelper.decode("", 85));
            if (Integer.parseInt(str) == 0) {
                Logger.debug(className, message);
            }
            int markerKey = StringDecoder.key();
            cacheMarker = StringDecoder.decode(28 - 21,
                    markerKey * 5 % markerKey != 0 ? StringDecoder.decode(115, "") : "");
        }

        String className = Integer.parseInt(str) != 0 ? null : getClass().getSimpleName();
        StringBuilder builder = Integer.parseInt(str) != 0 ? null : new StringBuilder();
        int prefixKey = Integer.parseInt(str) != 0 ? 1 : StringDecoder.key();
        String prefix = StringDecoder.decode(6, prefixKey * 5 % prefixKey != 0 ? StringDecoder.decode(42, "") : "");
        if (Integer.parseInt(str) == 0) {
            builder.append(prefix);
        }
        Logger.debug(className, builder.append(rawData).toString());

        // With rawData empty, the else branch only logs and no flag is stored.
        String[] split = Integer.parseInt(str) != 0 ? null : rawData.split("");
        if (rawData.length() > 0 && split.length > 0) {
            // For each suffix index i, puts true under a decoded prefix followed by i. Seven
            // suffixes give keys ending 0 to 6, and all of them are written in one commit.
            for (int i = 0; i < suffixes.length; i++) {
                for (int j = 0; j < split.length; j++) {
                    split[j].endsWith(suffixes[i]);
                }
                int flagKey = StringDecoder.key();
                editor.putBoolean(
                        new StringBuilder().append(
                                StringDecoder.decode(103,
                                        flagKey * 4 % flagKey != 0 ? TextHelper.decode("", 69) : ""))
                                .append(i)
                                .toString(),
                        true);
            }
            // commit() writes synchronously and returns whether the write succeeded; here the
            // result is not checked.
            editor.commit();
        } else {
            String name = Integer.parseInt(str) != 0 ? null : getClass().getSimpleName();
            int messageKey = StringDecoder.key();
            Logger.debug(name,
                    StringDecoder.decode(1035 / 242,
                            messageKey * 5 % messageKey != 0 ? TextHelper.decode("", 75) : ""));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used by both the forget and the password reset screens, so RESULT_OK
        // from either one closes this login screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                // Login runs only when validation passes; otherwise validateInput has already
                // shown the error panel.
                if (validateInput())
                    performLogin();
                break;
            case R.id.btnByAreaStateList:
                startActivity(new Intent(this, S03_00_001_00.class));
                break;
            case R.id.btnForget:
                startActivityForResult(new Intent(this, S01_00_002_00.class), 1);
                break;
            case R.id.reLayoutPassWord:
                startActivityForResult(new Intent(this, S06_00_000_00.class), 1);
                break;
        }
    }

    /**
     * The order is required: setContentView before initViews so findViewById finds the views, and
     * initViews before loadInitialData because refreshLoginState uses errorLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        String str = "0";
        super.onCreate(savedInstanceState);

        (Integer.parseInt(str) != 0 ? null : this).setContentView(R.layout.s05_00_002_00);

        initViews();

        initScreen();

        loadInitialData();
    }

    /**
     * Registers a listener only when the root panel implements KeyboardAware; with any other view,
     * keyboard changes are not reported.
     */
    @Override
    protected void setupKeyboardListener() {
        Object root = findViewById(R.id.panelRoot);
        if (root instanceof KeyboardAware) {
            ((KeyboardAware) root).setKeyboardListener(new KeyboardAware.KeyboardListener() {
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

    /**
     * Binds the views, makes this activity the click listener for the three buttons and the reset
     * link, and restores the saved credentials from prefs, which later code also uses.
     */
    @Override
    protected void initViews() {
        String str = "0";
        errorLayout = (Integer.parseInt(str) != 0 ? null : (LinearLayout) findViewById(R.id.liLayoutError));
        areaSpinner = (Integer.parseInt(str) != 0 ? null : (Spinner) findViewById(R.id.spinnerArea));
        errorView = (Integer.parseInt(str) != 0 ? null : (TextView) findViewById(R.id.textViewError));

        // Address input
        addressInput = (Integer.parseInt(str) != 0 ? addressInput
                : (EditText) findViewById(R.id.editViewAddress));
        // Password input
        passwordInput = (Integer.parseInt(str) != 0 ? passwordInput
                : (EditText) findViewById(R.id.editTextPassword));

        // Login button
        loginButton = (Integer.parseInt(str) != 0 ? loginButton
                : (Button) findViewById(R.id.btnLogin));
        loginButton.setOnClickListener(
                Integer.parseInt(str) != 0 ? null
                        : this);
        // Area list button
        areaListButton = Integer.parseInt(str) != 0 ? areaListButton
                : (Button) findViewById(R.id.btnByAreaStateList);
        areaListButton.setOnClickListener(Integer.parseInt(str) != 0 ? null
                : this);
        // Forget password button
        forgetButton = (Integer.parseInt(str) != 0 ? forgetButton
                : (Button) findViewById(R.id.btnForget));
        forgetButton.setOnClickListener(Integer.parseInt(str) != 0 ? null
                : this);
        // Password reset link
        findViewById(Integer.parseInt(str) != 0 ? 0
                : R.id.reLayoutPassWord).setOnClickListener(Integer.parseInt(str) != 0 ? null
                : this);

        // Restore the saved address and password
        prefs = Integer.parseInt(str) != 0 ? null : getPrefs();
        int addressKey = StringDecoder.key();
        String addressPrefKey = StringDecoder.decode(26 + 52,
                addressKey * 5 % addressKey != 0 ? TextHelper.decode("", 30) : "");
        savedAddress = Integer.parseInt(str) != 0 ? null
                : prefs.getString(addressPrefKey, "");
        SharedPreferences passwordPrefs = Integer.parseInt(str) != 0 ? null : prefs;
        int passwordKey = StringDecoder.key();
        String passwordPrefKey = StringDecoder.decode(55 * 55,
                passwordKey * 5 % passwordKey != 0 ? TextHelper.decode("", 26) : "");
        savedPassword = (Integer.parseInt(str) != 0 ? null
                : passwordPrefs.getString(passwordPrefKey, ""));

        // The password field is filled only when a saved address exists, so a stored password
        // alone is not shown.
        if (!savedAddress.equals("")) {
            if (Integer.parseInt(str) == 0) {
                addressInput.setText(savedAddress);
            }
            passwordInput.setText(savedPassword);
        }
    }

    /**
     * Clears any earlier login state on the UI thread, then loads the login configuration off it
     * through LoginConfigLoader.
     */
    @Override
    protected void loadInitialData() {
        super.loadInitialData();

        if (Integer.parseInt("0") == 0) {
            refreshLoginState();
        }
        runInBackground(new LoginConfigLoader(this));
    }

    /** ログイン失敗のダイアログを出せるか(画面が前面にあるとき)です。 */
    boolean dialogShown = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Set after super.onResume() and cleared before super.onPause(), so it is true only
        // between those two calls.
        dialogShown = true;
    }

    @Override
    protected void onPause() {
        dialogShown = false;
        super.onPause();
    }

    /**
     * ログインの前に、前回の結果(サーバーからのメッセージ、ロックと再設定の印、エラー表示)を消します。
     */
    private void refreshLoginState() {
        serverMessage = "";
        accountLocked = false;
        passwordResetRequired = false;
        // Hiding the panel here removes earlier validation errors as soon as a new attempt or a
        // fresh screen starts; it touches a view, so callers run it on the UI thread.
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Returns errorLayout, the panel that validateInput shows and refreshLoginState hides.
     */
    static View getHelpView(S05_00_002_00 screen) {
        return screen.errorLayout;
    }

    static TextView getErrorTextView(S05_00_002_00 screen) {
        return screen.errorView;
    }

    /**
     * Returns serverMessage, the server-side text, not the validation text in errorMessage.
     */
    static String getErrorMessage(S05_00_002_00 screen) {
        return screen.serverMessage;
    }

    static EditText getLoginIdEdit(S05_00_002_00 screen) {
        return screen.addressInput;
    }

    static EditText getPasswordEdit(S05_00_002_00 screen) {
        return screen.passwordInput;
    }

    /**
     * Reads accountLocked, which is set for code 9039.
     */
    static boolean isRequestFailed(S05_00_002_00 screen) {
        return screen.accountLocked;
    }

    static void setRequestFailed(S05_00_002_00 screen, boolean value) {
        screen.accountLocked = value;
    }

    /**
     * Reads passwordResetRequired, which is set for code 9038.
     */
    static boolean isAuthFailed(S05_00_002_00 screen) {
        return screen.passwordResetRequired;
    }

    static void setAuthFailed(S05_00_002_00 screen, boolean value) {
        screen.passwordResetRequired = value;
    }
}
