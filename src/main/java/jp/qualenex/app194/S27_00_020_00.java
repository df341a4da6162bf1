/*
 * Shows the age confirmation layout with its title. Views and intent are set up only when the
 * layout initializes.
 */
package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 年齢確認の画面です(S27-00-020-00)。
 */
public class S27_00_020_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s27_00_020_00)) {
			setTitle(R.string.title_sure_not_child);
			initViews();
			readIntent();
		}
	}
}
