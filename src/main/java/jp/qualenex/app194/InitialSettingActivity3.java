/*
 * Third initial-setting screen; views are set up and the launching intent read only when
 * initLayout returns true.
 */
package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 初期設定の画面です(3)。
 */
public class InitialSettingActivity3 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.initialsettingactivity3)) {
			initViews();
			readIntent();
		}
	}
}
