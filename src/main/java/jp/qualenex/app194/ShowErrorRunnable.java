/*
 * Posted Runnable for the purchase screen held by BillingSetupListener.
 */
package jp.qualenex.app194;

/** 課金の問い合わせがエラーで終わった時: 進捗を閉じ、通信のエラーを知らせます。 */
class ShowErrorRunnable implements Runnable {
    final BillingSetupListener listener;

    ShowErrorRunnable(BillingSetupListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        S30_00_001_00 activity = listener.purchaseActivity;
        if (activity.isFinishing()) {
            // A finishing activity is left untouched, so no error dialog opens on a window that is
            // closing.
            return;
        }
        activity.hideProgress();
        activity.showError(activity.getString(R.string.message_error_http_ng));
    }
}
