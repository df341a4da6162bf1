/*
 * Resets the activity's list to its first page and reloads it when the user pulls to refresh.
 * onRefresh zeroes the current page and offset, marks the list as refreshing, empties the list
 * adapter, and then asks the activity for the first batch.
 */
package jp.qualenex.app194;

import android.view.View;

import jp.qualenex.app194.widget.PullToRefreshView;

class PullLoadHandler implements PullToRefreshView.NewsRefreshCallback {
    private final S09_05_001_00 activity;

    PullLoadHandler(S09_05_001_00 friendListActivity) {
        this.activity = friendListActivity;
    }

    @Override
    public void onRefresh(PullToRefreshView pullToRefreshView) {
        activity.clearPageState();
        S09_05_001_00.getListFooterView(activity).setVisibility(View.GONE);
        S09_05_001_00.setListErrorText(activity, "0");
        S09_05_001_00.setListCurrentPage(activity, 0);
        S09_05_001_00.setListOffset(activity, 0);
        S09_05_001_00.setListRefreshing(activity, true);
        S09_05_001_00.setLoadingMore(activity, false);
        S09_05_001_00.getListAdapter(activity).clearItems();
        S09_05_001_00.setFooterVisible(activity, true);
        // The request uses the value getPageOffset returns after the resets above, with a fixed
        // batch size of 30.
        activity.loadMoreList();
        activity.requestMore(String.valueOf(S09_05_001_00.getPageOffset(activity)),
                String.valueOf(30));
    }
}
