/*
 * Dialog button that shows progress on the SessionCheckHandler's activity and then calls its
 * fetchInitialData. parseInt of "0" is zero, so both steps run, in that order.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class SessionConfirmClickListener implements DialogInterface.OnClickListener {

	final SessionCheckHandler parent;

	SessionConfirmClickListener( SessionCheckHandler handler ) {
		parent = handler;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		SessionCheckHandler handler = parent;
		SessionConfirmClickListener self;
		if (Integer.parseInt("0") != 0) {
			self = null;
		} else {
			handler.activity.showProgress();
			self = this;
		}
		
		self.parent.activity.fetchInitialData();
	}

}
