/*
 * Activity screen for sharing the user's own invite code and entering a friend's code. On creation
 * it shows progress, builds its ApiClient, wires the views and requests the user's code. The copy
 * button puts that code on the clipboard, and the send button hands off to CodeSendClickListener,
 * whose callbacks reach back through the static getters. The send area starts locked or open
 * depending on a profile field and any code saved in PrefsStore, and showSentState is the shared
 * way to lock it.
 */
package jp.qualenex.app194;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.callback.ResultCallback;
import app.config.ApiClient;
import app.data.RecordData;
import app.data.SessionStore;
import app.error.DetailedException;
import app.logging.Logger;
import app.prefs.PrefsStore;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import lang.StringDecoder;

// 招待する
public class S18_00_001_00 extends BaseActivity2 {
    /**
     * Passed as the first argument of each Logger.error call in this screen and its callbacks.
     */
    private static final String EMPTY_VALUE;
    private ApiClient inviteClient;
    private EditText myCodeEdit;
    private EditText codeSendEdit;
    private ImageButton codeCopyButton;
    private ImageButton codeSendButton;
    private View invitationLayout;
    private TextView titleMessageView;
    private TextView secondMessageView;

    static {
        EMPTY_VALUE = "";
    }

    /**
     * These static accessors let CodeSendClickListener, CodeSendCallback and RefreshCallback read
     * private fields through the screen instance they hold.
     */
    static ApiClient getInviteClient(S18_00_001_00 S18) {
        return S18.inviteClient;
    }

    static EditText getCodeSendEdit(S18_00_001_00 S18) {
        return S18.codeSendEdit;
    }

    static EditText getMyCodeEdit(S18_00_001_00 S18) {
        return S18.myCodeEdit;
    }

    static String getEmptyValue() {
        return EMPTY_VALUE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup, including the code request, runs only when initContentView returns true;
        // otherwise no views are bound and no client is created.
        if(this.initContentView(R.layout.s18_00_001_00)) {
            this.showProgress();
            // Created before the listeners are wired, because the send button's listener reads it
            // through getInviteClient when tapped.
            this.inviteClient = new ApiClient(this);
            this.initViews();
            this.inviteClient.requestMyCode(new ResultCallback<String>() {
                @Override
                public void onError(Throwable exception) {
                    Logger.error(S18_00_001_00.EMPTY_VALUE, exception.getMessage());
                    S18_00_001_00.this.hideProgress();
                    if (exception instanceof DetailedException) {
                        DetailedException detailedException = (DetailedException)exception;
                        S18_00_001_00.this.showErrorDialog(detailedException.getDetail(), detailedException.getErrorMessage());
                    }

                }

                @Override
                public void onSuccess(String value) {
                    // The fetched code is shown before progress is hidden; the error branch hides
                    // progress too.
                    S18_00_001_00.getMyCodeEdit(S18_00_001_00.this).setText(value);
                    S18_00_001_00.this.hideProgress();
                }
            });
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.setTitle(R.string.title_tell_friend);
        this.myCodeEdit = (EditText)this.findViewById(R.id.editMyCode);
        this.codeSendEdit = (EditText)this.findViewById(R.id.editCodeSend);
        this.codeCopyButton = (ImageButton)this.findViewById(R.id.btnCodeCopy);
        this.codeSendButton = (ImageButton)this.findViewById(R.id.btnCodeSend);
        this.invitationLayout = (LinearLayout)this.findViewById(R.id.LayoutInvitation);
        this.titleMessageView = (TextView)this.findViewById(R.id.txtInvitationMessage1);
        this.secondMessageView = (TextView)this.findViewById(R.id.txtInvitationMessage2);
        this.codeCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // clipboard service name
                int serviceKey = TextHelper.randomNumber();
                String serviceName = serviceKey * 2 % serviceKey == 0 ? "" : TextHelper.transform("", 110);
                ClipboardManager cm = (ClipboardManager)S18_00_001_00.this.getSystemService(TextHelper.transform(serviceName, 19));
                // clip label
                int labelKey = TextHelper.randomNumber();
                String copyMessage = TextHelper.transform(labelKey * 4 % labelKey != 0 ? StringDecoder.decode(69, "") : "", 867);

                // The clip holds the user's code as plain text, under the label built above.
                ClipData clipData = ClipData.newPlainText(copyMessage, S18_00_001_00.getMyCodeEdit(S18_00_001_00.this).getText().toString());
                cm.setPrimaryClip(clipData);
                // Reading the clip back and comparing it with the field means the toast appears
                // only when the clipboard really holds the code.
                ClipData data = cm.getPrimaryClip();
                String str = data.getItemAt(0).getText().toString();
                if (str.equals(S18_00_001_00.getMyCodeEdit(S18_00_001_00.this).getText().toString())) {
                    Toast.makeText(
                            S18_00_001_00.this,
                            S18_00_001_00.this.getString(R.string.title_clip_copy_message),
                            Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        RecordData profile = SessionStore.getInstance().getProfile();
        String mypollingId = profile.getTextC();

        String userDefinedId = PrefsStore.getInstance(this).loadValue();
        // With an empty profile value, a saved code locks the input and puts that code back in
        // place. With a non-empty value, the input is locked in every case and any saved code is
        // put back.
        if (mypollingId.equals("")) {
            if (!app.log.TextHelper.isNullOrEmpty(userDefinedId)) {
                this.showSentState();
                this.codeSendEdit.setText(userDefinedId);
            }
        } else if (mypollingId.equals("")) {
            this.invitationLayout.setVisibility(LinearLayout.GONE);
        } else {
            this.showSentState();
            if (!app.log.TextHelper.isNullOrEmpty(userDefinedId)) {
                this.codeSendEdit.setText(userDefinedId);
            }
        }
        // Sending is handled by CodeSendClickListener, which checks the text and starts the
        // request.
        this.codeSendButton.setOnClickListener(new CodeSendClickListener(this));
        // A tap makes the field focusable again and requests focus, undoing the
        // setFocusable(false) that showSentState applies.
        this.codeSendEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                S18_00_001_00.getCodeSendEdit(S18_00_001_00.this).setFocusable(true);
                S18_00_001_00.getCodeSendEdit(S18_00_001_00.this).setFocusableInTouchMode(true);
                S18_00_001_00.getCodeSendEdit(S18_00_001_00.this).requestFocus();
            }
        });
    }

    /** 招待コードを送って会員情報を読み直したあと(RefreshCallback): 送った状態と、覚えたコードを表示し直します。 */
    public void refreshDisplay() {
        this.showSentState();
        // Reads back the code that CodeSendCallback saved before the refresh; an empty or missing
        // value leaves the field's current text.
        String userDefinedId = PrefsStore.getInstance(this).loadValue();
        if (!app.log.TextHelper.isNullOrEmpty(userDefinedId)) {
            this.codeSendEdit.setText(userDefinedId);
        }
    }

    /**
     * Used by initViews, CodeSendCallback and refreshDisplay. It swaps in the sent message, shows
     * the second message, hides the send button and disables the field, so the code cannot be
     * edited or sent again.
     */
    public void showSentState() {
        this.titleMessageView.setText(R.string.title_s18_00_001_00_message_6);
        this.secondMessageView.setVisibility(View.VISIBLE);
        this.codeSendButton.setVisibility(View.GONE);
        this.codeSendEdit.setFocusable(false);
        this.codeSendEdit.setEnabled(false);
    }
}
