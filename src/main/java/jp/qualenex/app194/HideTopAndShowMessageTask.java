/*
 * The dialog and the top layout are hidden first, then the message is shown only if the activity
 * is not finishing, so that no dialog is shown on a closing window.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.view.View;

/** 認証(AuthRunnable)がサーバーの知らせで終わった時: 待ちの表示と上の画面を閉じ、知らせを表示します。 */
class HideTopAndShowMessageTask implements Runnable {
	final AuthRunnable task;
	final String message;

	HideTopAndShowMessageTask(AuthRunnable task, String message) {
		this.task = task;
		this.message = message;
	}

	@Override
	public void run() {
		S01_00_001_00 activity = task.activity;
		activity.hideDialog();
		activity.findViewById(R.id.layout_top).setVisibility(View.GONE);
		if (activity.isFinishing()) {
			return;
		}
		// The OK button has no listener; it only closes the dialog.
		new AlertDialog.Builder(activity)
				.setMessage(message)
				.setPositiveButton(activity.getString(R.string.title_ok), null)
				.show();
	}
}
