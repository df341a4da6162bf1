/*
 * Runnable that, when its stored path matches a fixed string, gives one thumbnail the _1825
 * background and scrolls the owner's horizontal strip to the x offset held in loadCount.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;
import android.widget.HorizontalScrollView;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.SingleClickImageView;

class ScrollToRunnable implements Runnable {
    private final MessageHandler handler;
    private final String path;
    private final SingleClickImageView thumbnail;

    ScrollToRunnable(MessageHandler h, String p, final SingleClickImageView list) {
        handler = h;
        path=p;
        thumbnail=list;
    }
        
    @Override
    public void run()    {
    	int numValue = TextHelper.randomNumber(); 
        // The comparison string comes from TextHelper.transform on a value chosen by a test on a
        // random number; path must be non-null or equals throws.
        if (path.equals(TextHelper.transform(numValue * 5 % numValue != 0 ? StringDecoder.decode(43, "") : "", 4)))
        {
            View view = thumbnail;
            // _1825 is the background the click listeners here give the chosen thumbnail after
            // resetting the others to _1824.
            view.setBackgroundResource(R.drawable._09_03_bt_content_1825);
            HorizontalScrollView scrollView = S09_03_005_00.getScrollView(handler.owner);
            // The current y is reread and passed back, so only the horizontal offset changes.
            scrollView.scrollTo(handler.owner.loadCount, S09_03_005_00.getScrollView(handler.owner).getScrollY());
        }
    }
        
}
