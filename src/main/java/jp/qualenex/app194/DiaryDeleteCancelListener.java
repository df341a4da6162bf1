/*
 * Clears the diary screen's busy flag when the diary-delete dialog is cancelled without a button,
 * for example with the back key.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class DiaryDeleteCancelListener implements DialogInterface.OnCancelListener {
    final DiaryDeleteLongClickListener listener;

    DiaryDeleteCancelListener(DiaryDeleteLongClickListener longClickListener) {
        this.listener = longClickListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        S09_01_004_01.setBusy(this.listener.fragment, false);
    }
}
