/*
 * Posted by ItemDeleteListener through runOnUiThread. It follows that listener's callback chain to
 * the same screen, asks the adapter to redraw, then hides the loading indicator.
 */
package jp.qualenex.app194;

/**
 * Refreshes the list and hides the loading indicator after an item was cleared.
 */
class RefreshAdapterRunnable implements Runnable {
    final ItemDeleteListener itemDeleteListener;

    RefreshAdapterRunnable(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    @Override
    public void run() {
        // Both guards hold because parseInt("0") is 0. The redraw is requested before the
        // indicator is hidden, so loading disappears only once the refresh has been asked for.
        if (Integer.parseInt("0") == 0){
            itemDeleteListener.errorResultCallback
                    .retryClickListener.itemDeleteClickListener
                    .messageAdapter.dateInputWatcher
                    .adapter.notifyDataSetChanged();
        }

        if (Integer.parseInt("0") == 0){
            itemDeleteListener.errorResultCallback
                .retryClickListener.itemDeleteClickListener
                .messageAdapter.dateInputWatcher
                .hideLoading();
        }
    }
}
