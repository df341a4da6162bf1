/*
 * Shows the password setting completion screen with its own title, set after the base views are
 * wired.
 */
package jp.qualenex.app194;

import android.os.Bundle;

/**
 * パスワード設定の完了の画面です(S09-08-060-00)。
 */
public class S09_08_060_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_08_060_00)) {
			initViews();
			setTitle(R.string.title_setting_a_password);
			readIntent();
		}
	}
}
