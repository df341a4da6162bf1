/*
 * Clears the tweet screen's busy flag when the tweet-delete dialog is cancelled without a button,
 * for example with the back key.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class TweetDeleteCancelListener implements DialogInterface.OnCancelListener {
    final TweetDeleteLongClickListener listener;

    TweetDeleteCancelListener(TweetDeleteLongClickListener longClickListener) {
        this.listener = longClickListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        S09_01_005_01.setBusy(this.listener.fragment, false);
    }
}
