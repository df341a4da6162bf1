/*
 * Sets up the area list screen; the views, title and intent are handled only when initLayout
 * reports success.
 */
package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 地域一覧の画面です。ログイン画面の「地域一覧から」から開きます。
 */
public class S03_00_001_00 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s03_00_001_00)) {
			initViews();
			setTitle(R.string.title_state_list_by_area);
			readIntent();
		}
	}
}
