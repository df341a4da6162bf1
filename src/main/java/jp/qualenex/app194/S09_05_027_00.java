/*
 * Shows the diary screen S09-05-027-00 from its layout, wiring the base views before reading the
 * launching intent.
 */
package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 日記の画面です(S09-05-027-00)。日記の詳細からスライドで開きます。
 */
public class S09_05_027_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_05_027_00)) {
			initViews();
			readIntent();
		}
	}
}
