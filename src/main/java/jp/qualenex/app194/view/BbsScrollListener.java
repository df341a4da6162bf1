/*
 * Scroll listener that pages the board list. On each scroll it logs, fills the owner's loaded
 * count from DataCache if it is still zero, and, on a downward scroll within ten items of the end,
 * posts a BbsScrollLoadTask to the main thread. It posts only while the owner is not marked loaded
 * and DataCache reports the board visible.
 */
package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DataCache;
import app.logging.Logger;

/**
 * BbsScrollListener クラス
 *
 */
class BbsScrollListener extends RecyclerView.OnScrollListener {
    /** オーナー */
    final BbsListFragment owner;

    /**
     * コンストラクタ
     *
     * @param owner オーナー
     */
    BbsScrollListener(BbsListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(
                RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The cast needs a LinearLayoutManager or subclass; any other manager throws
        // ClassCastException.
        LinearLayoutManager manager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = manager.findLastVisibleItemPosition();

        Logger.debug(
                StringDecoder.decode("", 5),
                StringDecoder.decode("", 63) + dy
                + StringDecoder.decode("", 3)
                + BbsListFragment.getLoadedCount(owner));

        // Zero means not yet filled, so if the cached count is itself 0 the lookup repeats on
        // every scroll.
        if (BbsListFragment.getLoadedCount(owner) == 0) {
            BbsListFragment.setLoadedCount(owner, DataCache.getInstance().getCount(
                    Integer.parseInt(BbsListFragment.getBoardId(owner))));
        }

        // Positive dy means movement toward the end; upward or purely sideways scrolls never page.
        if (dy > 0) {
            Logger.debug(
                    StringDecoder.decode("", 227),
                    StringDecoder.decode("", 12));

            // With 50 items, last visible positions 40 to 49 pass; with no items the bound is -10,
            // so even NO_POSITION (-1) passes.
            if (position >= manager.getItemCount() - 10) {
                Logger.debug(
                        StringDecoder.decode("", 4),
                        StringDecoder.decode("", 6));

                if (!BbsListFragment.isLoaded(owner) && DataCache.getInstance().getVisible(
                        Integer.parseInt(BbsListFragment.getBoardId(owner)))) {
                    Logger.debug(
                            StringDecoder.decode("", 109),
                            StringDecoder.decode("", 15));

                    // Posting defers the load to a later main-thread message, after this callback
                    // has returned.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new BbsScrollLoadTask(this));
                }
            }
        }
    }



}
