/*
 * Runnable that gives its thumbnail the _1825 background and scrolls the owner's horizontal strip
 * to loadCount, but only when its path equals the selected path given at construction; otherwise
 * it does nothing.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.HorizontalScrollView;

import jp.qualenex.app194.widget.SingleClickImageView;

class ScrollToSelectedRunnable implements Runnable {
    private final MessageHandler handler;
    private final String path, selectedPath;
    private final SingleClickImageView thumbnail;

    ScrollToSelectedRunnable(MessageHandler h, String p, String s, final SingleClickImageView list) {
        handler = h;
        path=p;
        selectedPath=s;
        thumbnail=list;
    }
    
    @Override
    public void run() {
    	// path must be non-null; a null selectedPath just fails the match.
    	if (path.equals(selectedPath)) {
    		View view = thumbnail;
    		view.setBackgroundResource(R.drawable._09_03_bt_content_1825);
    		HorizontalScrollView scrollView = S09_03_005_00.getScrollView(handler.owner);
    		// The y offset is reread and kept, so only x moves.
    		scrollView.scrollTo(handler.owner.loadCount,
    				S09_03_005_00.getScrollView(handler.owner).getScrollY());
    	}
    }
}
