/*
 * Runs the same fit-and-more check as NewsLoadMoreTask, but reaches the owner through a
 * LoadCallback and ends in triggerSearch instead of a new LoadItemsTask.
 */
package jp.qualenex.app194.view;

import jp.qualenex.app194.R;
import app.log.TextHelper;

/**
 * ニュースリフレッシュチェックタスク
 *
 */
class NewsRefreshCheckTask implements Runnable {
    /** コールバック */
    final BbsFragment.LoadCallback callback;

    /**
     * コンストラクタ
     * @param callback コールバック
     */
    NewsRefreshCheckTask(BbsFragment.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (TextHelper.isRecyclerFitting(
                callback.owner.recyclerView,
                callback.owner.rootView.findViewById(R.id.pull_refresh_view)
        ) && BbsFragment.hasMore(callback.owner)) {
            // This holds right after NewsRefreshListener resets the page count to 0.
            if (BbsFragment.getTotalPages(callback.owner) < 2) {
                BbsFragment.triggerSearch(callback.owner);
            }
        }
    }
}
