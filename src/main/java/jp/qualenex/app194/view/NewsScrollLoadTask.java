/*
 * Runnable posted by NewsScrollListener that sets the owner's paging flag, then loads through
 * triggerSearch when a search query exists, else through a new LoadItemsTask, the same branch
 * NewsRefreshListener uses.
 */
package jp.qualenex.app194.view;

/**
 * ニュースロードタスク
 *
 */
class NewsScrollLoadTask implements Runnable {
    /** スクロールリスナー */
    final NewsScrollListener scrollListener;

    /**
     * コンストラクタ
     * @param scrollListener スクロールリスナー
     */
    NewsScrollLoadTask(NewsScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void run() {
        BbsFragment.setPaging(scrollListener.owner, true);

        if (BbsFragment.getSearchQuery(scrollListener.owner) != null) {
            BbsFragment.triggerSearch(scrollListener.owner);
        } else {
            scrollListener.owner.new LoadItemsTask().execute();
        }
    }
}
