/*
 * Dialog button listener whose onClick does nothing; it holds the LoginHandler reference but never
 * reads it, so a click has only the dialog's own effect.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class LoginDismissClickListener implements DialogInterface.OnClickListener {
    final /* synthetic */ LoginHandler loginHandler;

    LoginDismissClickListener(LoginHandler loginHandler2) {
        this.loginHandler = loginHandler2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
    }
}
