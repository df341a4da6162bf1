/*
 * Runnable that may start another LoadTask on the fragment that owns the given task; the task is
 * used only to reach that owner's views and state.
 */
package jp.qualenex.app194.view;

import jp.qualenex.app194.R;
import app.log.TextHelper;

/**
 * BbsRefreshCheckTask クラス
 */
class BbsRefreshCheckTask implements Runnable {
    /** ロードタスク */
    final BbsListFragment.LoadTask loadTask;

    /**
     * コンストラクタ
     * @param loadTask ロードタスク
     */
    BbsRefreshCheckTask(BbsListFragment.LoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        if (TextHelper.isRecyclerFitting(
                loadTask.owner.recyclerView,
                loadTask.owner.rootView.findViewById(R.id.pull_refresh_view)
        ) && BbsListFragment.isLoading(loadTask.owner)) {
            // Only a total count of 0 or 1 passes, so a freshly reset list loads again; from 2 up
            // nothing runs.
            if (BbsListFragment.getTotalCount(loadTask.owner) < 2) {
                loadTask.owner.new LoadTask().execute();
            }
        }
    }
}
