/*
 * Shows the usage guide, whose two rows each open another screen with a slide-in animation. Clicks
 * on any other view go to the base class.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * ご利用ガイドの画面です。マイページのバナーから開きます。
 * ガイドの項目から、掲示板の使い方(S09_01_012_00)と年齢確認の案内(S09_01_031_00)の画面を開きます。
 */
public class S09_01_030_00_Guide extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_01_030_00_guide)) {
			initViews();
			readIntent();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_guide);
		// Only these two rows get this activity as their click listener here; any other clicks
		// that reach onClick are passed to super.
		findViewById(R.id.row_guide_message_board).setOnClickListener(this);
		findViewById(R.id.row_guide_age_verification).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		// A view id other than the two rows returns right after delegating, so startActivity and
		// the transition run only for the guide rows.
		switch (view.getId()) {
		case R.id.row_guide_message_board:
			intent = new Intent(this, S09_01_012_00.class);
			break;
		case R.id.row_guide_age_verification:
			intent = new Intent(this, S09_01_031_00.class);
			break;
		default:
			super.onClick(view);
			return;
		}
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
