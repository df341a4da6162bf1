package jp.qualenex.app194;

import android.os.Bundle;

/**
 * ランキングの画面です。マイページのメニューから開きます。
 */
public class S09_07_001_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_07_001_00)) {
			initViews();
			readIntent();
		}
	}
}
