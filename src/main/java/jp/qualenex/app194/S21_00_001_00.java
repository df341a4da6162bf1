/*
 * Sets up the shared member-list screen for favorites. The constructor sets its request names and
 * delete-confirmation strings, and its own title is set after the parent's views are ready.
 */
package jp.qualenex.app194;

/**
 * お気に入り一覧の画面です。マイページのメニューとマイリストのメニュー(S09_01_006_00)から開きます。
 * 会員の一覧(見ないでリスト S24_00_001_00 と同じ): 一覧を読み、行でプロフィールを開き、行ごとと全件の解除をします。
 */
public class S21_00_001_00 extends S24_00_001_00 {

	public S21_00_001_00() {
		listRequest = "favoriteList";
		removeRequest = "favoriteRemove";
		deleteConfirm = R.string.title_s21_delete_confirm;
		allDeleteConfirm = R.string.title_s21_all_delete_confirm;
	}

	@Override
	protected void onInitViews() {
		super.onInitViews();
		setTitle(R.string.title_s21_header_favoritelist);
	}
}
