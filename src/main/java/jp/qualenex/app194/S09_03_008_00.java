package jp.qualenex.app194;

import android.os.Bundle;

/**
 * メッセージの話題の画面です。メッセージ一覧の項目から開きます。
 */
public class S09_03_008_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_03_008_00)) {
			initViews();
			readIntent();
		}
	}
}
