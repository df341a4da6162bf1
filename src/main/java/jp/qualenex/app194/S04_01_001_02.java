package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 会員登録の入力確認の画面です(S04-01-001-02)。
 */
public class S04_01_001_02 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s04_01_001_02)) {
			initViews();
			readIntent();
		}
	}
}
