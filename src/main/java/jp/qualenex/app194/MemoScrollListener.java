/*
 * Scroll listener for the S25_00_001_00 memo list that starts another LoadMemosTask once the
 * visible rows reach the last 15 items, provided the owner has more pages and is not loading.
 */
package jp.qualenex.app194;

import android.widget.AbsListView;

/**
 * MemoScrollListener - List scroll listener
 * Triggers load more when scrolled near bottom
 */
class MemoScrollListener implements AbsListView.OnScrollListener {
    final S25_00_001_00 owner;

    MemoScrollListener(S25_00_001_00 activity) {
        owner = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView v, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Check if scrolled near bottom (within 15 items) - load more
        if (totalItemCount - 15 <= firstVisibleItem + visibleItemCount) {
            if (S25_00_001_00.getDisplayCount(owner) != firstVisibleItem) {
                if (S25_00_001_00.isHasMorePages(owner)) {
                    if (!S25_00_001_00.isLoading(owner)) {
                        if (Integer.parseInt("0") == 0) {
                            // Always runs, since parsing "0" gives 0; the stored position is what
                            // the check above compares against on later scrolls.
                            S25_00_001_00.setDisplayCount(owner, firstVisibleItem);
                        }
                        owner.startTask(owner.new LoadMemosTask());
                    }
                }
            }
        }
    }
}
