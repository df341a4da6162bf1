/*
 * Posted by ItemRenameListener through runOnUiThread. It reaches the screen by the same callback
 * chain that listener used, so both act on one adapter and one screen.
 */
package jp.qualenex.app194;

import android.widget.BaseAdapter;

/**
 * Refreshes the list and hides the loading indicator after an item was changed.
 */
class ItemRefreshRunnable implements Runnable {
    final ItemRenameListener itemRenameListener;

    ItemRefreshRunnable(ItemRenameListener itemRenameListener) {
        this.itemRenameListener = itemRenameListener;
    }

    @Override
    public void run() {
        ItemDeleteClickListener itemDeleteClickListener = null;
        if (Integer.parseInt("0") == 0)
            itemDeleteClickListener = itemRenameListener.errorResultCallback.retryClickListener.itemDeleteClickListener;

        BaseAdapter adapter = null;
        if (Integer.parseInt("0") == 0)
            adapter = itemDeleteClickListener.messageAdapter.dateInputWatcher.adapter;

        // Android requires adapter notifications on the UI thread. The adapter is notified before
        // hideLoading, so the indicator goes away only after the redraw has been requested.
        if (Integer.parseInt("0") == 0)
            adapter.notifyDataSetChanged();

        if (Integer.parseInt("0") == 0)
            itemRenameListener.errorResultCallback.retryClickListener.itemDeleteClickListener.messageAdapter.dateInputWatcher
                .hideLoading();
    }
}
