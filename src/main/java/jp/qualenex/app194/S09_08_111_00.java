/*
 * Lists the profile sections and opens the edit screen for the row that was pressed. ROW_IDS and
 * ROW_SCREENS are parallel arrays, so the row at index i opens the class at the same index.
 * initViews sets the title and registers this activity on every row, and onClick finds the pressed
 * row by its index.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * プロフィール編集の画面です(S09-08-111-00)。マイページから開きます。
 * 行を押すと、その項目の編集画面(S09-08-111-01 … 09)を開きます。編集画面は保存すると閉じてこの画面へ戻ります。
 */
public class S09_08_111_00 extends BaseActivity2 {

	/** 行の ID と、その行が開く編集画面です。 */
	private static final int[] ROW_IDS = { R.id.row_profile_basic, R.id.row_profile_introduction,
			R.id.row_profile_looks, R.id.row_profile_job, R.id.row_profile_lifestyle, R.id.row_profile_leisure,
			R.id.row_profile_marriage, R.id.row_profile_self_evaluation, R.id.row_profile_partner };
	/**
	 * Must keep the same length and order as ROW_IDS. For example, row_profile_job is index 3 and
	 * opens S09_08_111_04.
	 */
	private static final Class<?>[] ROW_SCREENS = { S09_08_111_01.class, S09_08_111_02.class,
			S09_08_111_03.class, S09_08_111_04.class, S09_08_111_05.class, S09_08_111_06.class,
			S09_08_111_07.class, S09_08_111_08.class, S09_08_111_09.class };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_08_111_00)) {
			initViews();
			readIntent();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_profile_edit);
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
