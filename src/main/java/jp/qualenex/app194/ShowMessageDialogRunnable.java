/*
 * Shows a non-cancelable dialog with the server settings' label. Its single button, through
 * OpenLinkFinishListener, opens the settings' link and finishes the activity.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;

import jp.qualenex.app194.view.TextHelper;

import app.data.ServerSettings;

class ShowMessageDialogRunnable implements Runnable {

	final S01_00_001_00.StartupCheckTask startup;
	
	final ServerSettings serverSettings;
	
	ShowMessageDialogRunnable(
			S01_00_001_00.StartupCheckTask startup,
			ServerSettings serverSettings) {
		this.startup = startup;
		this.serverSettings = serverSettings;
	}
	
	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(startup.activity);
		builder = builder.setMessage(serverSettings.getLabel());
		int seed = TextHelper.randomNumber();
		// Because the dialog is not cancelable, this button is the only way to close it, so the
		// user must leave through the link.
		builder.setPositiveButton(
				TextHelper.transform(seed*3%seed!=0?StringDecoder.decode(18, ""):"", 177), new OpenLinkFinishListener(this))
			.setCancelable(false)
			.show();
	}
}
