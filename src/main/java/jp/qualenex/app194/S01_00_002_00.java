package jp.qualenex.app194;

import android.os.Bundle;

/**
 * パスワードを忘れた方の画面です。ログイン画面の「パスワードを忘れた方」から開きます。
 */
public class S01_00_002_00 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s01_00_002_00)) {
			initViews();
			readIntent();
		}
	}
}
