/*
 * Shows the campaign layout, binding views and reading the intent only when the layout
 * initializes.
 */
package jp.qualenex.app194;

import android.os.Bundle;

/**
 * キャンペーンの画面です。マイページのバナーから開きます。
 */
public class S30_00_002_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s30_00_002_00)) {
			initViews();
			readIntent();
		}
	}
}
