/*
 * Reuses the diary list screen, but clicks the friend button before the first load, so the screen
 * opens on that list.
 */
package jp.qualenex.app194;

/**
 * 友達の日記一覧の画面です。マイページのメニューから開きます。
 * 日記の一覧(S09_05_001_00)を、友達の日記の一覧(行は s09_01_021_00_row)に切り替えて見せます。
 */
public class S09_01_021_00 extends S09_05_001_00 {

	/** 最初の読み込みの前に友達の日記の一覧へ切り替え、その一覧から読みます。 */
	@Override
	protected void loadData() {
		findViewById(R.id.btn_diary_friend).performClick();
		super.loadData();
	}
}
