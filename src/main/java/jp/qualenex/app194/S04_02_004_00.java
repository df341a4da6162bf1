/*
 * Lets the user enter a value in one text field and send it to the server through ApiClient. Every
 * edit is copied into Prefs by updateSendButton, which also enables the send button only while the
 * field is non-empty, and onResume refills the field from Prefs. A click on the enabled button
 * must pass a one-second repeat guard and a regex check before progress is shown and the request
 * starts. SendCallback reports the outcome, and error codes 9059 and 9060 are posted to
 * resultHandler, which reopens S01_00_001_00.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.config.ApiClient;
import app.data.Prefs;
import app.net.ApiRequest;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

public class S04_02_004_00 extends BaseActivity {
	private ImageView progressImage;
	private EditText editText;
	private ImageButton sendButton;

	/**
	 * Package-level accessor so SendCallback can read the field's current text when a send
	 * succeeds.
	 */
	static EditText getEditText(S04_02_004_00 activity) {
		return activity.editText;
	}

	/**
	 * The anonymous TextWatcher calls this on every edit, so the button state and the stored text
	 * follow the field.
	 */
	static void onInputChanged(S04_02_004_00 activity) {
		activity.updateSendButton();
	}

	/**
	 * Time of the last accepted click in milliseconds; it starts at 0, so the first click always
	 * passes the guard.
	 */
	private long lastClickTime;
	private boolean loading = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	     setContentView(R.layout.s04_02_004_00);

			// Strings are stored encoded; the key expression always selects the plain branch
			int key = TextHelper.key();
			setTitle(TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(47, ""), 96));

		//タイトルの戻る
		findViewById(R.id.btnTool).setVisibility(View.GONE);
		findViewById(R.id.btnRegistLeft).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});

		progressImage = (ImageView) findViewById(R.id.image_progress);
		if (!TextUtils.isEmpty(Prefs.getInstance().getContentUrl())) {
			progressImage.setImageResource(R.drawable._04_ot_content_2933);
		} else {
			progressImage.setImageResource(R.drawable._04_ot_content_2932);
		}


		sendButton = (ImageButton) findViewById(R.id.button_send);
		editText = (EditText) findViewById(R.id.edit_no);

		editText.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				onInputChanged(S04_02_004_00.this);
			}
		});

		// setText fires onTextChanged, so updateSendButton runs once from the watcher and then
		// again explicitly here.
		editText.setText(Prefs.getInstance().getMessage());
		updateSendButton();
	}

	@Override
	protected void onResume() {
		super.onResume();
	   editText.setText(Prefs.getInstance().getMessage());
	   updateSendButton();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	/**
	 * Writes the field's text back to Prefs. With text present it shows the active image and
	 * routes clicks to this activity's onClick; with empty text it removes the listener and
	 * disables clicks.
	 */
	private void updateSendButton() {
		String message = editText.getText().toString();
		Prefs.getInstance().setMessage(message);

		if (!editText.getText().toString().equals("")) {
			sendButton.setImageResource(R.drawable._04_bt_content_3456);
            sendButton.setOnClickListener(this);
            sendButton.setClickable(true);
        } else {
        	sendButton.setImageResource(R.drawable._04_bt_content_3455);
            sendButton.setOnClickListener(null);
            sendButton.setClickable(false);
        }
	}

	@Override
	public void onRequestError(ApiRequest e, String failedUrl) {
		switch (e.getCode()) {
			case 9059:
			case 9060:
				Message  message =  new Message();
				Bundle data = new Bundle();
				int key = StringDecoder.key();
				data.putString(StringDecoder.decode(-9, key * 4 % key != 0 ? StringDecoder.decode(41, "") : ""), e.getMessage() );
				message.setData(data);
				resultHandler.sendMessage(message);
				break;
			default:
				super.onRequestError(e, failedUrl);
				break;
		}
	}

	/**
	 * Bound to the main looper, so the navigation runs on the UI thread. CLEAR_TOP finishes any
	 * activities above an existing S01_00_001_00, and the error message is copied from the message
	 * bundle into an intent extra.
	 */
	Handler resultHandler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
            if (isFinishing()) return;
			Bundle data = msg.getData();
			Intent intent = new Intent(S04_02_004_00.this, S01_00_001_00.class);
			int key = StringDecoder.key();
			intent.putExtra(StringDecoder.decode(31, key * 4 % key == 0 ? "" : StringDecoder.decode(5, "")), true);
			key = StringDecoder.key();
			String failedKey = StringDecoder.decode(6, key * 2 % key != 0 ? StringDecoder.decode(125, "") : "");
			key = StringDecoder.key();
			intent.putExtra(failedKey, data.getString(StringDecoder.decode(123, key * 5 % key == 0 ? "" : StringDecoder.decode(112, ""))));
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	};

	@Override
	public void onClick(View view) {
		long cTime = System.currentTimeMillis();
		
		// Example: after a click accepted at 5000 ms, a click at 5800 ms gives 800 < 1000 and is
		// dropped, while one at 6000 ms is accepted.
		if( (cTime - this.lastClickTime) < 1000 ){ return; }
		
		this.lastClickTime = cTime;
		super.onClick(view);

		switch (view.getId()) {
			case R.id.button_send:
				if (!isValidInput(editText.getText().toString())) {
					int key = StringDecoder.key();
					showError(StringDecoder.decode(5, key * 2 % key != 0 ? TextHelper.decode("", 109) : ""));
					return;
				}
				showProgress();
        		new ApiClient(this).send(new SendCallback(this), editText.getText().toString(), Prefs.getInstance().getSessionId());
				return;
		}
	}

	public boolean isValidInput(String input) {
		int key = TextHelper.key();
		// String.matches requires the whole input to match the decoded pattern, not just a
		// substring.
		return input.matches(TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(112, "") : "", 198));
	}
}
