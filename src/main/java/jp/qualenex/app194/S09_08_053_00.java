/*
 * An activity that shows a password received through its launching intent and, when the setting
 * button is pressed, loads the current session and that password into an HttpRequest and posts
 * SyncRunnable. That task runs the request, may fill serverPassword from the XML reply, and then
 * messages uiHandler on the main looper. The handler hides the loading indicator and, when
 * serverPassword equals a decoded constant, sets a boolean preference, reports RESULT_OK and opens
 * S09_08_060_00. readExtras must follow initViews because it writes into passwordText.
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
import android.widget.Button;
import android.widget.TextView;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

import app.net.HttpRequest;

public class S09_08_053_00 extends BaseActivity2 {
    private static final String emptyString = "";
    protected static String syncKey = StringDecoder.decode(825,
            "");
    Button settingButton;
    TextView passwordText;
    HttpRequest syncClient;
    String password;
    /**
     * Written by SyncRunnable off the UI thread and read by uiHandler only after that task has
     * sent its message.
     */
    String serverPassword = "";
    /**
     * Created once per activity and holds this activity, so the posted task can reach syncClient,
     * serverPassword and uiHandler.
     */
    Runnable syncTask = new SyncRunnable(this);
    /**
     * Bound to the main looper so handleMessage runs on the UI thread whichever thread sends; the
     * message's contents are never read.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            // The password is stored only when the server's reply matches the expected value
            if (StringDecoder.decode(4,
                    "").equals(serverPassword)) {
                SharedPreferences.Editor ed = getPrefs().edit();
                ed.putBoolean(StringDecoder.decode(35,
                        ""), true);
                // commit writes synchronously, so the flag is stored before the next screen is
                // started.
                ed.commit();
                setResult(RESULT_OK);
                Intent intent = new Intent(S09_08_053_00.this, S09_08_060_00.class);
                intent.putExtra(StringDecoder.decode(6,
                        ""), true);
                intent.putExtra(StringDecoder.decode(1003,
                        ""), true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    };

    static String getEmptyString() {
        return emptyString;
    }

    /**
     * The new request is kept in syncClient before the task is posted because SyncRunnable reads
     * that field, not a local copy; each press replaces it.
     */
    public void startSync() {
        HttpRequest request = new HttpRequest(syncKey, this);
        this.syncClient = request;
        request.send(TextHelper.transform("", 4), SessionStore.getInstance().getSession());
        this.syncClient.send(TextHelper.transform("", 5), this.password);
        this.showLoading();
        this.postTask(this.syncTask);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSetting:
                this.startSync();
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are set up only when loadLayout succeeds.
        if (this.loadLayout(R.layout.s09_08_053_00)) {
            this.initViews();
            this.readExtras();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.setTitle(R.string.title_setting_a_password);
        this.settingButton = (Button) this.findViewById(R.id.btnSetting);
        this.passwordText = (TextView) this.findViewById(R.id.textPassword);
        this.settingButton.setOnClickListener(this);
    }

    @Override
    protected void readExtras() {
        super.readExtras();
        Intent intent = this.getIntent();
        // Yields null when the extra is absent.
        this.password = intent.getStringExtra(TextHelper.transform("", 3021));
        this.passwordText.setText(this.password);
    }
}
