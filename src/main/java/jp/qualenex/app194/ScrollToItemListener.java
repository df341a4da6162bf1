/*
 * Layout listener that, while touch is still enabled on the activity, scrolls the tabs to the
 * stored position and then disables touch, so later layout passes skip it until it is enabled
 * again.
 */
package jp.qualenex.app194;

import android.view.ViewTreeObserver;

class ScrollToItemListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final S20_BbsListActivity.InitTask initTask;
    final int position;

    ScrollToItemListener(S20_BbsListActivity.InitTask initTask, int position) {
        this.initTask = initTask;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        if (S20_BbsListActivity.isTouchEnabled(initTask.activity)) {
            int p = position;
            ScrollToItemListener listener;
            if (Integer.parseInt("0") != 0) {
                p = 1;
                listener = null;
            } else {
                listener = this;
            }
            // A position at or past the title count falls back to the first tab, e.g. position 5
            // with 3 titles scrolls to tab 0.
            if (p >= S20_BbsListActivity.getPagerAdapter(listener.initTask.activity).titles.length)
                p = 0;
            S20_BbsListActivity.scrollTabTo(initTask.activity, p, 0, false);
            S20_BbsListActivity.setTouchEnabled(initTask.activity, false);
        }
    }
}
