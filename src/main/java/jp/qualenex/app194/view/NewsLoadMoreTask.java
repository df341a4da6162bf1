/*
 * Runnable that starts another LoadItemsTask on the BbsFragment owning the given task, when
 * TextHelper reports the recycler fitting the pull-refresh view and the owner still has more.
 */
package jp.qualenex.app194.view;

import jp.qualenex.app194.R;
import app.log.TextHelper;

/**
 * ニュースロードタスク
 *
 */
class NewsLoadMoreTask implements Runnable {
    /** ロードアイテムタスク */
    final BbsFragment.LoadItemsTask loadItemsTask;

    /**
     * コンストラクタ
     * @param loadItemsTask ロードアイテムタスク
     */
    NewsLoadMoreTask(BbsFragment.LoadItemsTask loadItemsTask) {
        this.loadItemsTask = loadItemsTask;
    }

    @Override
    public void run() {
        if (TextHelper.isRecyclerFitting(
                loadItemsTask.owner.recyclerView,
                loadItemsTask.owner.rootView.findViewById(R.id.pull_refresh_view)
        ) && BbsFragment.hasMore(loadItemsTask.owner)) {
            // Only a total page count of 0 or 1 passes; from 2 pages on nothing is loaded.
            if (BbsFragment.getTotalPages(loadItemsTask.owner) < 2) {
                loadItemsTask.owner.new LoadItemsTask().execute();
            }
        }
    }
}
