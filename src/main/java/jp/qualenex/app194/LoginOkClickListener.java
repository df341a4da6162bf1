/*
 * Dialog click listener that keeps a MemberLoginHandler reference but takes no action when
 * clicked.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class LoginOkClickListener implements DialogInterface.OnClickListener {
	final MemberLoginHandler loginHandler;
	
	LoginOkClickListener(MemberLoginHandler handler) {
		this.loginHandler = handler;
	}
	
	public void onClick(DialogInterface dialog, int which) {
	}
}
