/*
 * Button listener for an error dialog; pressing it calls retry() on the activity held by the given
 * ErrorDialogHandler.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class ErrorRetryClickListener implements DialogInterface.OnClickListener {
	
	final ErrorDialogHandler handler;
	
	ErrorRetryClickListener(ErrorDialogHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.retry();
	}
	
}
