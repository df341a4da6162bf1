package jp.qualenex.app194;

import android.content.DialogInterface;

class OkClickListener implements DialogInterface.OnClickListener {
	final LoginHandler loginHandler;
	
	OkClickListener(LoginHandler handler) {
		this.loginHandler = handler;
	}
	
	public void onClick(DialogInterface dialog, int which) {
	}
}
