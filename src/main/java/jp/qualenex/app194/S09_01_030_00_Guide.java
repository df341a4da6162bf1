package jp.qualenex.app194;

import android.os.Bundle;

/**
 * ご利用ガイドの画面です。マイページのバナーから開きます。
 */
public class S09_01_030_00_Guide extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_01_030_00_guide)) {
			initViews();
			readIntent();
		}
	}
}
