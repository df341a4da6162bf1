/*
 * Handles the comment-delete dialog's Cancel button by clearing the busy flag that the long-press
 * handler set. It does nothing else.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class CommentDeleteNegativeListener implements DialogInterface.OnClickListener {
    final CommentDeleteLongClickListener listener;

    CommentDeleteNegativeListener(CommentDeleteLongClickListener longClickListener) {
        this.listener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        S09_01_004_01.setBusy(this.listener.fragment, false);
    }
}
