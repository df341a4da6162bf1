/*
 * Handles a tap on a dialog choice by showing progress and asking the screen's FileCache store to
 * fetch the one content id held by the screen, with UploadCallback taking the result and
 * continuing the download chain.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

import app.prefs.FileCache;

class ChoiceItemListener implements DialogInterface.OnClickListener {
    final DownloadConfirmClickListener confirm;

    ChoiceItemListener(DownloadConfirmClickListener confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Progress stays visible across the whole chain until UploadCallback or
        // CompletionDialogCallback hides it.
        this.confirm.screen.showProgress();
        FileCache instance = S09_03_999_03.getLocalContentStore(this.confirm.screen);
        UploadCallback callback = new UploadCallback(this);
        String[] strArr = new String[1];
        strArr[0] = S09_03_999_03.getContentId(this.confirm.screen);
        instance.fetchFiles(callback, strArr);
    }
}
