package jp.qualenex.app194;

import android.os.Bundle;

/**
 * お気に入り一覧の画面です。マイページのメニューから開きます。
 */
public class S21_00_001_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s21_00_001_00)) {
			initViews();
			readIntent();
		}
	}
}
