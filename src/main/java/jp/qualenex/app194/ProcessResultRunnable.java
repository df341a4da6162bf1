/*
 * Decides how startup continues once the top layout is hidden, based on the update task's server
 * settings. When the value is empty, it opens WebBrowserInformation with the settings' extra and a
 * decoded string as extras, then closes this activity. Otherwise it dismisses the activity's
 * dialog, works out the syncing flag, and posts message 0 to the session handler.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.text.TextUtils;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

import app.data.ServerSettings;
import app.data.SessionStore;

class ProcessResultRunnable implements Runnable {

	final HideLayoutClickListener listener;
	
	ProcessResultRunnable(HideLayoutClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		ServerSettings settings = listener.task.serverSettings;
		// "".equals is safe with null, so a null value falls into the else branch.
		if ("".equals(settings.getValue())) {
			Intent intent = new Intent(listener.task.startup.activity,
					WebBrowserInformation.class);
			intent.putExtra(WebBrowserInformation.t0, 
					listener.task.serverSettings.getExtra());
			int seed = StringDecoder.seed();
			intent.putExtra(WebBrowserInformation.u0,
					StringDecoder.decode(861, 
							seed*5%seed!=0?
									StringDecoder.decode(7, ""):""));
			listener.task.startup.activity.startActivity(intent);
			listener.task.startup.activity.finish();
		} else {
			listener.task.startup.activity.dismiss();
			// Order matters here. The checked value is only the default, an existing session
			// forces false, and a current account with a non-empty session token forces true, so
			// the last matching rule wins.
			listener.task.startup.activity.syncing = 
				listener.task.startup.activity.checkSyncing(); 
			if (S01_00_001_00.hasSession(listener.task.startup.activity)) {
				listener.task.startup.activity.syncing = false;
			}
			if (S01_00_001_00.getCurrentAccount(listener.task.startup.activity)!=null &&
					!TextUtils.isEmpty(
							SessionStore.getInstance().getSession())) {
				listener.task.startup.activity.syncing = true;
				String localClassName = this.listener.task.startup.activity.getLocalClassName();
				int seed = StringDecoder.seed();
				// Logs the activity's class name with a decoded prefix, followed by the final
				// syncing value.
				Logger.log(localClassName, 
						StringDecoder.decode(6,
								seed*2%seed!=0?TextHelper.transform("", 66):"")
								+listener.task.startup.activity.syncing);
			}
			// Sent only after syncing is settled, so the flag holds its final value by the time
			// the message is posted.
			listener.task.startup.activity.sessionHandler.sendEmptyMessage(0);
		}
	}
}
