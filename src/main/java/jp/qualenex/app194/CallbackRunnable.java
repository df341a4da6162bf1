/*
 * When run, closes the given ImageDialog. The callback passed to the constructor is stored, but
 * run uses only the dialog.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.view.ImageDialog;

/**
 * 種類(いいね)を送り終えた時に出した画像のダイアログを、少し置いてから閉じます。
 */
class CallbackRunnable implements Runnable {
    final ImageDialog dialog;
    final ProfileMainLoadCallback callback;

    CallbackRunnable(ProfileMainLoadCallback callback, ImageDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismissDialog();
    }
}
