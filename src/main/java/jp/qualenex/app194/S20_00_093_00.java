/*
 * Shows a board screen: when its layout initializes, it sets the board title, then binds the views
 * and reads the intent.
 */
package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 掲示板の画面です(S20-00-093-00)。占いの画面から開きます。
 */
public class S20_00_093_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s20_00_093_00)) {
			setTitle(R.string.title_s20_bbs_header1);
			initViews();
			readIntent();
		}
	}
}
