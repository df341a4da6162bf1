package jp.qualenex.app194;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
	
	final ErrorDialogHandler handler;
	
	RetryClickListener(ErrorDialogHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.retry();
	}
	
}
