package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 占いの画面です(S35-00-000-00)。
 */
public class S35_00_000_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s35_00_000_00)) {
			initViews();
			readIntent();
		}
	}
}
