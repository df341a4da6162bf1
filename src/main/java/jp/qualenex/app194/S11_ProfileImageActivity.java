package jp.qualenex.app194;

import android.os.Bundle;

/**
 * プロフィール画像を大きく表示する画面です。
 */
public class S11_ProfileImageActivity extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s11_profileimageactivity)) {
			initViews();
			readIntent();
		}
	}
}
