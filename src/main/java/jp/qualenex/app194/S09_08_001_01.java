package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 設定の画面です。マイページのメニューから開きます。
 */
public class S09_08_001_01 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_08_001_01)) {
			initViews();
			readIntent();
		}
	}
}
