/*
 * Button handler of the update dialog. It opens the URI taken from the server settings' type with
 * a decoded intent action, then closes the current activity.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenLinkFinishClickListener implements DialogInterface.OnClickListener {

	final S01_00_001_00.StartupCheckTask.ShowUpdateDialogTask task;
	
	OpenLinkFinishClickListener(S01_00_001_00.StartupCheckTask.ShowUpdateDialogTask task) {
		this.task = task;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		int seed = StringDecoder.seed();
		Intent intent = new Intent(StringDecoder.decode(5, 
				seed*5%seed!=0?StringDecoder.decode(70, ""):""), 
				Uri.parse(task.serverSettings.getType()));
		task.startup.activity.startActivity(intent);
		// finish() comes after startActivity, so the new activity is already requested when this
		// one closes.
		task.startup.activity.finish();
	}
}
