/*
 * Follows a confirmed delete-all: posts a request through the activity with the argument "3", then
 * sends empty message 0 to the activity's deleteAllHandler.
 */
package jp.qualenex.app194;

import android.os.Handler;

class DeleteDoneRunnable implements Runnable {
    final DeleteConfirmListener confirmListener;

    DeleteDoneRunnable(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void run() {
        if (Integer.parseInt("0") == 0) {
            S28_00_014_00.runPostRequest(confirmListener.owner.activity, "3", null);
        }
        Handler handler = (Handler)null;
        // Integer.parseInt("0") is 0, so this branch is skipped and handler is deleteAllHandler.
        if (Integer.parseInt("0") != 0) {
            handler = null;
        }
        else {
            handler = confirmListener.owner.activity.deleteAllHandler;
        }
        handler.sendEmptyMessage(0);
    }
}
