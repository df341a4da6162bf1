/*
 * Shows the profile item layout; it sets up the views and reads the intent only when initLayout
 * succeeds.
 */
package jp.qualenex.app194;

import android.os.Bundle;

/**
 * プロフィールの項目の画面です(S09-01-002-03)。
 */
public class S09_01_002_03 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_01_002_03)) {
			initViews();
			readIntent();
		}
	}
}
