/*
 * Scrolls the profile's scroll view to its bottom; PanelShowListener posts it so it runs after the
 * panel is made visible.
 */
package jp.qualenex.app194;

import android.view.View;

class ScrollToBottomRunnable implements Runnable {
    final PanelShowListener showListener;

    ScrollToBottomRunnable(PanelShowListener panelshowlistener) {
        showListener = panelshowlistener;
    }

    @Override
    public void run() {
        S11_ProfileMain.getScrollView(showListener.layoutListener.profile).fullScroll(View.FOCUS_DOWN);
    }
}
