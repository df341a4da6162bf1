/*
 * Runnable that closes the AlertDialog handed to its constructor when run, keeping the given
 * PageLoadCallback beside it in a final field.
 */
package jp.qualenex.app194.view;

import android.app.AlertDialog;

class DismissRunnable implements Runnable {
    final PageLoadCallback pageLoadCallback;
    final AlertDialog dialog;

    DismissRunnable(PageLoadCallback callback, AlertDialog dialog) {
        super();
        this.pageLoadCallback = callback;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
