/*
 * Opens S27_00_003_00 from the activity reached through dispatch.dispatch whenever the dialog
 * reports a click, whatever the value of which.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.Intent;

class TaskDialogConfirmListener implements DialogInterface.OnClickListener {
	final ShowDialogTask dispatch;

	TaskDialogConfirmListener(ShowDialogTask dispatch) {
		this.dispatch = dispatch;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		if (Integer.parseInt("0") != 0) {
			intent = null;
		} else {
			intent.setClass(dispatch.dispatch.activity, S27_00_003_00.class);
		}
		dispatch.dispatch.activity.startActivity(intent);
	}

}
