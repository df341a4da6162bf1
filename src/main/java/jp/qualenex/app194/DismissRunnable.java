/*
 * Closes the ImageDialog that ProfileResultCallback shows; the callback posts it on the main
 * looper one second later.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.view.ImageDialog;

class DismissRunnable implements Runnable {
    final ImageDialog dialog;
    final ProfileResultCallback callback;

    DismissRunnable(ProfileResultCallback callback, ImageDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismissDialog();
    }
}
