/*
 * Handler that, when a message arrives and the S27_00_016_00 screen is not finishing, dismisses
 * its progress indicator. Only when the screen's uploading flag is set does it show the
 * age-verification alert with an OK button, and then it clears the flag so a repeated message does
 * not show the alert again.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class AgeVerifyHandler extends Handler {
	final S27_00_016_00 activity;

	AgeVerifyHandler(S27_00_016_00 viewPref, Looper looper) {
		super(looper);
		activity = viewPref;
	}

	@Override
	public void handleMessage(Message msg) {
		AlertDialog.Builder localBuilder;
		if (!activity.isFinishing()) {
			activity.dismissProgress();
			if (activity.uploading) {
				localBuilder = new AlertDialog.Builder(activity);
				localBuilder
						.setMessage(activity.getResources().getString(
								R.string.message_s27_alert_accept_verifi_age));
				localBuilder.setNegativeButton(activity.getString(R.string.title_ok),
						new AgeVerifyDialogListener(this));
				localBuilder.show();
				activity.uploading = false;
			}
		}
	}
}
