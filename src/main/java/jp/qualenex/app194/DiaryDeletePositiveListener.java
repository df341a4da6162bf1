/*
 * Handles OK in the diary-delete dialog. It calls callBindItemView with the entry and the view
 * that was long-pressed, then releases the busy flag so later long presses can open a dialog
 * again.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.view.View;

class DiaryDeletePositiveListener implements DialogInterface.OnClickListener {
    final DiaryDeleteLongClickListener listener;
    final View view;

    DiaryDeletePositiveListener(DiaryDeleteLongClickListener longClickListener, View view) {
        this.listener = longClickListener;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        S09_01_004_01.callBindItemView(this.listener.fragment, this.listener.item, this.view);
        S09_01_004_01.setBusy(this.listener.fragment, false);
    }
}
