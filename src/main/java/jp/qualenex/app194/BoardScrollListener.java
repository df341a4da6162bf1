/*
 * Loads the next page of board threads on S20_00_017_00 as the list nears its end. Scroll events
 * are checked against the activity's page index, more-pages flag and loading flag. When all allow
 * it, the listener records the position, shows the footer and starts a LoadThreadsTask.
 */
package jp.qualenex.app194;

import android.widget.AbsListView;

class BoardScrollListener implements AbsListView.OnScrollListener {
    final S20_00_017_00 outer;

    BoardScrollListener(S20_00_017_00 outer) {
        this.outer = outer;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // load the next page once the list is scrolled close to its end
        if (totalItemCount - 7 > visibleItemCount + firstVisibleItem
                || jp.qualenex.app194.S20_00_017_00.getPageIndex(this.outer) == firstVisibleItem
                || !jp.qualenex.app194.S20_00_017_00.hasMorePages(this.outer)
                || jp.qualenex.app194.S20_00_017_00.isLoading(this.outer)) {
            return;
        }
        if ((Integer.parseInt("0") != 0 ? null : this.outer) != null) {
            // The position is recorded before the task starts, so the page index check above
            // blocks repeat triggers from this spot.
            jp.qualenex.app194.S20_00_017_00.setPageIndex(this.outer, firstVisibleItem);
            jp.qualenex.app194.S20_00_017_00.setShowFooter(this.outer, true);
        }
        jp.qualenex.app194.S20_00_017_00 scrollListener = this.outer;
        // LoadThreadsTask is an inner class, so it is created on the activity instance and run
        // through its startTask.
        scrollListener.startTask(scrollListener.new LoadThreadsTask());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
