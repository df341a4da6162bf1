package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 日記の画像の画面です。日記の画像を押すと開きます。
 */
public class S09_05_030_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_05_030_00)) {
			initViews();
			readIntent();
		}
	}
}
