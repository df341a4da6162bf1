/*
 * Dialog button for MainHandler that does nothing itself, so a press only closes the dialog.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class StartDismissClickListener implements android.content.DialogInterface.OnClickListener {

	final MainHandler handler;
	
	StartDismissClickListener(MainHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
