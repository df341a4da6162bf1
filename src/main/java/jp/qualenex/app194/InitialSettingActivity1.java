package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 初期設定の画面です(1)。会員登録の後に開きます。
 */
public class InitialSettingActivity1 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.initialsettingactivity1)) {
			initViews();
			readIntent();
		}
	}
}
