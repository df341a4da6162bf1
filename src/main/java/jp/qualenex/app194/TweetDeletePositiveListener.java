/*
 * Handles OK in the tweet-delete dialog. It calls deleteTweet with the tweet item and the
 * long-pressed view, then clears the busy flag so the next long press can open a dialog.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.view.View;

class TweetDeletePositiveListener implements DialogInterface.OnClickListener {
    final TweetDeleteLongClickListener listener;
    final View view;

    TweetDeletePositiveListener(TweetDeleteLongClickListener longClickListener, View view) {
        this.listener = longClickListener;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        S09_01_005_01.deleteTweet(this.listener.fragment, this.listener.item, this.view);
        S09_01_005_01.setBusy(this.listener.fragment, false);
    }
}
