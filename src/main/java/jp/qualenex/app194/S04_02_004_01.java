/*
 * Shows the message stored in Prefs after the registration was sent. The next button opens the
 * completion page, S04_02_002_00.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.data.Prefs;

/**
 * 会員登録の送信完了の画面です(S04-02-004-01)。
 * 送った登録の番号(SendCallback が Prefs に残します)を表示し、「次へ」で登録の完了(S04_02_002_00)へ進みます。
 */
public class S04_02_004_01 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s04_02_004_01)) {
			initViews();
			// The shown text is read from Prefs, not from the intent that started this page.
			readIntent();
			((TextView) findViewById(R.id.text_message)).setText(Prefs.getInstance().getMessage());
			findViewById(R.id.button_next).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.button_next) {
			// Moves forward to the completion page with the same slide animation used by the other
			// registration pages.
			startActivity(new Intent(this, S04_02_002_00.class));
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		} else {
			super.onClick(view);
		}
	}
}
