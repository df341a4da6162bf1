/*
 * Shows a screen that only sets its own title on top of BaseActivity2's setup, which runs only
 * when initContentView succeeds.
 */
package jp.qualenex.app194;

import android.os.Bundle;

public class S27_00_017_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initContentView(R.layout.s27_00_017_00)) {
			initViews();
			readIntent();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_s27_00_006_00_surenotchild);
	}

	@Override
	protected void readIntent() {
		super.readIntent();
	}
}
