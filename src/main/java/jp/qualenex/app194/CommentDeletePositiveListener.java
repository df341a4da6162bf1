/*
 * Handles OK in the comment-delete dialog. It passes the long-pressed comment's item and the view
 * stored at construction to callBindItemView, then clears the busy flag set when the dialog
 * opened.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class CommentDeletePositiveListener implements DialogInterface.OnClickListener {
    final CommentDeleteLongClickListener listener;

    CommentDeletePositiveListener(CommentDeleteLongClickListener longClickListener) {
        this.listener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        S09_01_004_01.callBindItemView(this.listener.fragment, this.listener.item, this.listener.view);
        S09_01_004_01.setBusy(this.listener.fragment, false);
    }
}
