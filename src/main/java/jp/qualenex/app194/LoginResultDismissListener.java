/*
 * Dialog click listener with an empty onClick; the stored LoginResultHandler is never used, so a
 * click changes no state here.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class LoginResultDismissListener implements DialogInterface.OnClickListener {
    final /* synthetic */ LoginResultHandler owner;

    LoginResultDismissListener(LoginResultHandler loginResultHandler) {
        this.owner = loginResultHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
