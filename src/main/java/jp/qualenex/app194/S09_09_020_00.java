package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 掲示板の検索の画面です(S09-09-020-00)。掲示板の画面から地域を渡して開きます。
 */
public class S09_09_020_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_09_020_00)) {
			initViews();
			readIntent();
		}
	}
}
