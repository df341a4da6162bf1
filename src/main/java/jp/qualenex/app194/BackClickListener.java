/*
 * Dialog listener whose click, on any button, makes the handler's activity act as if Back was
 * pressed.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class BackClickListener implements DialogInterface.OnClickListener {

	final NavigationHandler handler;
	
	BackClickListener(NavigationHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.onBackPressed();
	}

}
