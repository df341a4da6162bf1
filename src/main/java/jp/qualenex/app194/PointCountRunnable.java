/*
 * Runs after a purchase query reports back. It refreshes the activity's items, then allows one
 * retry. While the pending state is below 1, it increments that state and shows the retry prompt.
 * Once the state has reached 1, it shows an error text ending in code 10010.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.view.TextHelper;

class PointCountRunnable implements Runnable {
    final PurchaseQueryListener setupTask;

    PointCountRunnable(PurchaseQueryListener setupTask) {
        this.setupTask = setupTask;
    }

    @Override
    public void run() {
        if (Integer.parseInt("0") == 0) {
            this.setupTask.listener.activity.refreshItems();
        }
        // Example: state 0 becomes 1 and a prompt is shown; the next run finds 1 and falls through
        // to the error.
        if (S30_00_001_00.getPendingState(this.setupTask.listener.activity) < 1) {
            S30_00_001_00 temp2 = Integer.parseInt("0") != 0 ? null : this.setupTask.listener.activity;
            S30_00_001_00.setPendingState(temp2, 1 + S30_00_001_00.getPendingState(this.setupTask.listener.activity));
            S30_00_001_00.showRetryPrompt(this.setupTask.listener.activity);
            return;
        }
        S30_00_001_00 purchaseActivity = this.setupTask.listener.activity;
        int key = TextHelper.randomNumber();
        String temp = key * 4 % key != 0 ? TextHelper.transform("", 24) : "";
        StringBuilder append2 = new StringBuilder().append(Integer.parseInt("0") != 0 ? temp : TextHelper.transform(temp, 54));
        append2.append(purchaseActivity.getString(R.string.error_no_string));
        purchaseActivity.showErrorMessage(append2.append(10010).toString());
    }
}
