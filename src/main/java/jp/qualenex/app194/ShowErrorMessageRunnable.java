/*
 * Posted Runnable for the purchase screen held by BillingSetupListener.
 */
package jp.qualenex.app194;

/** 課金のサービスとの接続が切れた時: 進捗を閉じ、接続をやり直すかを尋ねます。 */
class ShowErrorMessageRunnable implements Runnable {
    final BillingSetupListener listener;

    ShowErrorMessageRunnable(BillingSetupListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        S30_00_001_00 activity = listener.purchaseActivity;
        // A finishing activity is left untouched, so no prompt opens on a window that is closing.
        if (activity.isFinishing()) {
            return;
        }
        activity.hideProgress();
        S30_00_001_00.showRetryPrompt(activity);
    }
}
