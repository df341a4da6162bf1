/*
 * Shows a confirmation dialog on the dispatching screen. The positive button passes this task to
 * TaskDialogConfirmListener. The negative button has no listener, so pressing it only dismisses
 * the dialog.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;

import jp.qualenex.app194.view.TextHelper;

class ShowDialogTask implements Runnable {
	final UiDispatchTask dispatch;

	ShowDialogTask(UiDispatchTask dispatch) {
		this.dispatch = dispatch;
	}

	@Override
	public void run() {
		int messageSeed = TextHelper.randomNumber();
		String message = TextHelper.transform(messageSeed * 3 % messageSeed == 0
				? ""
				: StringDecoder.decode(46, ""), 5);
		AlertDialog.Builder builder = new AlertDialog.Builder(
				dispatch.activity);
		// The dialog cannot be cancelled, so the back key and outside taps do not close it; the
		// user must press a button.
		builder.setCancelable(false);
		builder.setMessage(message);
		int positiveSeed = TextHelper.randomNumber();
		builder.setPositiveButton(TextHelper.transform(positiveSeed * 5 % positiveSeed != 0 ? TextHelper.transform("", 90)
				: "", 6), new TaskDialogConfirmListener(this));
		int negativeSeed = TextHelper.randomNumber();
		builder.setNegativeButton(TextHelper.transform(negativeSeed * 4 % negativeSeed == 0 ? ""
				: StringDecoder.decode(41, ""), 6), null);
		builder.show();
	}
}
