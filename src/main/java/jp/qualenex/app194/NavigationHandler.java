/*
 * Handler on a given Looper that hides the activity's dialog for every message and ignores the
 * message's contents. It then opens S09_08_051_00 with the app key as an extra, or hides the top
 * layout and shows an alert whose one button acts as Back. Both paths clear the notification
 * launch value.
 */
package jp.qualenex.app194;

import app.logging.Logger;
import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class NavigationHandler extends Handler {

	final S01_00_001_00 activity;
	
	NavigationHandler(S01_00_001_00 activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		activity.hideDialog();
		
		// Opens the next screen only for an empty body with no retries. Any retry count leads to
		// the alert.
		if("".equals(activity.httpRequest.getBody()) && activity.httpRequest.getRetryCount() == 0) {
			Intent intent = new Intent(activity, S09_08_051_00.class);
			intent.putExtra(StringDecoder.decode(585, ""), S01_00_001_00.getAppKey(activity));
			Logger.debug(activity.getLocalClassName(), StringDecoder.decode(198, "")+intent.getStringExtra(StringDecoder.decode(3843, "")));
			activity.startActivity(intent);
			S01_00_001_00.setNotificationLaunch(activity, null);
		} else {
			activity.findViewById(R.id.layout_top).setVisibility(View.GONE);
			
			S01_00_001_00.setNotificationLaunch(activity, null);
			
			// A finishing activity gets no dialog and is finished instead.
			if(!activity.isFinishing()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setMessage(StringDecoder.decode(1353, ""));
				builder.setNegativeButton(StringDecoder.decode(45, ""), new BackClickListener(this));
				builder.show();
			} else {
				activity.finish();
			}
		}
	}
}
