package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 友達申請の承認の画面です。マイページのメニューから開きます。
 */
public class S26_00_007_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s26_00_007_00)) {
			initViews();
			readIntent();
		}
	}
}
