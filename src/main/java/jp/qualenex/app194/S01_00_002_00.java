/*
 * Opens the password resend screen with request code 1 when the password row is tapped. If that
 * screen returns RESULT_OK, this screen passes RESULT_OK back to its own caller and closes.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * パスワードを忘れた方の画面です。ログイン画面の「パスワードを忘れた方」から開きます。
 * パスワードの再送(S06_00_000_00)へ進み、そこで済んだ時(RESULT_OK)はログイン画面へ RESULT_OK を返して閉じます。
 */
public class S01_00_002_00 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// ログインの前に開くのでセッションは確かめない
		setupBase(savedInstanceState, false);
		if (initLayout(R.layout.s01_00_002_00)) {
			initViews();
			setTitle(R.string.title_password_forget);
			readIntent();
			findViewById(R.id.reLayoutPassWord).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.reLayoutPassWord) {
			startActivityForResult(new Intent(this, S06_00_000_00.class), 1);
		} else {
			super.onClick(view);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// super runs first, so BaseActivity also sees every result.
		super.onActivityResult(requestCode, resultCode, data);
		// Both request code 1 and RESULT_OK must match; a cancelled or other result leaves this
		// screen open.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}
}
