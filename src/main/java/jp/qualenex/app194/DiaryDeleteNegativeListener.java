/*
 * Handles Cancel in the diary-delete dialog by clearing the busy flag set by the long-press
 * handler. Nothing else happens.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class DiaryDeleteNegativeListener implements DialogInterface.OnClickListener {
    final DiaryDeleteLongClickListener listener;

    DiaryDeleteNegativeListener(DiaryDeleteLongClickListener longClickListener) {
        this.listener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        S09_01_004_01.setBusy(this.listener.fragment, false);
    }
}
