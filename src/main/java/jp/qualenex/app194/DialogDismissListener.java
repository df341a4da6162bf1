/*
 * Keeps the AccountLoginResultHandler it is built with as a dialog button listener, but its
 * onClick body is empty, so a click runs no code here.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.animation.ObjectAnimator;
import jp.qualenex.app194.view.AitaiSetDialogFragment;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final AccountLoginResultHandler handler;

    DialogDismissListener(AccountLoginResultHandler loginResultHandler) {
        this.handler = loginResultHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
