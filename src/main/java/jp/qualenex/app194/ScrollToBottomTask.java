/*
 * Scrolls the profile screen's scroll view to its bottom edge when run, as posted by
 * InputTextWatcher2 after a text change.
 */
package jp.qualenex.app194;

import android.widget.ScrollView;

class ScrollToBottomTask implements Runnable {
    final InputTextWatcher2 watcher;

    ScrollToBottomTask(InputTextWatcher2 watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        S11_ProfileMain.getScrollView(watcher.owner).fullScroll(ScrollView.FOCUS_DOWN);
    }
}
