package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 日記のコメント一覧の画面です。
 */
public class S09_05_ReviewComment extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_05_reviewcomment)) {
			initViews();
			readIntent();
		}
	}
}
