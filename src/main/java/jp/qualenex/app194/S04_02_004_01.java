package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 会員登録の送信完了の画面です(S04-02-004-01)。
 */
public class S04_02_004_01 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s04_02_004_01)) {
			initViews();
			readIntent();
		}
	}
}
