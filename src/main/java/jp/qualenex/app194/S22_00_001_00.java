package jp.qualenex.app194;

import android.os.Bundle;

/**
 * スマイルの画面です。マイページのメニューから開きます。
 */
public class S22_00_001_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s22_00_001_00)) {
			initViews();
			readIntent();
		}
	}
}
