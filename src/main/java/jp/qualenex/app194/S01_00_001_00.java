/*
 * Runs the app's launch screen. onCreate reads push and forwarded-login extras, builds the views
 * and resets several stored flags. initAppState then configures the shared ApiRequest settings,
 * and checkFirstRun either shows a one-time dialog or calls proceed directly. proceed records
 * display values and fetches the Firebase token. On a task it then verifies the stored site id,
 * syncs XML data and hands off to StartupCheckTask, which compares server version settings with
 * the installed version. Results come back to the UI thread through Handler fields bound to the
 * main looper. Static accessors let other classes in the package read and change this activity's
 * private state.
 */
package jp.qualenex.app194;

import app.data.ServerSettings;
import lang.StringDecoder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.log.StringCipher;
import app.log.IntegrityChecker;
import app.logging.Logger;
import util.XmlUtil;

import app.tasks.OnCompleteListener;
import app.tasks.Task;

import app.net.ApiRequest;
import app.net.HttpRequest;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import image.ImageSettings;

import prefs.PrefsProvider;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import app.data.CatalogParser;
import app.data.FeedParser;
import data.StatusParser;
import app.data.XmlConfigReader;
import app.data.XmlSync;
import app.data.SessionStore;
import app.data.EntryListParser;

/**
 * Methods called here without a definition, such as runTask, resetState, showError, showMessage,
 * showWebPage, requestSessionData, hideLoading and refreshView, come from the LaunchActivity
 * superclass.
 */
public class S01_00_001_00 extends LaunchActivity {

    /**
     * getLogTag returns this tag so code outside the class can log under the same name as the
     * warnings and errors logged here.
     */
    private static final String logTag = "";

    /**
     * onActivityResult matches against these request codes. registerRequestCode keeps the int
     * default 0 unless it is assigned elsewhere. loginRequestCode is 1, the code passed to
     * startActivityForResult when opening the login screen.
     */
    public static int registerRequestCode;
    public static int loginRequestCode = 1;

    /**
     * proceed sets this to the display height in pixels, taken from the metrics it reads. It is
     * static, so the value is shared by every instance in the process.
     */
    static int screenHeight;

    /**
     * Holds the result of the integrity check in initAppState. Being static, it outlives this
     * activity instance within the process.
     */
    private static boolean initOk;

    LinearLayout firstLayout;
    LinearLayout secondLayout;
    LinearLayout thirdLayout;
    LinearLayout fourthLayout;
    ImageButton registerButton;
    ImageButton loginButton;
    Button helpButton;
    Button arrowButton;
    TextView nextIcon;
    Button menuListButton;
    Button womenListButton;
    /**
     * proceed replaces both lists with fresh empty ones on every launch attempt, so items from an
     * earlier attempt do not carry over.
     */
    ArrayList<Object> menItems;
    ArrayList<Object> womenItems;
    LinearLayout headerButtonLayout;
    HttpRequest httpRequest;
    /**
     * initViews creates this loader. initServices creates one only when the field is still null.
     */
    ImageLoader settingsManager;
    ImageView topImageView;
    long startTime;
    HttpRequest authRequest;
    /**
     * checkSyncing reports syncing whenever this field is non-null, and getPendingRequest hands it
     * out to other code.
     */
    HttpRequest pendingRequest;
    private String userToken;
    /**
     * The constructor fills seven entries. saveMenuItems writes one preference flag per index of
     * this array.
     */
    public String[] fileSuffixes;
    /**
     * StartupCheckTask stores the result of checkLoginState here before the version settings are
     * compared.
     */
    protected boolean canProceed = false;
    /**
     * checkLoginState sets this true only after the stored auto-login flag lets the check go on.
     * An early return at that gate leaves it unchanged.
     */
    protected boolean navigationAllowed = false;
    protected boolean loginFailed = false;
    /**
     * onCreate sets this when the forwarded login intent carries the expected string extra.
     * StartupCheckTask copies it into needsRegistration.
     */
    protected boolean hasLoginExtra = false;
    protected String[] defaultStrings;
    /**
     * launchIntent is the intent that started this screen. loginIntent is an Intent parcelable
     * extra taken from it, and the login button passes it on to the login screen.
     */
    protected Intent launchIntent = null;
    protected Intent loginIntent = null;
    String statusMessage = "";
    WebView[] webViews = new WebView[3];
    /**
     * checkLoginState fills this from preferences only when the session request answers with code
     * 9002. The stored value defaults to 0 when absent.
     */
    int storedErrorCode = 0;
    /**
     * As long as this is empty, tapping the top image does nothing. setInfoMessage is how other
     * code sets it.
     */
    String infoMessage = "";
    boolean stateFlag = false;
    private String pendingText = "";
    /**
     * Read from a boolean launch extra in onCreate. When true, initialization waits until the user
     * dismisses the message dialog.
     */
    private boolean notificationLaunch = false;

    /**
     * Bound to the main looper, so runnables posted here, such as blinkTask, touch views on the UI
     * thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    // Toggles the arrow and the next icon every 500 ms
    Runnable blinkTask = new Runnable() {
        @Override
        public void run() {
            // The arrow's visibility decides the next state, and the icon is forced to match it.
            // Starting from visible, one run hides both and the next shows both, so a full blink
            // cycle takes one second.
            if (arrowButton.getVisibility() == View.INVISIBLE) {
                if (Integer.parseInt("0") == 0) {
                    arrowButton.setVisibility(View.VISIBLE);
                }
                nextIcon.setVisibility(View.VISIBLE);
            } else {
                if (Integer.parseInt("0") == 0) {
                    arrowButton.setVisibility(View.INVISIBLE);
                }
                nextIcon.setVisibility(View.INVISIBLE);
            }
            Handler handler = Integer.parseInt("0") != 0 ? null : mainHandler;
            // The task reposts itself each time, so it keeps running until onDestroy or clearState
            // removes it from mainHandler.
            handler.postDelayed(blinkTask, 500L);
        }
    };

    String xmlValue = "";

    /**
     * Runs authRequest synchronously, so authRequest must be assigned before this runs. Only when
     * the request's token comes back empty does it read the body as XML and find the first element
     * with the request's tag. One child text of that element is kept in xmlValue. If the tag is
     * missing, xmlValue stays unchanged. Parse errors are only logged.
     */
    Runnable loadTask = new Runnable() {
        @Override
        public void run() {
            int seed;
            String token;
            if (Integer.parseInt("0") != 0) {
                token = null;
            } else {
                authRequest.execute();
                token = "";
            }

            // An empty token marks success, as in checkSessionState, checkLoginState and
            // requestLogin.
            if (token.equals(authRequest.getToken())) {
                String body = Integer.parseInt("0") != 0 ? null : XmlUtil.readStream(authRequest.getStream());
                Logger.log(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 276 / 41,
                        (seed = StringDecoder.seed()) * 5 % seed != 0 ? StringDecoder.decode(28, "") : ""), body);
                try {
                    NodeList nodeList = XmlUtil.parseDocument(body).getElementsByTagName(
                            authRequest.getTag());
                    if (nodeList != null && nodeList.getLength() > 0) {
                        Element element = Integer.parseInt("0") != 0 ? null : (Element) nodeList.item(0);
                        xmlValue = XmlUtil.getElementText(element,
                                StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : -48 - (-35),
                                        (seed = StringDecoder.seed()) * 5 % seed != 0
                                                ? StringDecoder.decode(122, "") : ""));
                    }
                } catch (Exception e) {
                    Logger.logError(S01_00_001_00.getLogTag(), e);
                }
            }
        }
    };

    String appKey;

    String fileNames = "";
    String lastMessage = "";
    String tempText = "";
    /**
     * The handlers below are built when the activity is constructed, each with this activity and
     * the main looper, so their messages are handled on the UI thread.
     */
    Handler loginHandler = new StartStatusHandler(
            this, Looper.getMainLooper());

    private boolean sessionActive = false;
    private String pushMessage = null;

    /**
     * requestLogin sends message 0 here after every attempt, whether it succeeded or threw.
     */
    Handler syncHandler = new NavigationHandler(
            this, Looper.getMainLooper());
    private boolean showAlert = false;
    private String alertText = "";
    private boolean requestFailed = false;
    /**
     * StartupCheckTask signals this handler when neither version dialog is needed.
     */
    Handler sessionHandler = new MainHandler(
            this, Looper.getMainLooper());

    /**
     * Other classes fill these lists only through the static setters. reloadItems clears
     * pendingItems.
     */
    private List<CatalogParser.Item> pendingItems = null;
    private List<FeedParser.Entry> feedEntries = null;
    private List<StatusParser.Item> statusItems = null;

    /**
     * proceed's task sends here when XmlSync.sync fails. While the screen is live, this shows a
     * non-cancelable dialog; its message ends with the error-string resource and the number 10007,
     * and its one button calls proceed, restarting the whole launch check. If the activity is
     * already finishing, proceed is called at once with no dialog.
     */
    public Handler networkErrorHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isFinishing()) {
                int seed;
                AlertDialog.Builder builder = new AlertDialog.Builder(S01_00_001_00.this);
                String title = StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 49,
                        (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(97, ""));
                StringBuilder message = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                builder = builder.setTitle(title);
                message.append(StringDecoder.decode(-119,
                        (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : StringDecoder.decode(83, "")));
                message.append(getString(R.string.error_no_string));
                message.append(10007);
                builder.setMessage(message.toString()).setPositiveButton(
                        StringDecoder.decode(65 + 57, (seed = StringDecoder.seed()) * 4 % seed == 0
                                ? "" : TextHelper.transform("", 117)), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                S01_00_001_00.this.proceed();
                            }
                        }).setCancelable(false).show();
                return;
            }
            S01_00_001_00.this.proceed();
        }
    };
    /**
     * proceed's task sends here when checkSessionState returns false.
     */
    public Handler noLoginHandler = new ErrorDialogHandler(this, Looper.getMainLooper());
    /**
     * Follows the same pattern as networkErrorHandler: a non-cancelable dialog whose only button
     * retries through proceed, or a direct proceed when the activity is finishing. Its title,
     * message and label come from TextHelper.
     */
    public Handler serverErrorHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isFinishing()) {
                int seed;
                String title = (seed = TextHelper.randomNumber()) * 2 % seed != 0
                        ? StringDecoder.decode(98, "") : "";
                if (Integer.parseInt("0") == 0) {
                    title = TextHelper.transform(title, 3);
                }
                new AlertDialog.Builder(S01_00_001_00.this).setTitle(title
                ).setMessage(
                        TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0
                                ? "" : TextHelper.transform("", 87), 885)
                ).setPositiveButton(
                        TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0
                                ? "" : StringDecoder.decode(61, ""), 231),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                S01_00_001_00.this.proceed();
                            }
                        }).setCancelable(false).show();
                return;
            }
            S01_00_001_00.this.proceed();
        }
    };
    private final Random secureRandom = new SecureRandom();
    int retryCount = 0;
    /**
     * proceed reads this from a launch extra. When true, checkLoginState stops at its gate and
     * proceed's task skips the timed XML sync.
     */
    private boolean skipLogin = false;
    /**
     * proceed reads this from a launch extra on every attempt.
     */
    private boolean forceUpdate = false;

    /**
     * finish sets this after super.finish. onStop uses it to tell a deliberate finish apart from
     * the screen simply going to the background.
     */
    boolean finishRequested = false;

    /**
     * Fills the string tables before any lifecycle method runs: seven fileSuffixes, three
     * defaultStrings and appKey. If appKey turns out empty, saveMenuItems assigns it a new value.
     */
    public S01_00_001_00() {
        int seed;
        fileSuffixes = new String[]{
                TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0
                        ? "" : TextHelper.transform("", 92), 1045),
                TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed != 0
                        ? StringDecoder.decode(99, "") : "", 1197),
                TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0
                        ? StringDecoder.decode(89, "") : "", 178),
                TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0
                        ? TextHelper.transform("", 22) : "", 1665),
                TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0
                        ? StringDecoder.decode(111, "") : "", 92),
                TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed != 0
                        ? TextHelper.transform("", 57) : "", -88),
                TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0
                        ? StringDecoder.decode(120, "") : "", 127)};
        defaultStrings = new String[]{
                TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0
                        ? StringDecoder.decode(101, "") : "", 925),
                TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0
                        ? StringDecoder.decode(90, "") : "", 34),
                TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed != 0
                        ? StringDecoder.decode(10, "") : "", 3)};
        appKey = TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed == 0 ? ""
                : StringDecoder.decode(79, ""), 6);
    }

    /**
     * The static accessors below take the activity as an argument. This lets other classes in the
     * package read and write its private fields without making them visible.
     */
    static boolean isNotificationLaunch(S01_00_001_00 activity) {
        return activity.notificationLaunch;
    }

    static String getPushMessage(S01_00_001_00 activity) {
        return activity.pushMessage;
    }

    static boolean isShowAlert(S01_00_001_00 activity) {
        return activity.showAlert;
    }

    static List getFeedEntries(S01_00_001_00 activity) {
        return activity.feedEntries;
    }

    static void setPendingItems(S01_00_001_00 activity, List items) {
        activity.pendingItems = items;
    }

    static void setUserToken(S01_00_001_00 activity, String token) {
        activity.userToken = token;
    }

    static void setRequestFailed(S01_00_001_00 activity, boolean failed) {
        activity.requestFailed = failed;
    }

    static void setPushMessage(S01_00_001_00 activity, String message) {
        activity.pushMessage = message;
    }

    static void setShowAlert(S01_00_001_00 activity, boolean show) {
        activity.showAlert = show;
    }

    static void setFeedEntries(S01_00_001_00 activity, List entries) {
        activity.feedEntries = entries;
    }

    /**
     * These wrappers run the private steps for code outside the class. proceed's task and the
     * error dialog in this class also go through them.
     */
    static boolean callCheckSessionState(S01_00_001_00 activity) {
        return activity.checkSessionState();
    }

    static void callStartStartupTask(S01_00_001_00 activity) {
        activity.startStartupTask();
    }

    static void callRequestFirebaseToken(S01_00_001_00 activity) {
        activity.requestFirebaseToken();
    }

    static void callShowErrorDialog(S01_00_001_00 activity) {
        activity.showErrorDialog();
    }

    static String getLogTag() {
        return logTag;
    }

    static List getPendingItems(S01_00_001_00 activity) {
        return activity.pendingItems;
    }

    static String getUserToken(S01_00_001_00 activity) {
        return activity.userToken;
    }

    static boolean isSessionActive(S01_00_001_00 activity) {
        return activity.sessionActive;
    }

    static String getAlertText(S01_00_001_00 activity) {
        return activity.alertText;
    }

    static boolean isRequestFailed(S01_00_001_00 activity) {
        return activity.requestFailed;
    }

    static boolean isSkipLogin(S01_00_001_00 activity) {
        return activity.skipLogin;
    }

    /**
     * Makes sure the session store has a site id before launch continues. It runs inside proceed's
     * task and blocks on a network request, and a false result makes the caller send
     * noLoginHandler. When the stored preference is already non-empty, it is only logged and the
     * server round trip is skipped.
     */
    private boolean checkSessionState() {
        int seed;
        SharedPreferences pref = Integer.parseInt("0") != 0 ? null : PrefsProvider.getPreferences(this);
        Logger.log(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 39 * 61,
                        (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : StringDecoder.decode(56, "")),
                StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 71,
                        (seed = StringDecoder.seed()) * 2 % seed != 0 ? StringDecoder.decode(86, "") : ""));
        String version = pref.getString(StringDecoder.decode(120,
                (seed = StringDecoder.seed()) * 4 % seed != 0 ? StringDecoder.decode(7, "") : ""), "");
        if (!TextUtils.isEmpty(version)) {
            try {
                Logger.log(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 1155,
                        (seed = StringDecoder.seed()) * 4 % seed != 0 ? StringDecoder.decode(99, "") : ""), version);
            } catch (Exception ex) {
                Logger.log(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : -91,
                        (seed = StringDecoder.seed()) * 5 % seed != 0 ? StringDecoder.decode(58, "") : ""), ex.toString());
            }
        }
        // With no stored value, a redirect-following request fetches the site data, and the full
        // response is read before the token is checked.
        if (TextUtils.isEmpty(version)) {
            HttpRequest req = new HttpRequest(StringDecoder.decode(96,
                    (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : TextHelper.transform("", 47)));
            req.setFollowRedirects(true);
            req.setPrefix(StringDecoder.decode(663,
                    (seed = StringDecoder.seed()) * 3 % seed != 0 ? TextHelper.transform("", 118) : ""));

            InputStream ins;
            if (Integer.parseInt("0") != 0) {
                ins = null;
            } else {
                req.execute();
                ins = req.getStream();
            }
            String response = XmlUtil.readStream(ins);
            // A non-empty token means the request failed, and the error message takes one of three
            // forms. A non-zero getCode gives a decoded text plus that code. Otherwise, an HTTP
            // status other than 200 or 0 gives the message and the status between decoded pieces;
            // status 503, for example, puts 503 into the text. In every other case the plain
            // message is used, and requestFailed is set when isFailed reports it.
            if (!"".equals(req.getToken())) {
                StringBuilder sb;
                if (req.getCode() != 0) {
                    sb = new StringBuilder();
                    sb.append(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 253,
                            (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(54, "")));
                    sb.append(req.getCode());
                } else if (req.getResponseCode() != 200 && req.getResponseCode() != 0) {
                    sb = new StringBuilder();
                    sb.append(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 2255,
                            (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : TextHelper.transform("", 12)));
                    sb.append(req.getMessage());
                    sb.append(StringDecoder.decode(6 - (-14),
                            (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(3, "")));
                    sb.append(req.getResponseCode());
                    sb.append(StringDecoder.decode(894 / 202,
                            (seed = StringDecoder.seed()) * 3 % seed != 0 ? TextHelper.transform("", 73) : ""));
                } else {
                    if (req.isFailed()) {
                        requestFailed = true;
                    }
                    sb = new StringBuilder();
                    sb.append(StringDecoder.decode(5,
                            (seed = StringDecoder.seed()) * 4 % seed != 0 ? TextHelper.transform("", 86) : ""));
                    sb.append(req.getMessage());
                }
                showError(sb.toString());
                return false;
            }

            try {
                // The response must be a JSON object holding a nested object with one string. A
                // missing key or malformed JSON throws JSONException, and the method then returns
                // false without calling showError.
                JSONObject json = new JSONObject(response);
                JSONObject data = json.getJSONObject(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 5,
                        (seed = StringDecoder.seed()) * 5 % seed != 0 ? TextHelper.transform("", 62) : ""));
                String value = data.getString(StringDecoder.decode(5,
                        (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : TextHelper.transform("", 91)));
                if (TextUtils.isEmpty(value)) {
                    showError(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 5,
                            (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(83, "")));
                    return false;
                }

                // The cipher key is ApiRequest.getPrefix followed by ApiRequest.getSuffix, the
                // same key built again before the store is updated.
                StringBuilder keyBuilder = new StringBuilder();
                String suffix;
                if (Integer.parseInt("0") != 0) {
                    suffix = null;
                } else {
                    keyBuilder.append(ApiRequest.getPrefix());
                    suffix = ApiRequest.getSuffix();
                }
                // checkSignature only requires the decrypted text to be non-empty. An empty result
                // returns false here without any error dialog.
                if (!checkSignature(StringCipher.decrypt(keyBuilder.append(suffix).toString(), value))) {
                    return false;
                }
                // The same key and value are decrypted a second time, and that result becomes the
                // session store's site id.
                SessionStore store = SessionStore.getInstance();
                StringBuilder stringBuilder = new StringBuilder();
                String decryptionSuffix = null;
                if (Integer.parseInt("0") == 0) {
                    stringBuilder.append(ApiRequest.getPrefix());
                    decryptionSuffix = ApiRequest.getSuffix();
                }
                store.setSiteId(StringCipher.decrypt(stringBuilder.append(decryptionSuffix).toString(), value));
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * StartupCheckTask goes through runTask like the other blocking steps of the launch.
     */
    private void startStartupTask() {
        runTask(new StartupCheckTask(this));
    }

    /**
     * Asks Firebase for the messaging token on the registration path. A non-empty token is saved
     * with commit, which writes synchronously, before proceedToMain starts authentication. A
     * failed task is only logged. Both a failure and an empty token then end in showErrorDialog,
     * whose retry button calls this method again.
     */
    private void requestFirebaseToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        int seed;
                        if (!task.isSuccessful()) {
                            String tag = (seed = TextHelper.randomNumber()) * 3 % seed == 0
                                    ? "" : TextHelper.transform("", 26);
                            if (Integer.parseInt("0") == 0) {
                                tag = TextHelper.transform(tag, 95);
                            }
                            StringBuilder message = new StringBuilder();
                            message.append(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0
                                    ? StringDecoder.decode(97, "") : "", 187));
                            message.append(task.getException());
                            if (Integer.parseInt("0") == 0) {
                                Logger.log(tag, message.toString());
                            }
                        } else {
                            String token = Integer.parseInt("0") != 0 ? null : task.getResult();

                            Logger.log(TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0
                                            ? StringDecoder.decode(113, "") : "", 185),
                                    new StringBuilder(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0
                                            ? TextHelper.transform("", 52) : "", 6)).append(token).toString());

                            if (!TextUtils.isEmpty(token)) {
                                SharedPreferences.Editor editor = PrefsProvider.getPreferences(S01_00_001_00.this).edit();
                                String prefKey = TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0
                                        ? "" : TextHelper.transform("", 46), 24);
                                editor.putString(prefKey, token);
                                if (Integer.parseInt("0") == 0) {
                                    editor.commit();
                                }
                                S01_00_001_00.this.proceedToMain();
                                return;
                            }
                        }
                        S01_00_001_00.callShowErrorDialog(S01_00_001_00.this);
                    }
                });
    }

    /**
     * A messaging token is required only when the config's third value is exactly an empty string.
     * A read error leaves z false and skips the token check.
     */
    private void checkRegistration() {
        boolean z = false;
        try {
            String siteId = XmlConfigReader.readThirdValue();
            z = siteId.equals("");
        } catch (Exception siteIdError) {
        }

        if (z) {
            int seed;
            SharedPreferences pref2 = PrefsProvider.getPreferences(this);
            String token = pref2.getString(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0
                            ? TextHelper.transform("", 10) : "", 3),
                    "");
            // With no stored token, requestFirebaseToken takes over and calls proceedToMain itself
            // on success. The early return keeps authentication from starting twice.
            if (TextUtils.isEmpty(token)) {
                requestFirebaseToken();
                return;
            }
        }

        proceedToMain();
    }

    /**
     * The message comes from the config's fourth value and is empty when reading throws. The
     * negative button retries the token request; the positive button has no listener, so it only
     * closes the dialog.
     */
    private void showErrorDialog() {
        int seed;
        String errorText = "";
        try {
            errorText = XmlConfigReader.readFourthValue();
        } catch (Exception ignored) {
        }

        AlertDialog.Builder alDialog = new AlertDialog.Builder(this);
        alDialog.setMessage(errorText);
        alDialog.setNegativeButton(
                StringDecoder.decode(190, (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : TextHelper.transform("", 84)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        S01_00_001_00.callRequestFirebaseToken(S01_00_001_00.this);
                    }
                });
        alDialog.setPositiveButton(
                StringDecoder.decode(4, (seed = StringDecoder.seed()) * 2 % seed == 0
                        ? "" : StringDecoder.decode(100, "")), null);

        // The message view exists only once show has built the dialog, so the 14 dip text size can
        // only be applied after show returns.
        Dialog shown = Integer.parseInt("0") != 0 ? null : alDialog.show();
        ((TextView) shown.findViewById(android.R.id.message)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
    }

    /**
     * Decides whether a saved login can be reused. It runs inside StartupCheckTask, and its result
     * becomes canProceed. It fills the session store with the device token and user id, fetches
     * the session through requestSessionData, and records alert or error details. loginFailed is
     * set when the login was attempted but failed.
     */
    public boolean checkLoginState() {
        int seed;

        // Clear previous session
        SessionStore.getInstance().reset();

        // The stored auto-login flag defaults to true. A pending push message forces it on, and
        // skipLogin forces it off. Because skipLogin is checked last it wins: with a push message
        // present and skipLogin true, the result is false.
        SharedPreferences pref = PrefsProvider.getPreferences(this);
        boolean z = pref.getBoolean(TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0
                ? StringDecoder.decode(71, "") : "", -64), true);

        Logger.logDebug(getLocalClassName(),
                new StringBuilder(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0
                        ? "" : StringDecoder.decode(12, ""), 6)).append(z).toString());

        if (pushMessage != null) {
            String className = Integer.parseInt("0") != 0 ? null : getLocalClassName();
            Logger.log(className,
                    new StringBuilder(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0
                            ? "" : StringDecoder.decode(33, ""), 8)).append(true).toString());
            z = true;
        }

        if (skipLogin) {
            z = false;
        }

        String userId = pref.getString(TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed == 0
                ? "" : TextHelper.transform("", 3), 145), "");

        SharedPreferences pref2 = Integer.parseInt("0") != 0 ? null : PrefsProvider.getPreferences(this);
        pref2.edit();

        String deviceToken = Integer.parseInt("0") != 0 ? null : getDeviceToken();

        // The version is set to the device token before the gate, so the store holds it even when
        // the method returns false there.
        SessionStore.getInstance().setVersion(deviceToken);

        // Returning here leaves navigationAllowed and loginFailed as they were.
        if (!z) {
            return false;
        }

        SessionStore.getInstance().setVersion(deviceToken);
        if (Integer.parseInt("0") == 0) {
            SessionStore.getInstance().setUserId(userId);
        }

        navigationAllowed = true;

        // currentRequest delegates to requestSessionData. A null result returns false without
        // setting loginFailed.
        ApiRequest currentRequest = currentRequest();
        if (currentRequest == null) {
            return false;
        }

        String header = currentRequest.getToken();
        InputStream stream = Integer.parseInt("0") != 0 ? null : currentRequest.getStream();
        String data = XmlUtil.readStream(stream);

        Logger.log(TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed == 0
                ? "" : TextHelper.transform("", 14), 178), data);

        // An empty header means the session request succeeded. In that case, a non-empty session
        // with no token in the store is logged as a warning and returns false with loginFailed
        // cleared. Any exception here only clears z, which leads to loginFailed being set below.
        if ("".equals(header)) {
            try {
                if (!"".equals(Integer.parseInt("0") != 0 ? "" : SessionStore.getInstance().getSession())
                        && !isSessionValid()) {
                    Logger.logWarning(logTag,
                            TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed != 0
                                    ? TextHelper.transform("", 74) : "", 12));
                    loginFailed = false;
                    return false;
                }
            } catch (RuntimeException e) {
                Logger.log(TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed != 0
                                ? TextHelper.transform("", 48) : "", 36),
                        e.toString());
                z = false;
            } catch (Exception e) {
                Logger.log(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0
                                ? "" : StringDecoder.decode(39, ""), 91),
                        e.toString());
                z = false;
            }
        } else {
            // A non-empty header carries an error code. Codes 9039 and 9038 copy the request's
            // error text into alertText and set showAlert. Code 9002 loads storedErrorCode from
            // preferences. Any other code goes straight to the checks below.
            int code = currentRequest.getCode();

            if (code != 9039 && code != 9038) {
                if (code == 9002) {
                    storedErrorCode = pref2.getInt(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0
                            ? TextHelper.transform("", 99) : "", 897), 0);
                }
            } else {
                alertText = currentRequest.getError();
                showAlert = true;
            }
        }

        // The result is true only if z is still set and the store holds a non-empty session. Both
        // failure cases set loginFailed.
        if (!z) {
            loginFailed = true;
            return false;
        }
        if ("".equals(SessionStore.getInstance().getSession())) {
            loginFailed = true;
            return false;
        }
        return true;
    }

    /**
     * Joins the parts of the user agent in order: the app-name resource, ApiRequest.agent, a
     * decoded piece, the Android release, the default locale's language and country, a second
     * decoded piece and the device model. The empty appends add nothing, so with release 14 and
     * locale ja_JP the middle part reads 14jaJP.
     */
    public String buildUserAgent() {
        int seed;
        StringBuilder builder = new StringBuilder();
        if (Integer.parseInt("0") == 0) {
            builder.append(getString(R.string.service_app_name_useragent));
        }
        builder.append("");
        builder.append(ApiRequest.agent);
        String userAgent = StringDecoder.decode(822 / 215,
                (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : TextHelper.transform("", 51));
        String sb = Integer.parseInt("0") != 0 ? null : builder.append(userAgent).toString();

        StringBuilder sb2 = new StringBuilder();
        sb2.append(sb).append(Build.VERSION.RELEASE).append("")
                .append(Locale.getDefault().getLanguage()).append("")
                .append(Locale.getDefault().getCountry());

        return sb2.append(StringDecoder.decode(35 * 3,
                (seed = StringDecoder.seed()) * 3 % seed != 0 ? StringDecoder.decode(26, "") : ""))
                .append(Build.MODEL).toString();
    }

    /**
     * Records one preference flag per file suffix whenever fileNames is non-empty. If appKey is
     * empty, it first logs and assigns appKey a new value.
     */
    public void saveMenuItems() {
        int seed;
        SharedPreferences pref = PrefsProvider.getPreferences(this);
        SharedPreferences.Editor editor = Integer.parseInt("0") != 0 ? null : pref.edit();
        if ("".equals(appKey)) {
            String className = Integer.parseInt("0") != 0 ? null : getClass().getSimpleName();
            Logger.log(className,
                    TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0
                            ? "" : TextHelper.transform("", 76), 9));
            appKey = TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0
                    ? StringDecoder.decode(118, "") : "", 1305);
        }

        Logger.log(Integer.parseInt("0") != 0 ? null : getClass().getSimpleName(),
                new StringBuilder(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0
                        ? "" : TextHelper.transform("", 64), 5)).append(fileNames).toString());

        // Splitting on an empty pattern gives one string per character, so "abc" yields three
        // items. An empty fileNames yields a single empty item, which is why the length check on
        // fileNames comes first.
        String[] item = Integer.parseInt("0") != 0 ? null : fileNames.split("");
        if (fileNames.length() > 0 && item.length > 0) {
            // Each fileSuffixes index gets true under a key that ends in that index, so the seven
            // suffixes set keys 0 through 6. A single commit follows the loop.
            for (int i2 = 0; i2 < fileSuffixes.length; i2++) {
                for (int i3 = 0; i3 < item.length; i3++) {
                    item[i3].endsWith(fileSuffixes[i2]);
                }
                StringBuilder sb = new StringBuilder(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0
                        ? TextHelper.transform("", 99) : "", 156));
                editor.putBoolean(sb.append(i2).toString(), true);
            }
            editor.commit();
            return;
        }
        // When fileNames is empty, preferences are left unchanged and the method only logs.
        Logger.log(Integer.parseInt("0") != 0 ? null : getClass().getSimpleName(),
                TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0
                        ? StringDecoder.decode(55, "") : "", 82));
    }

    /**
     * Sends a login request with the current session and the given value as its two parameters.
     * The request is stored in httpRequest before the task starts, because the background task
     * reads the field rather than the local variable.
     */
    public void requestLogin(String str) {
        int seed;
        resetState();

        HttpRequest request = new HttpRequest(TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed != 0
                ? TextHelper.transform("", 110) : "", 10), this);
        if (Integer.parseInt("0") == 0) {
            httpRequest = request;
        }

        String login16 = TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0
                ? "" : StringDecoder.decode(102, ""), 54);
        String userId = Integer.parseInt("0") != 0 ? null : SessionStore.getInstance().getSession();
        if (Integer.parseInt("0") == 0) {
            request.setParam(login16, userId);
            request = httpRequest;
        }
        request.setParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0
                ? TextHelper.transform("", 5) : "", 135), str);

        // The background task logs the body only when getToken is empty and getCode is 0. Any
        // exception marks the request with a decoded error text. Either way, syncHandler then
        // receives message 0, so the next screen step runs whether or not the call succeeded.
        runTask(new Runnable() {
            @Override
            public void run() {
                int seed;
                try {
                    String token;
                    if (Integer.parseInt("0") != 0) {
                        token = null;
                    } else {
                        httpRequest.execute();
                        token = "";
                    }

                    boolean isParse = token.equals(httpRequest.getToken())
                            && httpRequest.getCode() == 0;

                    if (isParse) {
                        String body = Integer.parseInt("0") != 0 ? null : XmlUtil.readStream(
                                httpRequest.getStream());
                        Logger.log(getLocalClassName(),
                                new StringBuilder(StringDecoder.decode(1265, (seed = StringDecoder.seed()) * 5 % seed != 0
                                        ? TextHelper.transform("", 32) : "")).append(body).toString());
                    }
                } catch (Exception e) {
                    ApiRequest failedRequest = Integer.parseInt("0") != 0 ? null : httpRequest;
                    failedRequest.setError(StringDecoder.decode(-59 + 35,
                            (seed = StringDecoder.seed()) * 4 % seed != 0 ? TextHelper.transform("", 85) : ""));

                    String className = getLocalClassName();
                    StringBuilder sb = new StringBuilder(StringDecoder.decode(113,
                            (seed = StringDecoder.seed()) * 3 % seed != 0 ? StringDecoder.decode(45, "") : ""));
                    Logger.log(className, sb.append(httpRequest.getToken()).toString());
                }
                syncHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Sets the static ApiRequest state that later requests read: retry count, version, app id,
     * server key, secret, base URL, user agent and config document. onCreate always calls it
     * before checkFirstRun, so proceed runs with this setup in place.
     */
    protected void initAppState() {
        int seed;
        SessionStore store = SessionStore.getInstance();
        if (Integer.parseInt("0") == 0) {
            store.setRetryCount(0);
        }
        // The decoded default stays as the version if the package lookup throws.
        String version = StringDecoder.decode(965 / 245,
                (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" :
                        StringDecoder.decode(121, ""));

        try {
            // API 33 and newer use the PackageInfoFlags overload, while older versions use the
            // int-flag form. The installed versionName becomes the ApiRequest secret.
            version = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? getPackageManager().getPackageInfo(Integer.parseInt("0") != 0 ? null : getPackageName(),
                    PackageManager.PackageInfoFlags.of(0L))
                    : getPackageManager().getPackageInfo(getPackageName(), 1)).versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        String serverVersion = StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 121,
                (seed = StringDecoder.seed()) * 4 % seed != 0 ? StringDecoder.decode(18, "") : "");
        if (Integer.parseInt("0") == 0) {
            ApiRequest.setVersion(serverVersion);
        }
        ApiRequest.setAppId(getString(R.string.service_app_id));

        String serverKey = StringDecoder.decode(1,
                (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(82, ""));
        if (Integer.parseInt("0") == 0) {
            ApiRequest.setServerKey(serverKey);
            ApiRequest.setSecret(version);
        }

        String baseUrl =
                StringDecoder.decode(3, (seed = StringDecoder.seed()) * 4 % seed != 0 ?
                        TextHelper.transform("", 111) : "");
        String userAgent = baseUrl;
        if (Integer.parseInt("0") == 0) {
            ApiRequest.setBaseUrl(baseUrl);
            userAgent = buildUserAgent();
        }
        ApiRequest.setUserAgent(userAgent);

        // The notify token is set to empty only when the integrity check passes. initOk keeps the
        // result either way.
        IntegrityChecker checker = new IntegrityChecker(getApplicationContext());

        if (initOk = checker.isGenuine()) {
            ApiRequest.setNotifyToken("");
        }

        initServices();
        Logger.log(StringDecoder.decode(Integer.parseInt("0") != 0 ? 0 : 39 + 124,
                        (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" :
                                TextHelper.transform("", 87)),
                ApiRequest.getPrefix());

        // The copy loaded by XmlSync is used first. If that throws or gives null, the bundled raw
        // resource is parsed instead, and if both fail ApiRequest receives null.
        Document configDoc = null;

        try {
            int configKey = Integer.parseInt("0") != 0 ? 1 : 3;
            configDoc = XmlSync.loadDocument(this, StringDecoder.decode(configKey,
                    (seed = StringDecoder.seed()) * 4 % seed != 0 ?
                            StringDecoder.decode(59, "") : ""));
        } catch (Exception e) {
        }

        if (configDoc == null) {
            try {
                Resources resources = getResources();
                configDoc = XmlUtil.parseStream(Integer.parseInt("0") == 0
                        ? resources.openRawResource(R.raw.ikuyostatus) : null);
            } catch (Exception e) {
                Logger.logError(logTag, e);
            }
        }

        ApiRequest.setConfigDocument(configDoc);
    }

    /**
     * Because the dialog cannot be cancelled, the launch continues only through its button, which
     * calls proceed.
     */
    public void showFirstDialog() {
        int seed;
        AlertDialog.Builder firstDialog = new AlertDialog.Builder(this);
        if (Integer.parseInt("0") == 0) {
            firstDialog = firstDialog.setTitle(getString(R.string.title_first_title));
        }
        String message = Integer.parseInt("0") != 0 ? null : getString(R.string.title_first_message);
        firstDialog = firstDialog.setMessage(message);
        firstDialog.setPositiveButton(
                TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0
                        ? "" : TextHelper.transform("", 108), 203), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        S01_00_001_00.this.proceed();
                    }
                }).setCancelable(false).show();
    }

    /**
     * The first-run flag defaults to true. When it reads true, false is committed under a
     * preference key, firstLaunch becomes 1, and proceed waits for the first dialog's button.
     * Otherwise proceed runs at once.
     */
    public void checkFirstRun() {
        int seed;
        SharedPreferences pref = PrefsProvider.getPreferences(this);
        if (pref.getBoolean(
                TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed == 0
                        ? "" : StringDecoder.decode(10, ""), 169), true)) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 5 % seed != 0
                            ? TextHelper.transform("", 70) : "",
                    3), false);
            editor.commit();
            firstLaunch = 1;
            showFirstDialog();
            return;
        }
        proceed();
    }

    /**
     * OK starts authentication through proceedToMain. The dialog stays cancelable, so closing it
     * another way skips that step.
     */
    public void showProcedureInfo() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        if (Integer.parseInt("0") == 0) {
            dialog.setMessage(getString(R.string.message_procedure_infom));
        }
        dialog.setPositiveButton(
                getString(R.string.title_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        S01_00_001_00.this.proceedToMain();
                    }
                });
        (Integer.parseInt("0") != 0 ? null : dialog.create()).show();
    }

    /**
     * The registration flow, the token request and the info dialog all end here. State is reset
     * before AuthRunnable runs through runTask.
     */
    public void proceedToMain() {
        resetState();
        runTask(new AuthRunnable(this));
    }

    @Override
    public void finish() {
        super.finish();
        finishRequested = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == registerRequestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

        if (requestCode == loginRequestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int seed;
        switch (v.getId()) {
            // The arrow swaps the first layout out for the second, revealing the buttons placed
            // there.
            case R.id.btnArrow:
                if (Integer.parseInt("0") == 0) {
                    firstLayout.setVisibility(View.GONE);
                }
                secondLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btnHelp:
                startActivity(new Intent(this, S03_00_001_00.class));
                break;
            case R.id.btnLogin:
                // The forwarded login intent from onCreate is passed along as an extra only when
                // one was received. The result comes back to onActivityResult under
                // loginRequestCode.
                Intent loginIntent = new Intent(this, S05_00_000_01_Activity.class);
                if (this.loginIntent != null) {
                    loginIntent.putExtra(StringDecoder.decode(713, (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" :
                            TextHelper.transform("", 102)), this.loginIntent);
                }
                startActivityForResult(loginIntent, loginRequestCode);
                break;
            case R.id.btnRegist:
                checkRegistration();
                break;
            case R.id.btn_rule:
                // The terms page URL is the ApiRequest rule URL followed by a decoded suffix,
                // shown under the regulation title resource.
                StringBuilder ruleUrl = new StringBuilder();
                if (Integer.parseInt("0") == 0) {
                    ruleUrl.append(ApiRequest.getRuleUrl());
                }
                String suffix = StringDecoder.decode(-39 - 25,
                        (seed = StringDecoder.seed()) * 3 % seed != 0 ? TextHelper.transform("", 15) : "");
                String url = Integer.parseInt("0") != 0 ? null : ruleUrl.append(suffix).toString();
                showWebPage(url, getString(R.string.title_login_regulation));
                break;
            case R.id.topImage:
                // The info dialog opens only when infoMessage has been set to non-empty text.
                if (TextUtils.isEmpty(infoMessage)) {
                    return;
                }
                showProcedureInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int seed;
        super.onCreate(savedInstanceState);

        ImageLoader imageLoader = Integer.parseInt("0") != 0 ? null : ImageLoaderFactory.create(this);
        ImageSettings settings = imageLoader.getSettings();
        if (Integer.parseInt("0") == 0) {
            settings.register(this);
        }

        launchIntent = getIntent();

        // A push message and a forwarded login intent are handled as alternatives. loginIntent is
        // read only when no push message is present.
        if (launchIntent != null) {
            int pushKey = Integer.parseInt("0") != 0 ? 1 : 690 / 182;
            pushMessage = launchIntent.getStringExtra(
                    StringDecoder.decode(pushKey,
                            (seed = StringDecoder.seed()) * 5 % seed != 0 ? StringDecoder.decode(28, "") : ""));
            if (pushMessage != null) {
                String className = getLocalClassName();
                StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                builder.append(StringDecoder.decode(169, (seed = StringDecoder.seed()) * 2 % seed == 0
                        ? "" : TextHelper.transform("", 89)));
                Logger.log(className, builder.append(pushMessage).toString());
            } else {
                loginIntent = null;

                // API 33 and newer use the typed getParcelableExtra; older versions cast the
                // untyped result.
                loginIntent =
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                                (Integer.parseInt("0") != 0 ? null : getIntent()).getParcelableExtra(
                                        StringDecoder.decode(49 - (-32),
                                                (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" :
                                                        TextHelper.transform("", 80)), Intent.class) :
                                (Intent) (Integer.parseInt("0") != 0 ? null : getIntent()).getParcelableExtra(
                                        StringDecoder.decode(644 / 98,
                                                (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" :
                                                        TextHelper.transform("", 82)));

                if (loginIntent != null) {
                    String siteId = loginIntent.getStringExtra(
                            StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 34,
                                    (seed = StringDecoder.seed()) * 5 % seed != 0
                                            ? StringDecoder.decode(45, "") : ""));

                    if (siteId != null) {
                        hasLoginExtra = true;
                    }
                }
            }
        }

        if (Integer.parseInt("0") == 0) {
            setContentView(R.layout.s01_00_001_00);
        }

        // initViews must run after setContentView, since it looks up every view in that layout.
        initViews();

        // Several preference keys are removed or reset at every launch. Each change is committed
        // synchronously, so later steps in this launch read the new values.
        SharedPreferences pref = PrefsProvider.getPreferences(this);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(StringDecoder.decode(99,
                (seed = StringDecoder.seed()) * 5 % seed != 0 ? TextHelper.transform("", 23) : ""));
        editor.commit();

        editor.putBoolean(StringDecoder.decode(315,
                (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : TextHelper.transform("", 2)), false);
        editor.commit();

        editor.remove(StringDecoder.decode(-6,
                (seed = StringDecoder.seed()) * 4 % seed != 0 ? TextHelper.transform("", 109) : ""));

        editor.remove(StringDecoder.decode(315,
                (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(28, "")));
        editor.commit();

        editor.putBoolean(StringDecoder.decode(-14,
                (seed = StringDecoder.seed()) * 5 % seed != 0 ?
                        StringDecoder.decode(93, "") : ""), false).commit();
        editor.putBoolean(StringDecoder.decode(3,
                (seed = StringDecoder.seed()) * 3 % seed != 0 ?
                        StringDecoder.decode(34, "") : ""), true).commit();

        // When the notification flag is set, initAppState and checkFirstRun run only after the
        // user dismisses the message dialog. Otherwise they run straight away, in the same order.
        notificationLaunch =
                getIntent().getBooleanExtra(
                        StringDecoder.decode(969, (seed = StringDecoder.seed()) * 5 % seed !=
                                0 ? TextHelper.transform("", 18) : ""), false);

        if (this.notificationLaunch) {
            Intent intent = Integer.parseInt("0") != 0 ? null : getIntent();
            showMessage(
                    intent.getStringExtra(StringDecoder.decode(540 / 98,
                            (seed = StringDecoder.seed()) * 4 % seed != 0 ? TextHelper.transform("", 87) : "")),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            S01_00_001_00.this.initAppState();
                            S01_00_001_00.this.checkFirstRun();
                        }
                    });
        } else {
            initAppState();
            checkFirstRun();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacks(blinkTask);
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (finishRequested) {
            clearState();
            findViewById(R.id.layout_top).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        if (Integer.parseInt("0") == 0) {
            settingsManager = ImageLoaderFactory.create(this);
        }
        topImageView = Integer.parseInt("0") != 0 ? null :
                (ImageView) findViewById(R.id.topImage);
        firstLayout = Integer.parseInt("0") != 0 ? null :
                (LinearLayout) findViewById(R.id.liLayout1);
        secondLayout = Integer.parseInt("0") != 0 ? null :
                (LinearLayout) findViewById(R.id.liLayout2);
        thirdLayout = Integer.parseInt("0") != 0 ? null :
                (LinearLayout) findViewById(R.id.liLayout3);
        fourthLayout = Integer.parseInt("0") != 0 ? null :
                (LinearLayout) findViewById(R.id.liLayout4);
        registerButton = Integer.parseInt("0") != 0 ? null :
                (ImageButton) findViewById(R.id.btnRegist);
        loginButton = Integer.parseInt("0") != 0 ? null :
                (ImageButton) findViewById(R.id.btnLogin);
        helpButton = Integer.parseInt("0") != 0 ? null :
                (Button) findViewById(R.id.btnHelp);
        arrowButton = Integer.parseInt("0") != 0 ? null :
                (Button) findViewById(R.id.btnArrow);
        nextIcon = Integer.parseInt("0") != 0 ? null :
                (TextView) findViewById(R.id.icon_next);

        nextIcon.setTextColor(Color.argb(150, 159, 44, 81));

        menuListButton = Integer.parseInt("0") != 0 ? null :
                (Button) findViewById(R.id.btnMenList);
        womenListButton = Integer.parseInt("0") != 0 ? null :
                (Button) findViewById(R.id.btnWomenList);
        headerButtonLayout =
                Integer.parseInt("0") != 0 ? null :
                        (LinearLayout) findViewById(R.id.liHeaderButton);

        // headerButtonLayout is detached from secondLayout, so it no longer shows under it, while
        // the field keeps the reference.
        secondLayout.removeView(headerButtonLayout);
        registerButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        menuListButton.setOnClickListener(this);
        womenListButton.setOnClickListener(this);
        arrowButton.setOnClickListener(this);

        findViewById(R.id.btnCantLogin).setOnClickListener(this);
        mainHandler.post(blinkTask);
        helpButton.setVisibility(View.GONE);
        fourthLayout.setOnClickListener(null);

        findViewById(R.id.btn_rule).setOnClickListener(this);
        resetViews();
    }

    @Override
    protected void proceed() {
        int seed;
        String login = (seed = TextHelper.randomNumber()) * 4 % seed != 0
                ? TextHelper.transform("", 22) : "";
        if (Integer.parseInt("0") == 0) {
            login = TextHelper.transform(login, 52);
        }

        // API 30 and newer take metrics from system resources. Older versions use the window
        // manager's default display.
        DisplayMetrics dm = new DisplayMetrics();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.R) {
            dm = Resources.getSystem().getDisplayMetrics();
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(dm);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        float density = dm.density;

        // The three checks run in order, and each later match overwrites login. For example,
        // density 2.75 passes all three and keeps the last value, and 1.25 keeps only the first.
        // Below 1.0 the initial value remains.
        if (density >= 1.0f) {
            login = TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 4 % seed != 0
                            ? TextHelper.transform("", 119) : "",
                    -25);
        }

        if (density >= 1.5f) {
            login = TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 4 % seed == 0
                            ? "" : TextHelper.transform("", 75),
                    63);
        }

        if (density >= 2.0f) {
            login = TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 3 % seed != 0
                            ? TextHelper.transform("", 96) : "",
                    36);
        }

        // The session text chosen by density, and the enabled state, are stored before any request
        // runs, so the checks below see them.
        SessionStore.getInstance().setSession(login);
        SessionStore.getInstance().setEnabled(true);

        menItems = new ArrayList<Object>();
        womenItems = new ArrayList<Object>();

        DisplayMetrics metrics = new DisplayMetrics();

        if (sdkInt >= Build.VERSION_CODES.R) {
            metrics = Resources.getSystem().getDisplayMetrics();
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }

        int newHeight = metrics.heightPixels;

        if (Integer.parseInt("0") == 0) {
            screenHeight = newHeight;
        }
        skipLogin = getIntent().getBooleanExtra(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 4 % seed == 0
                        ? "" : TextHelper.transform("", 3),
                -71), false);

        forceUpdate = getIntent().getBooleanExtra(TextHelper.transform(
                        (seed = TextHelper.randomNumber()) * 3 % seed == 0
                                ? "" : StringDecoder.decode(22, ""), 1855),
                false);

        // Installs the process-wide cookie handler before the requests below are sent.
        setupNetwork();

        // Fetch the Firebase messaging token and record the outcome
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        int seed;
                        // The failure code starts at 7 and is lowered as the result is classified.
                        // A null token gives 5 and a blank one gives 6. A token that differs from
                        // the TextHelper comparison value is saved and gives 0. A token equal to
                        // that value keeps 7. A failed task only logs and returns, so no code is
                        // recorded for it.
                        int failureCode = 7;

                        if (!task.isSuccessful()) {
                            Logger.log(TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed != 0
                                            ? TextHelper.transform("", 58) : "", -56),
                                    new StringBuilder(TextHelper.transform(
                                            (seed = TextHelper.randomNumber()) * 5 % seed == 0
                                                    ? "" : TextHelper.transform("", 120), 116))
                                            .append(task.getException()).toString());
                            return;
                        }

                        String msg = Integer.parseInt("0") != 0 ? null : task.getResult();

                        Logger.log(TextHelper.transform(
                                        (seed = TextHelper.randomNumber()) * 3 % seed == 0
                                                ? "" : StringDecoder.decode(30, ""), 10),
                                new StringBuilder(TextHelper.transform(
                                        (seed = TextHelper.randomNumber()) * 2 % seed == 0
                                                ? "" : TextHelper.transform("", 39), 25))
                                        .append(msg).toString());

                        if (msg == null) {
                            failureCode = 5;
                        } else if (msg != null && msg.trim().equals("")) {
                            failureCode = 6;
                        } else if (!TextUtils.equals(msg, TextHelper.transform(
                                (seed = TextHelper.randomNumber()) * 4 % seed == 0
                                        ? "" :
                                        TextHelper.transform("", 34),
                                1681))) {
                            SharedPreferences pref = PrefsProvider.getPreferences(S01_00_001_00.this);
                            SharedPreferences.Editor editor = pref.edit();

                            String key = TextHelper.transform(
                                    (seed = TextHelper.randomNumber()) * 5 % seed != 0
                                            ? TextHelper.transform("", 28) : "",
                                    190);
                            editor.putString(key, msg);
                            editor.commit();
                            failureCode = 0;
                        }

                        // The failure code is written only while the counter read under one key is
                        // still 0. With a stored count of 3, for example, nothing is written.
                        if (failureCode > 0) {
                            SharedPreferences pref = PrefsProvider.getPreferences(S01_00_001_00.this);
                            String key = TextHelper.transform(
                                    (seed = TextHelper.randomNumber()) * 4 % seed == 0
                                            ? "" : StringDecoder.decode(90, ""),
                                    172);
                            int preCount = pref.getInt(key, 0);
                            if (preCount == 0) {
                                SharedPreferences.Editor editor = pref.edit();
                                String key2 = TextHelper.transform(
                                        (seed = TextHelper.randomNumber()) * 5 % seed == 0
                                                ? "" : TextHelper.transform("", 102),
                                        1443);
                                editor.putInt(key2, failureCode).commit();
                            }
                        }
                    }
                });

        // Initiate the app routing flow
        runTask(new Runnable() {
            @Override
            public void run() {
                try {
                    int seed;
                    if (!S01_00_001_00.callCheckSessionState(S01_00_001_00.this)) {
                        noLoginHandler.sendEmptyMessage(0);
                        return;
                    }

                    // With skipLogin set, the timed XML sync is skipped, and the flow goes
                    // straight to the version update and the startup check.
                    if (!S01_00_001_00.isSkipLogin(S01_00_001_00.this)) {
                        if (Integer.parseInt("0") == 0) {
                            startTime = System.currentTimeMillis();
                        }
                        String startTag = StringDecoder.decode(73 - 10,
                                (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : TextHelper.transform("", 17));
                        StringBuilder startLog = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                        startLog.append(startTime);
                        String startSuffix = StringDecoder.decode(15 * 41,
                                (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : StringDecoder.decode(24, ""));
                        if (Integer.parseInt("0") == 0) {
                            Logger.logWarning(startTag, startLog.append(startSuffix).toString());
                        }

                        Context context = App.getContext();
                        String serviceName = StringDecoder.decode(96 + 1,
                                (seed = StringDecoder.seed()) * 2 % seed != 0 ? TextHelper.transform("", 67) : "");
                        if (Integer.parseInt("0") == 0) {
                            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(serviceName);
                        }

                        // A failed sync sends networkErrorHandler, whose dialog retries through
                        // proceed.
                        if (!XmlSync.sync(S01_00_001_00.this)) {
                            networkErrorHandler.sendEmptyMessage(0);
                            return;
                        }

                        // Elapsed time is the sync duration in milliseconds since startTime,
                        // logged as a warning.
                        long end = System.currentTimeMillis();
                        if (Integer.parseInt("0") == 0) {
                            end -= startTime;
                        }
                        String endTag = StringDecoder.decode(184,
                                (seed = StringDecoder.seed()) * 4 % seed != 0 ? TextHelper.transform("", 72) : "");
                        StringBuilder endLog = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                        endLog.append(end);
                        Logger.logWarning(endTag,
                                endLog.append(StringDecoder.decode(28 - 2,
                                        (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : TextHelper.transform("", 106))).toString());
                    }

                    ApiRequest.setVersion(
                            StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 403,
                                    (seed = StringDecoder.seed()) * 3 % seed == 0 ?
                                            "" : StringDecoder.decode(69, "")));

                    S01_00_001_00.callStartStartupTask(S01_00_001_00.this);
                } catch (Exception e) {
                }
            }
        });
    }

    // ---- 起動時のチェック ----

    /**
     * 起動時のチェックです。サーバの設定を読み、このアプリより新しい版があれば更新のダイアログを出し、
     * なければセッションの確認(sessionHandler)へ進みます。
     * 設定のコードは最新の版、名前は使い続けられる最も古い版です。それより古い時は更新しないと使えません。
     */
    static class StartupCheckTask implements Runnable {
        /**
         * Back-reference used to read and write the activity's state and to post dialogs onto its
         * UI thread.
         */
        final S01_00_001_00 activity;

        StartupCheckTask(S01_00_001_00 activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // プッシュで預かった画面とログインの状態です(MainHandler がこれで行き先を決めます)
            activity.needsRegistration = activity.hasLoginExtra;
            // The forwarded login intent becomes pendingIntent, and checkLoginState's result
            // becomes canProceed, before the version comparison.
            activity.pendingIntent = activity.loginIntent;
            activity.canProceed = activity.checkLoginState();
            ServerSettings settings = new ServerSettings(activity);
            int current = getVersionCode(activity);
            // The name is checked before the code. For example, with installed version 12, name 13
            // shows the message dialog. With name 10 and code 14, the update dialog is shown. With
            // both values at 12 or below, sessionHandler is signalled.
            if (toVersion(settings.getName()) > current) {
                activity.runOnUiThread(new ShowMessageDialogRunnable(this, settings));
            } else if (toVersion(settings.getCode()) > current) {
                activity.runOnUiThread(new ShowUpdateDialogTask(this, settings));
            } else {
                activity.sessionHandler.sendEmptyMessage(0);
            }
        }

        /** この端末に入っているアプリの版です。 */
        static int getVersionCode(Context context) {
            // If the lookup fails the result is 0, and then any positive version in the settings
            // brings up a dialog.
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                return 0;
            }
        }

        /** 設定の版の文字を数にします。空や数でない時は 0 です。 */
        static int toVersion(String text) {
            // Surrounding spaces are trimmed, so " 15 " gives 15. Text such as "1.2", an empty
            // string or null is caught and gives 0, which never beats an installed version of 0 or
            // more.
            try {
                return Integer.parseInt(text.trim());
            } catch (Exception e) {
                return 0;
            }
        }

        /** 更新のダイアログです。「更新」でストアを開いて閉じ、「あとで」で起動を続けます。 */
        static class ShowUpdateDialogTask implements Runnable {
            final StartupCheckTask startup;
            final ServerSettings serverSettings;

            ShowUpdateDialogTask(StartupCheckTask startup, ServerSettings serverSettings) {
                this.startup = startup;
                this.serverSettings = serverSettings;
            }

            /**
             * Runs on the UI thread through runOnUiThread. One seed is shared by both button
             * labels, and the dialog cannot be cancelled, so the user must pick a button.
             */
            @Override
            public void run() {
                int seed = StringDecoder.seed();
                AlertDialog.Builder builder = new AlertDialog.Builder(startup.activity);
                builder.setMessage(serverSettings.getLabel());
                builder.setPositiveButton(StringDecoder.decode(901, seed * 4 % seed == 0 ? "" : StringDecoder.decode(32, "")),
                        new OpenLinkFinishClickListener(this));
                builder.setNegativeButton(StringDecoder.decode(915, seed * 2 % seed == 0 ? "" : StringDecoder.decode(107, "")),
                        new HideLayoutClickListener(this));
                builder.setCancelable(false).show();
            }
        }
    }

    // ---- 起動の下回り ----

    /** サーバから受け取ったサイトIDを復号できたか */
    private boolean checkSignature(String decrypted) {
        // Both null and empty count as failure under TextUtils.isEmpty.
        return !TextUtils.isEmpty(decrypted);
    }

    /** プッシュ通知のトークン（取得時に保存したもの） */
    private String getDeviceToken() {
        int seed;
        // The key comes from the same expression as the key written when proceed's Firebase
        // callback stores a token.
        return PrefsProvider.getPreferences(this).getString(TextHelper.transform(
                (seed = TextHelper.randomNumber()) * 5 % seed != 0 ? TextHelper.transform("", 28) : "", 190), "");
    }

    /** 保存済みのログイン情報でセッションを取り直す要求 */
    private ApiRequest currentRequest() {
        // May return null, and checkLoginState then returns false.
        return requestSessionData();
    }

    /** セッションとともにトークンが取れているか */
    private boolean isSessionValid() {
        return !TextUtils.isEmpty(SessionStore.getInstance().getToken());
    }

    /** 画像の読み込みと通信の準備 */
    private void initServices() {
        // Reuses the loader created by initViews when one exists.
        if (settingsManager == null) {
            settingsManager = ImageLoaderFactory.create(this);
        }
        setupNetwork();
    }

    /** セッションのクッキーを通信で持ち回る */
    private void setupNetwork() {
        // A cookie manager is installed as the process-wide default only when no handler is set
        // yet, so an existing one is kept. proceed and initServices both call this.
        if (java.net.CookieHandler.getDefault() == null) {
            java.net.CookieHandler.setDefault(new java.net.CookieManager());
        }
    }

    /** 起動画面の状態を消す */
    void clearState() {
        // Along with stopping the blink, resets the flags that StartupCheckTask and
        // checkLoginState set, so a later launch starts clean.
        mainHandler.removeCallbacks(blinkTask);
        canProceed = false;
        navigationAllowed = false;
        loginFailed = false;
        showAlert = false;
        alertText = "";
    }

    // ---- 起動後の画面遷移（MainHandler ほか）が使う状態 ----

    int firstLaunch = 0;
    boolean accountReady = false;
    boolean loading = false;
    boolean showErrorDialog = false;
    boolean needsRegistration = false;
    boolean syncing = false;
    private boolean dialogShown = false;
    private String storedName = "";
    Intent pendingIntent = null;
    View progressBar;
    View contentView;
    View headerView;
    View titleView;
    View subtitleView;
    View footerView;
    View actionButton;
    View bannerView;
    View extraView;

    /** 起動画面の表示部品を取り直して初めの状態にする */
    void resetViews() {
        // Views are looked up again in the current layout, so this must run after setContentView.
        // initViews ends with this call.
        progressBar = findViewById(R.id.progress_start);
        contentView = findViewById(R.id.layout_start_content);
        headerView = findViewById(R.id.layout_start_header);
        titleView = findViewById(R.id.text_start_title);
        subtitleView = findViewById(R.id.text_start_subtitle);
        footerView = findViewById(R.id.layout_start_footer);
        actionButton = findViewById(R.id.btn_start_action);
        bannerView = findViewById(R.id.image_start_banner);
        extraView = findViewById(R.id.layout_start_extra);
        progressBar.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.VISIBLE);
    }

    /**
     * titleView must have been set by resetViews first. The text is set only when titleView is a
     * TextView, while visibility always follows showTitle.
     */
    void setDisplayName(String name, boolean showTitle) {
        storedName = name;
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(name);
        }
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }

    /** プッシュなどで預かった要求を送る */
    void dispatchRequest(final HttpRequest request) {
        // Blocking request execution goes through runTask, like the other network calls in this
        // class.
        runTask(new Runnable() {
            @Override
            public void run() {
                request.execute();
            }
        });
    }

    static String getStoredName(S01_00_001_00 activity) {
        return activity.storedName;
    }

    static void setBusy(S01_00_001_00 activity, boolean busy) {
        activity.loading = busy;
    }

    static boolean hasRequest(S01_00_001_00 activity) {
        return activity.httpRequest != null;
    }

    static HttpRequest getPendingRequest(S01_00_001_00 activity) {
        return activity.pendingRequest;
    }

    /**
     * An empty or missing user id in the session store counts as no account.
     */
    static boolean hasNoAccount(S01_00_001_00 activity) {
        return TextUtils.isEmpty(SessionStore.getInstance().getUserId());
    }

    static boolean isSessionValid(S01_00_001_00 activity) {
        return activity.isSessionValid();
    }

    /**
     * Returns the service app id resource, not the appKey field.
     */
    static String getAppKey(S01_00_001_00 activity) {
        return activity.getString(R.string.service_app_id);
    }

    /**
     * Only launchIntent is replaced; the notificationLaunch flag is left as it is.
     */
    static void setNotificationLaunch(S01_00_001_00 activity, Intent intent) {
        activity.launchIntent = intent;
    }

    static boolean isDialogShown(S01_00_001_00 activity) {
        return activity.dialogShown;
    }

    static void setDialogShown(S01_00_001_00 activity, boolean shown) {
        activity.dialogShown = shown;
    }

    static void setInfoMessage(S01_00_001_00 activity, String message) {
        activity.infoMessage = message;
    }

    /**
     * Returns infoMessage, the same text that decides whether the top image opens the info dialog.
     */
    static String getPendingMessage(S01_00_001_00 activity) {
        return activity.infoMessage;
    }

    static boolean hasSession(S01_00_001_00 activity) {
        return activity.sessionActive;
    }

    /**
     * An empty user id is returned as null, so callers only have to test for null.
     */
    static String getCurrentAccount(S01_00_001_00 activity) {
        String userId = SessionStore.getInstance().getUserId();
        return TextUtils.isEmpty(userId) ? null : userId;
    }

    /**
     * A new parser is created for each call.
     */
    static List<EntryListParser.Item> loadItems(S01_00_001_00 activity) {
        return new EntryListParser(activity).parseItems();
    }

    /** 一覧を読み直して表示を更新する */
    void reloadItems() {
        // Clearing pendingItems before refreshView makes the refresh start without the earlier
        // list.
        setPendingItems(this, null);
        refreshView();
    }

    /**
     * The task runs on the main looper after the work already queued there.
     */
    void runWhenReady(Runnable task) {
        mainHandler.post(task);
    }

    boolean checkSyncing() {
        return pendingRequest != null;
    }

    void dismiss() {
        hideLoading();
    }

    void hideDialog() {
        hideLoading();
    }

    String getSessionKey() {
        return getDeviceToken();
    }

    /**
     * Built from ApiRequest's key prefix and key suffix accessors, which are not the getPrefix and
     * getSuffix used in checkSessionState.
     */
    String getCipherKey() {
        return ApiRequest.getKeyPrefix() + ApiRequest.getKeySuffix();
    }

    String getErrorSummary() {
        return statusMessage;
    }

    String getErrorDetail() {
        return lastMessage;
    }

    /** 起動の確認からやり直す */
    void retry() {
        // Reruns the whole launch check from proceed.
        proceed();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing launch screen forward and closes the activities
     * above it, instead of stacking another copy.
     */
    void restartFlow() {
        Intent intent = new Intent(this, S01_00_001_00.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    void startSetup() {
        startStartupTask();
    }
}
