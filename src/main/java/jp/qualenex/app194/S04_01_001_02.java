/*
 * Confirmation page of member registration. It shows the nickname that S04_01_001_00 stored in
 * Prefs, and the next button opens the sending page, S04_01_001_03.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.data.Prefs;

/**
 * 会員登録の入力確認の画面です(S04-01-001-02)。
 * 入力したニックネームを表示し、「次へ」で送信の画面(S04_01_001_03)へ進みます。
 */
public class S04_01_001_02 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 会員登録の前なのでセッションは確かめない
		setupBase(savedInstanceState, false);
		if (initLayout(R.layout.s04_01_001_02)) {
			initViews();
			// The nickname comes from Prefs, not from the intent, so it shows whatever
			// S04_01_001_00 last saved.
			readIntent();
			((TextView) findViewById(R.id.text_nickname)).setText(Prefs.getInstance().getUserName());
			findViewById(R.id.button_next).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.button_next) {
			// The slide animation is applied right after startActivity so that it is used for this
			// transition.
			startActivity(new Intent(this, S04_01_001_03.class));
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		} else {
			super.onClick(view);
		}
	}
}
