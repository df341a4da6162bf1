/*
 * Closes the given AlertDialog when run; DeleteCallback posts it with a delay, and the stored
 * callback is not read.
 */
package jp.qualenex.app194.view;

import android.app.AlertDialog;

class DismissDialogRunnable implements Runnable {

    final DeleteCallback callback;
    final AlertDialog dialog;

    DismissDialogRunnable(DeleteCallback callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
