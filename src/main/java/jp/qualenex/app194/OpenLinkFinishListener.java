/*
 * Positive-button handler of the message dialog. It builds an intent whose action comes from
 * TextHelper.transform and whose URI is the server settings' type, starts it, and then finishes
 * the activity.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import jp.qualenex.app194.view.TextHelper;

class OpenLinkFinishListener implements DialogInterface.OnClickListener {

	final ShowMessageDialogRunnable runnable;
	
	OpenLinkFinishListener(ShowMessageDialogRunnable runnable) {
		this.runnable = runnable;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		int seed = TextHelper.randomNumber();
		Intent intent = new Intent(TextHelper.transform(seed*3%seed==0?""
				:TextHelper.transform("", 67), 192), Uri.parse(
				runnable.serverSettings.getType()));
		runnable.startup.activity.startActivity(intent);
		// Finishing here means the user cannot return to this screen after following the link.
		runnable.startup.activity.finish();
	}
}
