/*
 * Runnable posted by BbsScrollListener that sets the owner's paging flag before starting a new
 * LoadTask on it, so the flag is already set when the task begins.
 */
package jp.qualenex.app194.view;

/**
 * BbsScrollListener ロードタスク
 */
class BbsScrollLoadTask implements Runnable {
    /** スクロールリスナーオブジェクト */
    final BbsScrollListener scrollListener;

    /**
     * コンストラクタ
     * @param scrollListener スクロールリスナーオブジェクト
     */
    BbsScrollLoadTask(BbsScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void run() {
        BbsListFragment.setPaging(scrollListener.owner, true);
        scrollListener.owner.new LoadTask().execute();
    }
}
