/*
 * Pull-to-refresh callback for the board list. It resets the owner's loading, search, filter and
 * count state, empties the adapter's items and drops the DataCache entries for the current board,
 * then starts a fresh LoadTask. Because the reset comes first, the new task starts from an empty
 * list and a zero total.
 */
package jp.qualenex.app194.view;

import java.util.List;

import app.data.DataCache;
import jp.qualenex.app194.widget.PullToRefreshViewForBbs;

/**
 * BbsRefreshListener クラス
 *
 */
class BbsRefreshListener implements PullToRefreshViewForBbs.BbsRefreshCallback {
    /** オーナー */
    final BbsListFragment owner;
    /**
     * コンストラクタ
     * @param owner オーナー
     */
    BbsRefreshListener(BbsListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(PullToRefreshViewForBbs srl) {
        BbsListFragment.setLoading(owner, true);
        // With loading true and the total at 0, a later BbsRefreshCheckTask passes both of its
        // state checks and can load again.
        BbsListFragment.setLoaded(owner, false);

        BbsListFragment.setSearchText(owner, null);
        BbsListFragment.setFilterText(owner, null);

        BbsListFragment.setRefreshing(owner, true);

        BbsListFragment.setTotalCount(owner, 0);

        // 同じ一覧同士で removeAll し、一覧を空にする
        List srcItems = BbsListFragment.BbsRecyclerAdapter.itemsOf(BbsListFragment.getListAdapter(owner));
        List tarItems = BbsListFragment.BbsRecyclerAdapter.itemsOf(BbsListFragment.getListAdapter(owner));
        srcItems.removeAll(tarItems);

        // The board id is parsed again for each removal; it must be decimal integer text, or
        // parseInt throws NumberFormatException before the load starts.
        DataCache.getInstance().removeItems(Integer.parseInt(BbsListFragment.getBoardId(owner)));
        DataCache.getInstance().removeEnabled(Integer.parseInt(BbsListFragment.getBoardId(owner)));
        DataCache.getInstance().removeVisible(Integer.parseInt(BbsListFragment.getBoardId(owner)));
        DataCache.getInstance().removeInfo(Integer.parseInt(BbsListFragment.getBoardId(owner)));
        DataCache.getInstance().removeText(Integer.parseInt(BbsListFragment.getBoardId(owner)));

        owner.new LoadTask().execute();
    }
}
