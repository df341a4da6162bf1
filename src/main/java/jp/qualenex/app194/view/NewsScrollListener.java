/*
 * Scroll listener that, whenever the last visible item is one of the final two, posts a
 * NewsScrollLoadTask to the main thread if no request is in progress and StateStore marks the
 * board selected.
 */
package jp.qualenex.app194.view;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.StateStore;

/**
 * ニューススクロールリスナー
 *
 */
class NewsScrollListener extends RecyclerView.OnScrollListener {
    /** オーナー */
    final BbsFragment owner;

    /**
     * コンストラクタ
     * @param owner オーナー
     */
    NewsScrollListener(BbsFragment owner) {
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

        // No direction check here, so any scroll can trigger; with 20 items, positions 18 and 19
        // pass.
        if (position >= manager.getItemCount() - 2) {
            if (!BbsFragment.isRequesting(owner) && 
            	StateStore.getInstance().isSelected(Integer.parseInt(BbsFragment.getBoardId(owner)))) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new NewsScrollLoadTask(this));
            }
        }
    }
}
