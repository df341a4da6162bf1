/*
 * Sets up the shared member-list screen for smiles with its own request names, confirmation
 * strings and title. A click on btnDontShow opens the explanation screen with a right-to-left
 * slide instead of the parent's handling; every other click goes to the parent.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.view.View;

/**
 * スマイル(気になる)一覧の画面です。マイページのメニューとマイリストのメニュー(S09_01_006_00)から開きます。
 * 会員の一覧(見ないでリスト S24_00_001_00 と同じ)で、一覧の説明のボタンは説明の画面(S22_00_008_00)を開きます。
 */
public class S22_00_001_00 extends S24_00_001_00 {

	public S22_00_001_00() {
		listRequest = "smileList";
		removeRequest = "smileRemove";
		deleteConfirm = R.string.title_s22_delete_confirm;
		allDeleteConfirm = R.string.title_s22_all_delete_confirm;
	}

	@Override
	protected void onInitViews() {
		super.onInitViews();
		setTitle(R.string.title_s22_header_observemarklist);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btnDontShow) {
			startActivity(new Intent(this, S22_00_008_00.class));
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			return;
		}
		super.onClick(view);
	}
}
