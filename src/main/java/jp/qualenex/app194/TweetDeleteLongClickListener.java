/*
 * On a long press of a tweet, marks the screen busy and opens a delete-confirmation dialog, unless
 * S09_01_005_01.isBusy already reports busy. Separate OK, Cancel and cancel-dismiss listeners each
 * reset the flag.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.view.View;

class TweetDeleteLongClickListener implements View.OnLongClickListener {
    final S09_01_005_01 fragment;
    final S09_01_005_01.TweetItem item;

    TweetDeleteLongClickListener(S09_01_005_01 activity, S09_01_005_01.TweetItem tweetItem) {
        this.fragment = activity;
        this.item = tweetItem;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!S09_01_005_01.isBusy(this.fragment)) {
            S09_01_005_01.setBusy(this.fragment, true);
            // The long-pressed view v is passed to the OK listener so deleteTweet receives the
            // exact row that was pressed.
            new AlertDialog.Builder(this.fragment).setMessage(this.fragment.getString(R.string.title_tweets_delete)).setPositiveButton(this.fragment.getString(R.string.title_ok), new TweetDeletePositiveListener(this, v)).setNegativeButton(this.fragment.getString(R.string.title_cancel), new TweetDeleteNegativeListener(this)).setOnCancelListener(new TweetDeleteCancelListener(this)).show();
        }
        // False leaves the press unconsumed, so a normal click may still follow.
        return false;
    }
}
