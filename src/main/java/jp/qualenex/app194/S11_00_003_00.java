/*
 * Friend-request screen. It shows a comment built from intent extras, and on submit it sends the
 * session id and target user id through an HttpRequest run in the background. CheckRunnable
 * executes the request off the main thread and then signals the main-looper handler. The handler
 * reads the outcome from the same request object. requestModel is the shared state, and submit
 * must set it before timeoutTask runs.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.data.SessionStore;
import app.net.ApiRequest;
import app.net.HttpRequest;

import jp.qualenex.app194.view.TextHelper;

public class S11_00_003_00 extends BaseActivity2 {

    private final String label;

    {
        int seed = TextHelper.randomNumber();
        label = TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 20), 234);
    }

    /**
     * Read from the launching intent in populateComment and sent as a request parameter by submit.
     */
    private String userId;

    /**
     * Sender name shown in the comment text.
     */
    private String fromName;

    private TextView commentView;

    private Button submitButton;

    /**
     * Replaced on each submit; the background runnable and the handler both reach it through
     * getRequest.
     */
    private HttpRequest requestModel;

    /**
     * The handler message carries no data, so the outcome is read from the request itself rather
     * than passed along.
     */
    class CheckRunnable implements Runnable {
        final S11_00_003_00 activity;

        CheckRunnable(S11_00_003_00 activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (Integer.parseInt("0") == 0) {
                getRequest(activity).execute();
            }
            activity.handler.sendEmptyMessage(0); // 成功判定
        }
    }

    /**
     * One instance, reused for every submit and handed to runInBackground.
     */
    Runnable timeoutTask = new CheckRunnable(this);

    /**
     * Bound to the main looper so that hideProgress, showError and finish run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // An empty error code counts as success, and only then is the result compared.
            if ("".equals(getRequest(S11_00_003_00.this).getErrorCode())) {
                int seed;
                int shift;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    shift = 1;
                } else {
                    seed = StringDecoder.seed();
                    shift = 85;
                }
                // Finishes with RESULT_OK only when the result equals the decoded expected value;
                // on any other result the screen stays as it is.
                if (StringDecoder.decode(
                    shift,
                    seed * 3 % seed != 0 ? StringDecoder.decode(103, "") : ""
                ).equals(getRequest(S11_00_003_00.this).getResult())) {
                    BaseActivity _ctx = S11_00_003_00.this;
                    if (Integer.parseInt("0") == 0) {
                        _ctx.hideProgress();
                        _ctx = S11_00_003_00.this;
                    }
                    _ctx.setResult(RESULT_OK);
                    S11_00_003_00.this.finish();
                }
            } else {
                BaseActivity _ctx = S11_00_003_00.this;
                int _cond;
                if (Integer.parseInt("0") != 0) {
                    _cond = 14;
                } else {
                    _ctx.hideProgress();
                    _ctx = S11_00_003_00.this;
                    _cond = 2;
                }
                // _cond is 2 on this path, so the request itself is passed along with its error
                // message.
                _ctx.showError(_cond != 0 ? getRequest(S11_00_003_00.this) : null, getRequest(S11_00_003_00.this).getErrorMessage());
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When setupLayout returns false, neither the views nor the comment are set up.
        if (setupLayout(R.layout.s11_00_003_00)) {
            initViews();
            populateComment();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            submit();
        }
    }

    @Override
    public void onBackPressed() {
        // 戻るモーション
        super.onBackPressed();

        // After the default back handling, the reverse slide animation is applied only when the
        // launching intent carries the boolean extra as true; an absent extra reads as false.
        Intent intent;
        int _base;
        if (Integer.parseInt("0") != 0) {
            intent = null;
            _base = 256;
        } else {
            intent = getIntent();
            _base = 338;
        }

        int seed = StringDecoder.seed();

        // _base is 338 here, so the index passed is 338 / 98 = 3 by integer division.
        if (intent.getBooleanExtra(StringDecoder.decode(_base / 98, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 83)), false)) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        setTitle(Integer.parseInt("0") != 0 ? 1 : R.string.title_friend_request);

        commentView = Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.txtComment);

        submitButton = Integer.parseInt("0") == 0 ? (Button) findViewById(R.id.btnSubmit) : null;

        // Routes clicks to onClick, which calls submit for this button.
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void populateComment() {
        super.populateComment();

        Intent intent = Integer.parseInt("0") != 0 ? null : getIntent();

        int seed = TextHelper.randomNumber();
        String userIdKey = seed * 2 % seed == 0 ? "" : StringDecoder.decode(92, "");
        if (Integer.parseInt("0") == 0) {
            userIdKey = TextHelper.transform(userIdKey, 4);
        }

        // Null if the extra is absent; submit passes the value on as it is.
        userId = intent.getStringExtra(userIdKey);

        int nameSeed;
        if (Integer.parseInt("0") != 0) {
            intent = null;
            nameSeed = 1;
        } else {
            intent = getIntent();
            nameSeed = TextHelper.randomNumber();
        }
        String fromNameKey = nameSeed * 3 % nameSeed != 0 ? TextHelper.transform("", 50) : "";
        if (Integer.parseInt("0") == 0) {
            fromNameKey = TextHelper.transform(fromNameKey, 1333);
        }

        fromName = intent.getStringExtra(fromNameKey);

        // The name passes through replaceMatches before it is shown.
        fromName = Integer.parseInt("0") != 0 ? null : app.log.TextHelper.replaceMatches(fromName);

        String txt = Integer.parseInt("0") != 0 ? null : getString(R.string.message_friend_request_comment_format);

        // The format string receives the sender's name as its argument.
        commentView.setText(String.format(txt, fromName));
    }

    /**
     * Static accessor used by the inner classes; returns null until submit has run.
     */
    static HttpRequest getRequest(S11_00_003_00 c) {
        return c.requestModel;
    }

    public void submit() {
        int seed = TextHelper.randomNumber();
        // A new request is built per submit, so a later submit replaces the one the handler reads.
        HttpRequest _r = new HttpRequest(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 17), 134));
        ApiRequest _params = null;
        if (Integer.parseInt("0") == 0) {
            this.requestModel = _r;
            _params = _r;
        }

        int sessionSeed = TextHelper.randomNumber();
        String sessionKey = sessionSeed * 3 % sessionSeed == 0 ? "" : TextHelper.transform("", 22);
        if (Integer.parseInt("0") == 0) {
            sessionKey = TextHelper.transform(sessionKey, 473);
        }
        String sessionValue = SessionStore.getInstance().getSessionId();
        if (Integer.parseInt("0") == 0) {
            // The session id comes from the shared SessionStore singleton at submit time.
            _params.addParam(sessionKey, sessionValue);
            _params = requestModel;
        }

        int userSeed = TextHelper.randomNumber();
        String userKey = userSeed * 4 % userSeed == 0 ? "" : StringDecoder.decode(32, "");
        if (Integer.parseInt("0") == 0) {
            userKey = TextHelper.transform(userKey, 3);
        }
        _params.addParam(userKey, userId);

        BaseActivity ctx = null;
        if (Integer.parseInt("0") == 0) {
            // Progress is shown before the background work starts; the handler hides it on error
            // or on a matching result.
            showProgress();
            ctx = this;
        }
        ctx.runInBackground(timeoutTask);
    }

}
