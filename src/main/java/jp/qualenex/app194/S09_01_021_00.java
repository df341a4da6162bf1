package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 友達の日記一覧の画面です。マイページのメニューから開きます。
 */
public class S09_01_021_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_01_021_00)) {
			initViews();
			readIntent();
		}
	}
}
