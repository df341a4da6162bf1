/*
 * Shows a non-cancelable dialog for an entry item with its title and location. The positive button
 * opens the item's link, and the negative button just closes the dialog. On dismiss,
 * DismissRefreshListener compares the item with the first freshly loaded entry and uses flag to
 * decide whether to refresh the view.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import app.data.EntryListParser;

class ShowLinkDialogRunnable implements Runnable {

	final S01_00_001_00.StartupCheckTask startup;
	
	final EntryListParser.Item item;
	
	final int flag;
	
	ShowLinkDialogRunnable(S01_00_001_00.StartupCheckTask startup,
			EntryListParser.Item item, int flag) {
		this.startup = startup;
		this.item = item;
		this.flag = flag;
	}
	
	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(startup.activity);
		builder = builder.setMessage(item.getLocation());
		builder = builder.setTitle(item.getTitle());
		int seed = StringDecoder.seed();
		builder = builder.setPositiveButton(StringDecoder.decode(901,
				seed*4%seed==0?"":StringDecoder.decode(32, "")), 
				null);
		int seed2 = StringDecoder.seed();
		builder = builder.setNegativeButton(StringDecoder.decode(915,
				seed2*4%seed2!=0?
						StringDecoder.decode(107, ""):""), null);
		AlertDialog dialog = builder.create();
		// Back presses and outside taps do not close the dialog, so in practice only the negative
		// button dismisses it.
		dialog.setCancelable(false);
		dialog.setOnDismissListener(new DismissRefreshListener(this));
		dialog.show();
		// getButton returns the button only after show(), so the listener is attached here. It
		// replaces the builder's null listener and keeps the dialog open when the link is opened.
		Button btnOpenLink = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		btnOpenLink.setOnClickListener(new OpenLinkClickListener(this));
	}
}
