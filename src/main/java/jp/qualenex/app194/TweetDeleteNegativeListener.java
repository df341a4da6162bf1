/*
 * Handles Cancel in the tweet-delete dialog by clearing the busy flag set by the long-press
 * handler. It does nothing else.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class TweetDeleteNegativeListener implements DialogInterface.OnClickListener {
    final TweetDeleteLongClickListener listener;

    TweetDeleteNegativeListener(TweetDeleteLongClickListener longClickListener) {
        this.listener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        S09_01_005_01.setBusy(this.listener.fragment, false);
    }
}
