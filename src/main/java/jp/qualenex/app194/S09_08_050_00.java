/*
 * Shows the authentication screen S09-08-050-00, wiring the base views before reading the intent.
 */
package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 認証の画面です(S09-08-050-00)。
 */
public class S09_08_050_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_08_050_00)) {
			initViews();
			readIntent();
		}
	}
}
