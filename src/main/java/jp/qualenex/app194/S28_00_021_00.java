package jp.qualenex.app194;

import android.os.Bundle;

/**
 * つぶやきの画面です(S28-00-021-00)。
 */
public class S28_00_021_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s28_00_021_00)) {
			initViews();
			readIntent();
		}
	}
}
