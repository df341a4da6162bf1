/*
 * Compares the comment screen's scroll view with its first child and triggers a refresh when the
 * content does not fill the view. Both heights are logged first. The refresh task runs, and the
 * screen's refreshing flag is cleared, only if three things hold: the screen is active, the view
 * is at least as tall as the child, and the page number is below 2.
 */
package jp.qualenex.app194;

import lang.StringDecoder;


import app.logging.Logger;
import android.view.ViewGroup;
import jp.qualenex.app194.view.TextCipher;
import jp.qualenex.app194.view.TextHelper;

class CommentLayoutHeightRunnable implements Runnable {
    final S11_00_004_01.CommentLoadTask owner;

    CommentLayoutHeightRunnable(S11_00_004_01.CommentLoadTask ref) {
        this.owner = ref;
    }

    @Override
    public void run() {
        // Heights are read when this runnable executes, so they reflect the layout at that moment.
        // The scroll view must already have a child at index 0.
        int scrollViewHeight = S11_00_004_01.getScrollView(owner.activity).getHeight();
        int lastChildHeight = S11_00_004_01.getScrollView(owner.activity).
                getChildAt(0).getHeight();

        // log tags and labels are decoded at runtime
        int seed = StringDecoder.seed();
        String tag = StringDecoder.decode(4, seed * 3 % seed == 0 ? "" : StringDecoder.decode(28, ""));
        StringBuilder message = new StringBuilder();
        seed = StringDecoder.seed();
        message.append(StringDecoder.decode(4, seed * 3 % seed != 0 ? StringDecoder.decode(99, "") : ""));
        message.append(lastChildHeight);
        Logger.log(tag, message.toString());

        seed = StringDecoder.seed();
        tag = StringDecoder.decode(192, seed * 3 % seed != 0 ? StringDecoder.decode(24, "") : "");
        message = new StringBuilder();
        seed = StringDecoder.seed();
        message.append(StringDecoder.decode(-22, seed * 2 % seed != 0 ? StringDecoder.decode("", 105) : ""));
        message.append(scrollViewHeight);
        Logger.log(tag, message.toString());

        // Example: a view height of 800 and a child height of 600 on page 1 pass every test, so
        // the refresh task runs. A child height of 900, or page 2, leaves everything unchanged.
        if (S11_00_004_01.getActive(owner.activity) &&
                scrollViewHeight >= lastChildHeight &&
                S11_00_004_01.getPageNumber(owner.activity) < 2) {
            S11_00_004_01.invokeRefreshTask(owner.activity);
            owner.activity.isRefreshing = false;
        }
    }
}
