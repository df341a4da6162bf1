package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 会いたいの詳細の画面です(S09-09-010-00)。
 */
public class S09_09_010_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_09_010_00)) {
			initViews();
			readIntent();
		}
	}
}
