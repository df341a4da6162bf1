/*
 * Sends a password change to the server. readIntent takes the new and the current password from
 * the intent and shows the new one. The setting button calls sendChange, which builds the
 * password_change request with the session, runs it in the background and passes a single success
 * flag to onChangeSent. On success it returns RESULT_OK, opens the completion screen and finishes.
 * On failure it shows the network error and stays open.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.data.SessionStore;
import app.net.HttpRequest;

/**
 * パスワード変更の送信の画面です(S09-08-059-00)。S09-08-058-00 が確かめた新しいパスワードを表示し、
 * 設定のボタンで今のパスワードと一緒にサーバーへ送ります。変わったら RESULT_OK を返して完了の画面
 * (S09-08-060-00)を開き、058 も閉じます。送れなかった時はエラーを表示してこの画面に留まります。
 */
public class S09_08_059_00 extends BaseActivity2 {
	String newPassword;
	String oldPassword;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_08_059_00)) {
			initViews();
			readIntent();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_change_password);
		findViewById(R.id.btnSetting).setOnClickListener(this);
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		// The names under which S09_08_058_00 hands in the new and the current password.
		newPassword = getIntent().getStringExtra(StringDecoder.decode(38, ""));
		oldPassword = getIntent().getStringExtra(StringDecoder.decode(5, ""));
		((TextView) findViewById(R.id.textPassword)).setText(newPassword);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() == R.id.btnSetting) {
			sendChange();
		}
	}

	/** 今のパスワードと新しいパスワードをセッションと一緒に送ります。 */
	void sendChange() {
		// The request is built on the UI thread from the fields read in readIntent; only execute
		// runs in the background.
		final HttpRequest request = new HttpRequest("password_change");
		request.send("session", SessionStore.getInstance().getSession());
		request.send("password", oldPassword);
		request.send("new_password", newPassword);
		showLoading();
		runInBackground(new Runnable() {
			@Override
			public void run() {
				request.execute();
				// Counts as changed only when there is no error code, the request did not fail and
				// the body is not empty. An empty body on its own reports a failure.
				final boolean changed = request.getErrorCode() == 0 && !request.isFailed()
						&& !TextUtils.isEmpty(request.getResponseBody());
				// onChangeSent hides the loading view, so it is handed over through postTask
				// instead of being called from this background thread.
				postTask(new Runnable() {
					@Override
					public void run() {
						onChangeSent(changed);
					}
				});
			}
		});
	}

	void onChangeSent(boolean changed) {
		hideLoading();
		// On failure the screen stays open with both passwords kept, so the setting button can be
		// pressed again.
		if (!changed) {
			showError(getString(R.string.message_error_http_ng));
			return;
		}
		// Set before finish, so the caller receives RESULT_OK.
		setResult(RESULT_OK);
		startActivity(new Intent(this, S09_08_060_00.class));
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Uses the same reverse slide as after a successful change, applied after the back
		// navigation.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
