package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 友達一覧の画面です。マイページのメニューから開きます。
 */
public class S26_00_001_FriendListActivity extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s26_00_001_friendlistactivity)) {
			initViews();
			readIntent();
		}
	}
}
