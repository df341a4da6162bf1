/*
 * Holds a callback and an ImageDialog, and running it only closes the dialog through
 * dismissDialog.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.view.ImageDialog;

/**
 * View更新
 *
 */
class ViewRefreshTask implements Runnable {

    final SendResultCallback callback;
    final ImageDialog imageDialog;

    ViewRefreshTask(SendResultCallback callback, ImageDialog imageDialog) {
        this.callback = callback;
        this.imageDialog = imageDialog;
    }

    @Override
    public void run() {
        this.imageDialog.dismissDialog();
    }

}
