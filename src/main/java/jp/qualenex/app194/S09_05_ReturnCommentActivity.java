package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 日記のコメントへの返信の画面です。
 */
public class S09_05_ReturnCommentActivity extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_05_returncommentactivity)) {
			initViews();
			readIntent();
		}
	}
}
