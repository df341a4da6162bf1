/*
 * Implements a comment-entry screen. onRefreshData reads the user, thread, target name, private
 * flag and starting type from the launching Intent, then fills the labels and a type spinner from
 * them. On submit, the typed body is checked and postComment builds an HttpRequest. postComment
 * and loadComments both store their request in the shared request field and pass refreshTask to
 * startTask. RefreshRunnable executes that request and signals uiHandler, whose MessageHandler
 * branches on the request type on the main looper. onInitViews must run before onRefreshData,
 * because onRefreshData writes into the views that onInitViews looks up.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.data.SessionStore;
import jp.qualenex.app194.view.TextHelper;
import app.net.ApiRequest;
import app.net.HttpRequest;
import android.os.Message;
import app.logging.Logger;
import util.XmlUtil;
import java.io.InputStream;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import jp.qualenex.app194.view.TextHelper;

// コメント入力画面
public class S11_00_005_00 extends BaseActivity {

    private static final String EMPTY_STRING = "";

    /**
     * Holds the most recent request only. Each postComment or loadComments call replaces it, and
     * both RefreshRunnable and MessageHandler read it back through getRequest, so they act on
     * whichever request was stored last.
     */
    private HttpRequest request;
    private String userId;
    private String threadKey;
    private String targetName;
    /**
     * An empty value hides privateLabel in onRefreshData. Any other value shows it.
     */
    private String privateFlag;
    /**
     * Decimal index of the first entry offered in the spinner. An empty value means start at 0.
     */
    private String initialType;
    /**
     * Compared against app.log.TextHelper.countChars rather than String.length, so the limit
     * follows that helper's way of counting.
     */
    private final int maxCharCount = 80; // 入力可能な最大文字数

    private final String encodedConstantOne;
    private final String encodedConstantTwo;


    /**
     * Static so that updateMessageCount can refresh it without an instance. It is null until
     * onInitViews has assigned it.
     */
    public static TextView messageCountView;

    private TextView leaveLabel;
    private TextView hisohisoLabel;
    private TextView privateLabel;
    private TextView maxCharView;
    private Button howToUseButton;
    private Spinner typeSpinner;
    private EditText bodyInput;
    private TextView specificInfoView;
    private Button submitButton;

    /**
     * Created in the constructor and handed to startTask by both request methods, so one runnable
     * serves every request.
     */
    Runnable refreshTask;

    /**
     * Bound to the main looper, so handleMessage can touch views even though refreshTask is run
     * through startTask.
     */
    Handler uiHandler;

    public S11_00_005_00() {
        int seed = StringDecoder.seed();
        encodedConstantOne = StringDecoder.decode(70, seed * 5 % seed == 0 ? "" : StringDecoder.decode(68, ""));
        seed = StringDecoder.seed();
        encodedConstantTwo = StringDecoder.decode(121, seed * 3 % seed != 0 ? StringDecoder.decode(96, "") : "");
        refreshTask = new RefreshRunnable(this);
        uiHandler = new MessageHandler(this, Looper.getMainLooper());
    }

    /**
     * These static accessors let the nested static classes reach the activity's private state
     * through their owner reference.
     */
    static HttpRequest getRequest(S11_00_005_00 activity) {
        return activity.request;
    }

    static EditText getBodyInput(S11_00_005_00 activity) {
        return activity.bodyInput;
    }

    static String getTargetName(S11_00_005_00 activity) {
        return activity.targetName;
    }

    static Spinner getTypeSpinner(S11_00_005_00 activity) {
        return activity.typeSpinner;
    }

    static String getEmptyString() {
        return EMPTY_STRING;
    }

    /** ログに付ける、この画面の名前です。 */
    static String getLogTag() {
        // Used as the tag when MessageHandler logs XML read or parse failures.
        return S11_00_005_00.class.getSimpleName();
    }

    public static final void updateMessageCount(Context context) {
        // Formats S11_00_004_00.messageCount into the count label. It requires messageCountView to
        // have been set by onInitViews.
        messageCountView.setText(String.format(context.getString(R.string.title_post_comment_message_count_format), S11_00_004_00.messageCount));
    }

    /**
     * Pairs the index string that is sent as the comment type with its display label. toString
     * returns the label, which ArrayAdapter shows in the spinner.
     */
    public class SpinnerOption {
        private String itemId;
        private String text;
        public SpinnerOption(String itemId, String text) {
            this.itemId = itemId;
            this.text = text;
        }

        /**
         * @return String return the itemId
         */
        public String getItemId() {
            return itemId;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit: {
                int seed = StringDecoder.seed();
                // Both replaceAll calls treat their decoded arguments as regular expressions.
                // Whatever they match is removed before the checks, so input made only of such
                // matches ends up empty and is rejected.
                String inputBody = bodyInput.getText().toString().replaceAll(StringDecoder.decode(3465, seed * 4 % seed == 0 ? "" : StringDecoder.decode(44, "")), "");
                seed = StringDecoder.seed();
                inputBody = inputBody.replaceAll(StringDecoder.decode(4, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 46)), "");
                String errorMessage;
                // Runs on the stripped text, not the raw EditText content.
                if (inputBody.length() == 0) { //空入力チェック
                    errorMessage = getString(R.string.messagee_post_comment_not_entered);
                } else if (app.log.TextHelper.countChars(inputBody) <= maxCharCount) {
                    SpinnerOption selectedOption = (SpinnerOption) typeSpinner.getSelectedItem();
                    // Only the converted text is sent. The length check above was made on the text
                    // before conversion.
                    inputBody = app.log.TextHelper.convert(inputBody);  //入力内容をサーバの文字形式に変換
                    postComment(selectedOption.getItemId(), inputBody);

                    // Leaves the switch without reaching showErrorMessage, because the post has
                    // been dispatched.
                    break;
                } else {
                    // The limit is inserted as text, for example "80".
                    errorMessage = String.format(getString(R.string.messagee_post_comment_max_char), Integer.toString(maxCharCount));
                }
                showErrorMessage(errorMessage);
                break;
            }
            case R.id.btnHowToUse: {
                String destUrl;
                // The premium flag from SessionStore picks which decoded path is appended to the
                // shared base URL.
                if (SessionStore.loadPremium()) {
                    int seed = StringDecoder.seed();
                    destUrl = new StringBuilder().append(ApiRequest.getBaseUrl()).append(StringDecoder.decode(97, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 91))).toString();
                } else {
                    StringBuilder builder = new StringBuilder().append(ApiRequest.getBaseUrl());
                    int seed = StringDecoder.seed();
                    destUrl = builder.append(StringDecoder.decode(-34, seed * 3 % seed == 0 ? "" : StringDecoder.decode(53, ""))).toString();
                }

                openWebView(destUrl, getString(R.string.title_use_message_board));
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, until the user taps the input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Views are bound and data is filled only when setupContentView returns true. Otherwise
        // every view field stays null.
        if (setupContentView(R.layout.s11_00_005_00)) {
            onInitViews();
            onRefreshData();
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        messageCountView = (TextView) findViewById(R.id.txtMessageCount);
        leaveLabel = (TextView) findViewById(R.id.txtCommentLeave);
        hisohisoLabel = (TextView) findViewById(R.id.txtCommentHisohiso);
        privateLabel = (TextView) findViewById(R.id.txtCommentPrivate);
        maxCharView = (TextView) findViewById(R.id.txtMaxChar);
        specificInfoView = (TextView) findViewById(R.id.txtSpecificInformation);
        typeSpinner = (Spinner) findViewById(R.id.spinType);
        bodyInput = (EditText) findViewById(R.id.edtBody);
        submitButton = (Button) findViewById(R.id.btnSubmit);
        howToUseButton = (Button) findViewById(R.id.btnHowToUse);
        submitButton.setOnClickListener(this);
        howToUseButton.setOnClickListener(this);
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        Intent intent = getIntent();
        int seed = TextHelper.randomNumber();
        // Each extra is read under a decoded key, and a missing one is replaced with "" so that
        // the later equals and isEmpty calls cannot hit null.
        userId = intent.getStringExtra(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(79, "") : "", 4));
        if (userId == null) { // 想定されていない挙動への対応
            userId = "";
        }
        intent = getIntent();
        seed = TextHelper.randomNumber();
        threadKey = intent.getStringExtra(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 102) : "", 66));
        if (threadKey == null) { // 想定されていない挙動への対応
            threadKey = "";
        }
        intent = getIntent();
        seed = TextHelper.randomNumber();
        targetName = intent.getStringExtra(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 20), 323));
        if (targetName == null) { // 想定されていない挙動への対応
            targetName = "";
        }
        intent = getIntent();
        seed = TextHelper.randomNumber();
        privateFlag = intent.getStringExtra(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(6, "") : "", -7));
        if (privateFlag == null) { // 想定されていない挙動への対応
            privateFlag = "";
        }
        intent = getIntent();
        seed = TextHelper.randomNumber();
        initialType = intent.getStringExtra(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(34, ""), 21));
        if (initialType == null) { // 想定されていない挙動への対応
            initialType = "";
        }
        String messageFormat = getString(R.string.title_post_comment_message_count_format);
        messageCountView.setText(String.format(messageFormat, S11_00_004_00.messageCount));

        String leaveLabelText = getString(R.string.messagee_post_comment_leave_format);
        leaveLabel.setText(String.format(leaveLabelText, targetName));

        String hisohisoLabelText = getString(R.string.messagee_post_comment_hisohiso);
        if (!SessionStore.getInstance().loadPushId().equals("") && threadKey.equals("")) {
            seed = TextHelper.randomNumber();
            hisohisoLabelText.replace(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 17) : "", 575), "");
        }

        if ("".equals(privateFlag)) {
            privateLabel.setVisibility(View.GONE);
        } else {
            privateLabel.setVisibility(View.VISIBLE);
        }

        String maxCharTextFormat = getString(R.string.messagee_post_comment_max_input_format);
        String maxCharText = String.format(maxCharTextFormat, Integer.toString(maxCharCount));
        maxCharView.setText(maxCharText);

        // Shows the extra notice only when there is no push id and a thread key is present. This
        // is the reverse of the test that picks the spinner array below.
        if ("".equals(SessionStore.getInstance().loadPushId()) && !"".equals(threadKey)) {
            specificInfoView.setVisibility(View.VISIBLE);
            String specificInfoTextFormat = getString(R.string.messagee_post_comment_specific_information);
            // API 24 and above use the fromHtml overload that takes flags, while older versions
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                specificInfoView.setText(Html.fromHtml(String.format(specificInfoTextFormat), 63));
            } else {
                specificInfoView.setText(Html.fromHtml(String.format(specificInfoTextFormat)));
            }
        } else {
            specificInfoView.setVisibility(View.GONE);
        }

        String[] commentTypes;
        // With a push id and no thread key, the second acceptance-setting array supplies the
        // types. Any other combination uses the first array.
        if (!SessionStore.getInstance().loadPushId().equals("") && threadKey.equals("")) {
            commentTypes = getResources().getStringArray(R.array.array_post_comment_acceptance_setting_2);
        } else {
            commentTypes = getResources().getStringArray(R.array.array_post_comment_acceptance_setting);
        }
        {
            ArrayAdapter<SpinnerOption> adapter = new ArrayAdapter<SpinnerOption>(this, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // For example, initialType "2" with four array entries yields options with ids "2" and
            // "3". A value that is not a number makes parseInt throw NumberFormatException.
            int start = initialType.isEmpty() ? 0 : Integer.parseInt(initialType);
            for (int i = start; i < commentTypes.length; ++i) {
                // The id is the index into the full array, not the position in the spinner, so the
                // type sent by postComment stays the array index even when initialType skips
                // leading entries.
                adapter.add(new SpinnerOption(Integer.toString(i), commentTypes[i].toString()));
            }
            typeSpinner.setAdapter(adapter);
        }
    }

    public void loadComments() {
        int seed = TextHelper.randomNumber();
        // Replaces the shared request with one that carries only the session, then shows progress
        // and starts refreshTask, just as postComment does.
        request = new HttpRequest(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 79), -14));
        seed = TextHelper.randomNumber();
        String sessionKey = seed * 4 % seed != 0 ? TextHelper.transform("", 42) : "";
        request.addParam(TextHelper.transform(sessionKey, 7), SessionStore.getInstance().getSession());
        showProgress();
        startTask(refreshTask);
    }

    /**
     * Sends session, userId, type and body under decoded parameter names. The progress indicator
     * shown here is dismissed by MessageHandler once refreshTask signals completion.
     */
    public void postComment(String type, String body) {
        int seed = TextHelper.randomNumber();
        request = new HttpRequest(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(27, ""), 897));
        seed = TextHelper.randomNumber();
        String sessionKey = seed * 3 % seed != 0 ? TextHelper.transform("", 39) : "";
        request.addParam(TextHelper.transform(sessionKey, 1653), SessionStore.getInstance().getSession());
        seed = TextHelper.randomNumber();
        String userKey = seed * 5 % seed != 0 ? StringDecoder.decode(106, "") : "";
        request.addParam(TextHelper.transform(userKey, 5), userId);
        seed = TextHelper.randomNumber();
        String typeKey = seed * 2 % seed == 0 ? "" : StringDecoder.decode(17, "");
        request.addParam(TextHelper.transform(typeKey, 5), type);
        seed = TextHelper.randomNumber();
        String bodyKey = seed * 3 % seed != 0 ? TextHelper.transform("", 75) : "";
        request.addParam(TextHelper.transform(bodyKey, 163), body);
        showProgress();
        startTask(refreshTask);
    }

/**
 * Runs on the main looper after RefreshRunnable has executed the request. It reads the outcome
 * from the owner's request field, not from the Message.
 */
static class MessageHandler extends Handler {
    final S11_00_005_00 owner;

    MessageHandler(S11_00_005_00 s11_00_005_00, Looper looper) {
        super(looper);
        owner = s11_00_005_00;
    }

    public void handleMessage(Message message) {
        // A non-empty error code ends handling here: the progress indicator is dismissed, the
        // error is shown, and no type-specific branch runs.
        if (!"".equals(S11_00_005_00.getRequest(owner).getErrorCode())) {
            owner.dismissProgress();
            owner.showError(S11_00_005_00.getRequest(owner), S11_00_005_00.getRequest(owner).getErrorMessage());
            return;
        }
        // For this request type, a dialog names the target. Its OK button clears the form and
        // triggers loadComments.
        if (TextHelper.transform("", 6).equals(S11_00_005_00.getRequest(owner).getRequestType())) {
            owner.dismissProgress();
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner);
            builder.setMessage(String.format(owner.getString(R.string.messagee_post_comment_writing), new Object[]{S11_00_005_00.getTargetName(owner)}));
            builder.setPositiveButton(owner.getString(R.string.title_ok), new MessageHandler.ConfirmClickListener(this));
            builder.create().show();
        } else if (TextHelper.transform("", 186).equals(S11_00_005_00.getRequest(owner).getRequestType())) {
            // For this request type, the response is read as XML, and two child values of the root
            // are stored in SessionStore. Any read or parse exception is logged, and the stored
            // values are left unchanged.
            InputStream in = S11_00_005_00.getRequest(owner).getResponseStream();
            try {
                String body = XmlUtil.readAll(in);
                Document doc = XmlUtil.parse(body);
                Element root = doc.getDocumentElement();
                String signature = XmlUtil.getValue(root, TextHelper.transform("", 68));
                String salt = XmlUtil.getValue(root, TextHelper.transform("", 3));
                SessionStore.getInstance().setSignature(signature);
                SessionStore.getInstance().setSalt(salt);
            } catch (java.io.IOException e) {
                Logger.logException(S11_00_005_00.getLogTag(), e);
            } catch (org.xml.sax.SAXException e) {
                Logger.logException(S11_00_005_00.getLogTag(), e);
            } catch (javax.xml.parsers.ParserConfigurationException e) {
                Logger.logException(S11_00_005_00.getLogTag(), e);
            }
        }
        // Reached for both type branches and for any other type, so progress is always dismissed
        // on a response that has no error.
        owner.dismissProgress();
    }

static class ConfirmClickListener
implements DialogInterface.OnClickListener {
    final MessageHandler handler;

    ConfirmClickListener(MessageHandler messagehandler) {
        handler = messagehandler;
    }

    /**
     * Empties the body, selects the first spinner entry, and then issues a new request through
     * loadComments, which replaces the owner's request field.
     */
    public void onClick(DialogInterface dialoginterface, int i) {
        S11_00_005_00.getBodyInput(handler.owner).setText("");
        S11_00_005_00.getTypeSpinner(handler.owner).setSelection(0);
        handler.owner.loadComments();
    }
}
}

static class RefreshRunnable implements Runnable {
    final S11_00_005_00 owner;

    RefreshRunnable(S11_00_005_00 s11_00_005_00) {
        owner = s11_00_005_00;
    }

    @Override
    public void run() {
        // execute runs inside this runnable. The empty message with what 0 is sent only after it
        // returns, so the handler sees the finished request.
        S11_00_005_00.getRequest(owner).execute();
        owner.uiHandler.sendEmptyMessage(0);
    }
}
}
