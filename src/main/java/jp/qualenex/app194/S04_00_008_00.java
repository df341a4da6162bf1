/*
 * Runs a registration-complete screen that sends session-keyed HTTP requests on background
 * threads, parses the first result element of each XML response into fields, and signals Handlers
 * bound to the main looper when each request ends. startBackgroundThread builds a login request
 * that DataLoadTask sends on its own thread; that task returns through runRegisterStep to
 * startRequest, whose response fills statusValue, savedSelection, secondaryValue and
 * tertiaryValue. saveSelection turns savedSelection into per-index booleans in shared preferences,
 * and buildSelectedItems reads them back for submitRegistration, which sends them with the
 * secondary and tertiary values. Tapping OK reports an Adjust event in the background and moves on
 * to S13_00_001_00.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.data.SessionStore;
import app.net.HttpRequest;

import app.logging.Logger;
import util.XmlUtil;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import prefs.PrefsProvider;

public class S04_00_008_00 extends BaseActivity {

    private static final String emptyValue = "";
    protected static String sessionTag;

    static {
        // sessionTag is computed once, when the class is loaded, before any instance exists.
        int key = StringDecoder.key();
        sessionTag = StringDecoder.decode(35, key * 5 % key == 0 ? "" : StringDecoder.decode(51, ""));
    }

    Button okButton;
    HttpRequest httpRequest;
    HttpRequest pageLoader;
    HttpRequest registerRequest;

    /**
     * Bound to the main looper, so the message sent from parseResultTask on a worker thread is
     * handled on the UI thread.
     */
    Handler uiHandler = new ResultHandler(this, Looper.getMainLooper());

    Runnable parseResultTask = new Runnable() {
        @Override
        public void run() {
            // send() blocks the calling thread; submitRegistration hands this task to
            // runInBackground, so the wait happens off the UI thread.
            pageLoader.send();
            // Only an empty error string counts as success; on any error firstField keeps its
            // earlier value, which is "" until a response sets it.
            if ("".equals(pageLoader.getError())) {
                String responseBody = XmlUtil.toText(pageLoader.getResponse());
                int key = TextHelper.randomNumber();
                Logger.debug(TextHelper.transform(key * 3 % key == 0 ? "" : StringDecoder.decode(13, ""), 51), responseBody);
                try {
                    // Only the first element carrying the request's result tag is read; with no
                    // match, firstField is left unchanged.
                    NodeList nodes = XmlUtil.parse(responseBody).getElementsByTagName(pageLoader.getResultTag());
                    if (nodes != null && nodes.getLength() > 0) {
                        Element firstElement = (Element) nodes.item(0);
                        key = TextHelper.randomNumber();
                        firstField = XmlUtil.getText(firstElement, TextHelper.transform(key * 2 % key != 0 ? StringDecoder.decode(80, "") : "", 127));
                    }
                } catch (Exception e) {
                    Logger.printException(S04_00_008_00.getTagName(), e);
                }
            }

            // Sent on both the success and error paths, so the handler learns the request has
            // ended whatever its outcome.
            uiHandler.sendEmptyMessage(0);
        }
    };

    public String[] itemNames;
    String firstField;
    String statusValue;
    String savedSelection;
    String secondaryValue;
    String tertiaryValue;

    Handler mainHandler;

    /**
     * Index i in itemNames matches the preference key suffix i that saveSelection writes and
     * buildSelectedItems reads, so the order of these six entries is part of the stored format.
     */
    public S04_00_008_00() {
        String[] names = new String[6];
        int key = StringDecoder.key();
        names[0] = StringDecoder.decode(78, key * 2 % key != 0 ? StringDecoder.decode(69, "") : "");
        key = StringDecoder.key();
        names[1] = StringDecoder.decode(63, key * 5 % key == 0 ? "" : StringDecoder.decode(87, ""));
        key = StringDecoder.key();
        names[2] = StringDecoder.decode(1271, key * 2 % key == 0 ? "" : TextHelper.transform("", 21));
        key = StringDecoder.key();
        names[3] = StringDecoder.decode(31, key * 2 % key == 0 ? "" : TextHelper.transform("", 105));
        key = StringDecoder.key();
        names[4] = StringDecoder.decode(3, key * 5 % key == 0 ? "" : TextHelper.transform("", 94));
        key = StringDecoder.key();
        names[5] = StringDecoder.decode(6, key * 5 % key != 0 ? TextHelper.transform("", 88) : "");
        itemNames = names;
        firstField = "";
        key = StringDecoder.key();
        statusValue = StringDecoder.decode(76, key * 2 % key != 0 ? StringDecoder.decode(79, "") : "");
        savedSelection = "";
        secondaryValue = "";
        tertiaryValue = "";
        // mainHandler is created here on the main looper and receives the message that
        // startRequest's background work sends when it ends.
        mainHandler = new EntryStatusHandler(this, Looper.getMainLooper());
    }

    // Gives other classes access to the private startRequest().
    static void runStartRequest(S04_00_008_00 activity) {
        activity.startRequest();
    }

    /**
     * Returns emptyValue, which parseResultTask uses as its log tag when parsing fails.
     */
    static String getTagName() {
        return emptyValue;
    }

    /**
     * The request and its session parameter are built on the calling thread; only send and parsing
     * run in the background, after showLoading.
     */
    private void startRequest() {
        int key = TextHelper.randomNumber();
        registerRequest = new HttpRequest(
                TextHelper.transform(key * 3 % key == 0 ? "" : TextHelper.transform("", 55), 1363), this);

        key = TextHelper.randomNumber();
        registerRequest.addParameter(TextHelper.transform(key * 2 % key != 0 ? TextHelper.transform("", 71) : "", 6), SessionStore.getInstance().getSession());

        showLoading();
        runInBackground(new Runnable() {
            @Override
            public void run() {
                registerRequest.send();
                if ("".equals(registerRequest.getError())) {
                    String responseBody = XmlUtil.toText(registerRequest.getResponse());
                    int key = StringDecoder.key();
                    Logger.debug(StringDecoder.decode(559, key * 3 % key == 0 ? "" : StringDecoder.decode(126, "")), responseBody);
                    try {
                        // Only the first result element is read, and all four fields below come
                        // from that same element.
                        NodeList nodes = XmlUtil.parse(responseBody).getElementsByTagName(registerRequest.getResultTag());
                        if (nodes != null && nodes.getLength() > 0) {
                            Element firstElement = (Element) nodes.item(0);

                            key = StringDecoder.key();
                            // These fields are written from the worker thread; the handler message
                            // sent afterwards marks when they are ready to read.
                            statusValue = XmlUtil.getText(firstElement, StringDecoder.decode(3, key * 2 % key == 0 ? "" : StringDecoder.decode(13, "")));

                            key = StringDecoder.key();
                            savedSelection = XmlUtil.getText(firstElement, StringDecoder.decode(4, key * 2 % key == 0 ? "" : StringDecoder.decode(40, "")));
                            key = StringDecoder.key();
                            secondaryValue = XmlUtil.getText(firstElement, StringDecoder.decode(703, key * 3 % key != 0 ? TextHelper.transform("", 36) : ""));
                            key = StringDecoder.key();
                            tertiaryValue = XmlUtil.getText(firstElement, StringDecoder.decode(43, key * 2 % key != 0 ? StringDecoder.decode(126, "") : ""));
                        }
                    } catch (Exception e) {
                        // A parse failure is logged with the exception text, and whichever fields
                        // were assigned before it keep their new values.
                        key = StringDecoder.key();
                        String tag = StringDecoder.decode(275, key * 2 % key != 0 ? TextHelper.transform("", 99) : "");
                        key = StringDecoder.key();
                        Logger.error(tag, StringDecoder.decode(697, key * 5 % key != 0 ? TextHelper.transform("", 102) : "") + e.toString());
                    }
                } else {
                    // On a request error nothing is parsed, so all four fields keep their previous
                    // values.
                    int key = StringDecoder.key();
                    String tag = StringDecoder.decode(77, key * 2 % key == 0 ? "" : StringDecoder.decode(92, ""));
                    key = StringDecoder.key();
                    Logger.debug(tag, StringDecoder.decode(17, key * 3 % key == 0 ? "" : StringDecoder.decode(92, "")) + registerRequest.getError());
                }

                // Sent on success, parse failure and request error alike, so the loading state can
                // be ended in every case.
                mainHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Joins, in index order, the names whose preference flag is set: with flags 1 and 4 true the
     * result holds itemNames[1] and then itemNames[4], each followed by the appended text, and
     * then loses its last character.
     */
    public String buildSelectedItems() {
        SharedPreferences prefs = PrefsProvider.getPreferences(this);
        String result = "";
        // The fixed bound of six assumes itemNames still holds at least six entries; a shorter
        // public array would throw ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < 6; i++) {
            int key = StringDecoder.key();
            if (prefs.getBoolean(StringDecoder.decode(6, key * 4 % key == 0 ? "" : StringDecoder.decode(4, "")) + i, false)) {
                result += itemNames[i] + "";
            }
        }

        // With no flag set the empty string is returned as it is, which avoids calling substring
        // with a negative end.
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s04_00_008_00);

        // initViews runs before initData, so the views are found and wired before any data setup.
        initViews();

        initData();
    }

    /**
     * By not calling super, the back key does not finish this screen; it can only be left through
     * the OK button, which finishes it.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                Runnable trackTask = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // getAdvertisingIdInfo blocks and Play Services rejects calls on the
                            // main thread, which is why this Runnable runs through
                            // runInBackground.
                            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(S04_00_008_00.this.getApplicationContext());
                            String idfa = adInfo.getId();
                            boolean limitTracking = adInfo.isLimitAdTrackingEnabled();
                            // The Adjust event token depends only on whether a stored push id
                            // exists: the entry_man token when it is empty, otherwise entry_woman.
                            String adjustEventToken = (SessionStore.getInstance().loadPushId().equals(""))
                                    ? getString(R.string.adjust_id_entry_man)
                                    : getString(R.string.adjust_id_entry_woman);
                            int key = StringDecoder.key();
                            String idTag = StringDecoder.decode(123, key * 4 % key == 0 ? "" : StringDecoder.decode(13, ""));
                            key = StringDecoder.key();
                            Logger.debug(idTag,
                                    StringDecoder.decode(5, key * 4 % key != 0 ? TextHelper.transform("", 28) : "") + idfa);
                            key = StringDecoder.key();
                            String limitTag = StringDecoder.decode(4, key * 2 % key == 0 ? "" : StringDecoder.decode(84, ""));
                            key = StringDecoder.key();
                            Logger.debug(limitTag,
                                    StringDecoder.decode(6, key * 2 % key == 0 ? "" : TextHelper.transform("", 11)) + String.valueOf(limitTracking));
                            final String idfaFinal = idfa;
                            final String adjustEventTokenFinal = adjustEventToken;

                            // The event is built and tracked back on the UI thread; any exception
                            // from the ID lookup before this point skips tracking entirely.
                            S04_00_008_00.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AdjustEvent adjustEvent = new AdjustEvent(adjustEventTokenFinal);
                                    int key = TextHelper.randomNumber();
                                    adjustEvent.addCallbackParameter(TextHelper.transform(key * 5 % key == 0 ? "" : TextHelper.transform("", 103), 969),
                                            app.log.TextHelper.MESSAGES.get(SessionStore.getInstance().getUserId())
                                            + ""
                                            + SessionStore.getInstance().getCookie()
                                            + ""
                                            + (!SessionStore.getInstance().loadPushId().equals("") ? "" : ""));
                                    key = TextHelper.randomNumber();
                                    adjustEvent.addCallbackParameter(TextHelper.transform(key * 2 % key == 0 ? "" : StringDecoder.decode(108, ""), 525), idfaFinal);
                                    Adjust.trackEvent(adjustEvent);
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                };
                // Navigation does not wait for tracking, so the background task may finish after
                // this activity has already finished, which is why it uses the application
                // context.
                runInBackground(trackTask);
                // S13_00_001_00.prepare runs before the Intent is built and started.
                S13_00_001_00.prepare(this);

                Intent intent = new Intent(this, S13_00_001_00.class);
                int key = StringDecoder.key();
                intent.putExtra(StringDecoder.decode(5, key * 3 % key != 0 ? StringDecoder.decode(31, "") : ""), true);
                startActivity(intent);
                // finish() removes this screen from the back stack, so returning from the next
                // screen does not land here.
                finish();
                break;
        }
    }

    /**
     * Converts savedSelection from the register response into one boolean per itemNames index,
     * which buildSelectedItems later reads.
     */
    public void saveSelection() {
        SharedPreferences prefs = PrefsProvider.getPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();

        // An empty statusValue is replaced with a default value and logged.
        if ("".equals(statusValue)) {
            String className = this.getClass().getSimpleName();
            int key = TextHelper.randomNumber();
            Logger.debug(className, TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(74, "") : "", -73));
            key = TextHelper.randomNumber();
            statusValue = TextHelper.transform(key * 4 % key == 0 ? "" : StringDecoder.decode(124, ""), -76);
        }

        String className = this.getClass().getSimpleName();
        int key = TextHelper.randomNumber();
        Logger.debug(className, TextHelper.transform(key * 4 % key != 0 ? TextHelper.transform("", 113) : "", 26) + savedSelection);
        String[] ids = savedSelection.split("");

        // With an empty savedSelection nothing is written, so flags stored earlier stay as they
        // were.
        if (savedSelection.length() > 0 && ids.length > 0) {
            for (int i = 0; i < itemNames.length; i++) {
                boolean chosen = false;
                for (int si = 0; si < ids.length; si++) {
                    // An index is chosen if any id ends with its name; for example, an id ending
                    // in itemNames[3] sets flag 3 true, and every other index is written as false.
                    chosen |= ids[si].endsWith(itemNames[i]);
                }
                key = TextHelper.randomNumber();
                editor.putBoolean(TextHelper.transform(key * 4 % key != 0 ? StringDecoder.decode(44, "") : "", 4) + i, chosen);
            }
            // commit writes synchronously, so the flags are in place before this method returns.
            editor.commit();
        } else {
            String simpleName = this.getClass().getSimpleName();
            key = TextHelper.randomNumber();
            Logger.debug(simpleName, TextHelper.transform(key * 4 % key == 0 ? "" : TextHelper.transform("", 3), 441));
        }
    }

    /**
     * pageLoader is replaced on each call, and parseResultTask always sends whichever request is
     * assigned when it runs.
     */
    public void submitRegistration() {
        int key = TextHelper.randomNumber();
        pageLoader = new HttpRequest(TextHelper.transform(key * 2 % key != 0 ? TextHelper.transform("", 18) : "", 87), this);
        key = TextHelper.randomNumber();
        pageLoader.addParameter(TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(93, "") : "", 4), SessionStore.getInstance().getSession());

        key = TextHelper.randomNumber();
        String typeName = TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(1, "") : "", 113);
        key = TextHelper.randomNumber();
        pageLoader.addParameter(typeName, TextHelper.transform(key * 2 % key == 0 ? "" : StringDecoder.decode(57, ""), 1815));

        key = TextHelper.randomNumber();
        // The selection list comes from the stored flags, so it reflects the most recent
        // saveSelection commit.
        pageLoader.addParameter(TextHelper.transform(key * 5 % key == 0 ? "" : StringDecoder.decode(26, ""), 1037), buildSelectedItems());

        key = TextHelper.randomNumber();
        String secondaryName = TextHelper.transform(key * 3 % key != 0 ? StringDecoder.decode(22, "") : "", 6);
        String secondary = secondaryValue;
        // If secondaryValue matches this check, a default value is sent in its place; the same
        // pattern is used for tertiary below.
        if (secondary == "") {
            key = TextHelper.randomNumber();
            secondary = TextHelper.transform(key * 4 % key != 0 ? TextHelper.transform("", 113) : "", 83);
        }
        pageLoader.addParameter(secondaryName, secondary);

        key = TextHelper.randomNumber();
        String tertiaryName = TextHelper.transform(key * 2 % key != 0 ? StringDecoder.decode(71, "") : "", 27);
        String tertiary = tertiaryValue;
        if (tertiary == "") {
            key = TextHelper.randomNumber();
            tertiary = TextHelper.transform(key * 3 % key == 0 ? "" : StringDecoder.decode(52, ""), 145);
        }
        pageLoader.addParameter(tertiaryName, tertiary);

        // showLoading is called before the background send and pairs with hideLoading in
        // initState.
        showLoading();
        runInBackground(parseResultTask);
    }

    void startBackgroundThread() {
        // pendingRequest must be assigned before the thread starts, because DataLoadTask sends
        // this request and a fresh one is built on each call.
        pendingRequest = createLoginRequest();
        Thread thread = new Thread(new DataLoadTask(this));
        thread.start();
    }

    @Override
    protected void initViews() {
        super.initViews();

        setTitle(R.string.title_register_complete);
        okButton = (Button) findViewById(R.id.btnOk);
        okButton.setOnClickListener(this);

        // Only with no stored push id is the completion image replaced; otherwise the layout's own
        // image stays.
        if (SessionStore.getInstance().loadPushId().equals("")) {
            ImageView completeView = (ImageView) findViewById(R.id.ivCompleteImage);
            completeView.setImageResource(R.drawable._04_ot_content_2046);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /** DataLoadTask が送るログインの要求です(startBackgroundThread のたびに作り直します)。 */
    HttpRequest pendingRequest;

    /** 登録を終えた会員のセッションでログインの要求を作ります。 */
    HttpRequest createLoginRequest() {
        int key = TextHelper.randomNumber();
        HttpRequest request = new HttpRequest(TextHelper.transform(key * 3 % key == 0 ? "" : TextHelper.transform("", 10), 110));
        // This request is built with the one-argument constructor, so its context is set
        // separately.
        request.setContext(this);
        key = TextHelper.randomNumber();
        request.addParameter(TextHelper.transform(key * 2 % key != 0 ? TextHelper.transform("", 71) : "", 6), SessionStore.getInstance().getSession());
        return request;
    }

    /** ログインの後の登録の手順(startRequest)をメインスレッドで始めます。DataLoadTask の作業スレッドから呼ばれます。 */
    static void runRegisterStep(final S04_00_008_00 activity) {
        // Posting to the UI thread keeps startRequest's setup and showLoading off DataLoadTask's
        // worker thread, while startRequest still moves the network call back to the background.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startRequest();
            }
        });
    }

    /** 要求の結果を受けた時、処理中の表示を消して画面を元の状態に戻します。 */
    void initState() {
        // Clears the loading indicator that startRequest or submitRegistration showed.
        hideLoading();
    }
}
