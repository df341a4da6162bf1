package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 趣味で探す画面です。マイページのメニューから開きます。
 */
public class S37_00_InterestSearch extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s37_00_interestsearch)) {
			initViews();
			readIntent();
		}
	}
}
