/*
 * Pull-to-refresh callback for the BbsFragment list. It resets the owner's refresh, request,
 * search-range, load-more and page state, empties the adapter's items and drops the StateStore
 * entries for the board, then reloads. The reload goes through triggerSearch when a search query
 * is set, otherwise through a new LoadItemsTask.
 */
package jp.qualenex.app194.view;

import java.util.List;

import app.data.StateStore;
import jp.qualenex.app194.widget.PullToRefreshView;

/**
 * ニュースリフレッシュリスナー
 *
 */
class NewsRefreshListener implements PullToRefreshView.NewsRefreshCallback {
    final BbsFragment owner;

    /**
     * コンストラクタ
     * @param owner オーナー
     */
    NewsRefreshListener(BbsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(PullToRefreshView srl) {
        BbsFragment.setRefreshing(owner, true);

        // Clearing the requesting flag lets the !isRequesting check in NewsScrollListener pass
        // again.
        BbsFragment.setRequesting(owner, false);

        BbsFragment.setSearchStart(owner, null);
        BbsFragment.setSearchEnd(owner, null);

        BbsFragment.setLoadingMore(owner, true);

        // A zero total satisfies the below-two check in NewsRefreshCheckTask and NewsLoadMoreTask.
        BbsFragment.setTotalPages(owner, 0);

        // 同じ一覧同士で removeAll し、一覧を空にする
        List srcItems = 
        				BbsFragment.BbsRecyclerAdapter.getItems(BbsFragment.getRecyclerAdapter(owner));
        List tarItems = 
        				BbsFragment.BbsRecyclerAdapter.getItems(BbsFragment.getRecyclerAdapter(owner));
        srcItems.removeAll(tarItems);

        // Each removal reparses the board id; non-numeric text throws NumberFormatException before
        // any reload.
        StateStore.getInstance().removeItemList(Integer.parseInt(BbsFragment.getBoardId(owner)));
        StateStore.getInstance().removeEnabled(Integer.parseInt(BbsFragment.getBoardId(owner)));
        StateStore.getInstance().removeSelected(Integer.parseInt(BbsFragment.getBoardId(owner)));
        StateStore.getInstance().removeInfo(Integer.parseInt(BbsFragment.getBoardId(owner)));

        // The query itself is not cleared above, so an active search is rerun by the refresh.
        if (BbsFragment.getSearchQuery(owner) != null) {
            BbsFragment.triggerSearch(owner);
        } else {
            owner.new LoadItemsTask().execute();
        }
    }
}
