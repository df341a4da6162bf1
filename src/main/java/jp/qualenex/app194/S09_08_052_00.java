/*
 * Shows the point purchase guide with its own title, setting the title after the base views are
 * wired.
 */
package jp.qualenex.app194;

import android.os.Bundle;

/**
 * ポイント購入の案内の画面です(S09-08-052-00)。
 */
public class S09_08_052_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_08_052_00)) {
			initViews();
			setTitle(R.string.title_purchase_points);
			readIntent();
		}
	}
}
