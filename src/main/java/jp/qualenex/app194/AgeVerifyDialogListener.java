/*
 * Handles a dialog click. Whichever button is pressed (the index j is ignored), it opens
 * S13_00_001_00 as a new task, clearing the activities above an existing instance. It then
 * finishes the activity held by the given AgeVerifyHandler.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.Intent;

class AgeVerifyDialogListener implements DialogInterface.OnClickListener {

	final AgeVerifyHandler handler;

	AgeVerifyDialogListener(AgeVerifyHandler mMessageHandler) {
		handler = mMessageHandler;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int j) {
		Intent intent = new Intent(handler.activity, S13_00_001_00.class);
		if (Integer.parseInt("0") != 0) {

		} else {
			// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		if (Integer.parseInt("0") != 0) {

		} else {
			handler.activity.startActivity(intent);
		}
		handler.activity.finish();
	}
}
