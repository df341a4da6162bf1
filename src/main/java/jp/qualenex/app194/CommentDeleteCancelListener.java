/*
 * Clears the comment screen's busy flag when the delete-confirmation dialog is cancelled without a
 * button, for example with the back key.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class CommentDeleteCancelListener implements DialogInterface.OnCancelListener {
    final CommentDeleteLongClickListener listener;

    CommentDeleteCancelListener(CommentDeleteLongClickListener longClickListener) {
        this.listener = longClickListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        S09_01_004_01.setBusy(this.listener.fragment, false);
    }
}
