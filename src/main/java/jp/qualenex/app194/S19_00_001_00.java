package jp.qualenex.app194;

import android.os.Bundle;

/**
 * お問い合わせの画面です。マイページのメニューから開きます。
 */
public class S19_00_001_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title, views and intent are set up only when initLayout reports success. Otherwise
		// nothing more runs.
		if (initLayout(R.layout.s19_00_001_00)) {
			setTitle(R.string.title_report_to_support);
			initViews();
			readIntent();
		}
	}
}
