package jp.qualenex.app194;

import android.os.Bundle;

/**
 * お知らせの画面です。マイページのメニューから開きます。
 */
public class S14_00_001_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The views and intent are set up only when initLayout reports success. Otherwise onCreate
		// stops after the super call.
		if (initLayout(R.layout.s14_00_001_00)) {
			initViews();
			readIntent();
		}
	}
}
