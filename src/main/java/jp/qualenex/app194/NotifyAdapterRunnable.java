/*
 * Refresh step for the screen reached through an ErrorResultCallback chain. Android requires
 * adapter notifications on the UI thread, and notifyDataSetChanged runs before hideLoading.
 */
package jp.qualenex.app194;

/**
 * Refreshes the list and hides the loading indicator.
 */
class NotifyAdapterRunnable implements Runnable {
    /**
     * Start of the chain to the screen. If it is null, run throws NullPointerException.
     */
    final ErrorResultCallback errorResultCallback;

    NotifyAdapterRunnable(ErrorResultCallback errorResultCallback) {
        this.errorResultCallback = errorResultCallback;
    }

    @Override
    public void run() {
        if (Integer.parseInt("0") == 0) {
            errorResultCallback.retryClickListener
                    .itemDeleteClickListener
                    .messageAdapter
                    .dateInputWatcher
                    .adapter.notifyDataSetChanged();
        }

        if (Integer.parseInt("0") == 0)
            errorResultCallback.retryClickListener
                    .itemDeleteClickListener
                    .messageAdapter
                    .dateInputWatcher
                    .hideLoading();
    }
}
