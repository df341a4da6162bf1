package jp.qualenex.app194;

import app.config.ApiClient;
import app.data.Prefs;

/**
 * Shows the progress indicator, then requests the user record for the stored session id.
 * InputLoadCallback receives the result.
 */
class LoadTask implements Runnable {
    final S04_02_000_00 this$0;

    @Override
    public void run() {
        BaseActivity activity = this$0;
        ApiClient apiClient;
        // Integer.parseInt("0") is always 0, so the else branch always runs and apiClient is never
        // null at the fetch.
        if (Integer.parseInt("0") != 0) {
            apiClient = null;
        } else {
            activity.showProgress();
            apiClient = new ApiClient(this$0);
        }
        apiClient.fetchUser(new InputLoadCallback(this), Prefs.getInstance().getSessionId());
    }

    LoadTask(final S04_02_000_00 this$0) {
        this.this$0 = this$0;
    }
}
