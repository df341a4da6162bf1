/*
 * The dialog and the top layout are hidden before the finishing check, so they are reset even when
 * no screen is opened.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.view.View;

/** 会員登録の前の認証(AuthRunnable)が通り、知らせもない時: 待ちの表示と上の画面を閉じ、最初の登録(S04_00_005_00)を開きます(その結果のハンドラーが RESULT_OK を返す、registerRequestCode の要求です)。 */
class HideTopAndOpenScreenTask implements Runnable {
	final AuthRunnable task;

	HideTopAndOpenScreenTask(AuthRunnable task) {
		this.task = task;
	}

	@Override
	public void run() {
		S01_00_001_00 activity = task.activity;
		activity.hideDialog();
		activity.findViewById(R.id.layout_top).setVisibility(View.GONE);
		if (activity.isFinishing()) {
			return;
		}
		// The result returns to the activity's onActivityResult under registerRequestCode.
		activity.startActivityForResult(new Intent(activity, S04_00_005_00.class), S01_00_001_00.registerRequestCode);
	}
}
