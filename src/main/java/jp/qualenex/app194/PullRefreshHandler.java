/*
 * Restarts the diary list from its first page when the user pulls to refresh. onRefresh resets the
 * paging fields on the activity, clears the diary adapter's items, calls refreshList, and then
 * requests the first batch of entries.
 */
package jp.qualenex.app194;

import android.view.View;

import jp.qualenex.app194.widget.PullToRefreshView;

class PullRefreshHandler implements PullToRefreshView.NewsRefreshCallback {
    private final S09_05_001_00 activity;

    PullRefreshHandler(S09_05_001_00 friendListActivity) {
        this.activity = friendListActivity;
    }

    @Override
    public void onRefresh(PullToRefreshView pullToRefreshView) {
        activity.clearPageState();
        S09_05_001_00.getFooterView(activity).setVisibility(View.GONE);
        S09_05_001_00.setErrorText(activity, "0");
        S09_05_001_00.setCurrentPage(activity, 0);
        S09_05_001_00.setOffset(activity, 0);
        S09_05_001_00.setRefreshing(activity, true);
        S09_05_001_00.setLoadingMore(activity, false);
        S09_05_001_00.getDiaryAdapter(activity).clearItems();
        activity.refreshList();
        S09_05_001_00.setFooterVisible(activity, true);
        // This runs last so the request is built from the page number left by the resets above;
        // each request asks for 30 entries.
        activity.requestList(String.valueOf(S09_05_001_00.getPageNumber(activity)),
                String.valueOf(30));
    }
}
