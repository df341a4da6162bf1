/*
 * Lists the settings rows and opens the screen for the row that was pressed. ROW_IDS and
 * ROW_SCREENS are parallel arrays, so the row at index i opens the class at the same index.
 * initViews registers this activity on every row, and onClick finds the pressed row by its index.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 設定の画面です。マイページのメニューから開きます。
 * 行を押すと、その設定の画面(通知、メール受信、パスワード、パスコード、公開範囲、退会)を開きます。
 */
public class S09_08_001_01 extends BaseActivity2 {

	/** 行の ID と、その行が開く画面です。 */
	private static final int[] ROW_IDS = { R.id.row_setting_configure, R.id.row_setting_mail_reception,
			R.id.row_setting_password, R.id.row_setting_change_password, R.id.row_setting_passcode,
			R.id.row_setting_scope, R.id.row_setting_profile_search, R.id.row_setting_withdrawal };
	/**
	 * Must keep the same length and order as ROW_IDS. For example, row_setting_password is index 2
	 * and opens S09_08_053_00.
	 */
	private static final Class<?>[] ROW_SCREENS = { S09_08_031_00.class, S09_08_032_00.class,
			S09_08_053_00.class, S09_08_058_00.class, S09_08_066_00.class, S09_08_081_00.class,
			S09_08_099_00.class, S09_10_001_00.class };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_08_001_01)) {
			initViews();
			readIntent();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		for (int id : ROW_IDS) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		for (int i = 0; i < ROW_IDS.length; i++) {
			if (view.getId() == ROW_IDS[i]) {
				startActivity(new Intent(this, ROW_SCREENS[i]));
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				return;
			}
		}
	}
}
