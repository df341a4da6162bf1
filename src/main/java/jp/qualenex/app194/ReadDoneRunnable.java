/*
 * Follows a confirmed read-all: posts a request through the activity with the argument "1", then
 * sends empty message 0 to the activity's readAllHandler.
 */
package jp.qualenex.app194;

import android.os.Handler;

class ReadDoneRunnable implements Runnable {
    final ReadConfirmListener confirmListener;

    ReadDoneRunnable(ReadConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void run() {
        if (Integer.parseInt("0") == 0) {
            S28_00_014_00.runPostRequest(confirmListener.owner.activity, "1", null);
        }
        Handler handler = (Handler)null;
        // The check always passes, so handler is readAllHandler before the send.
        if (Integer.parseInt("0") == 0) {
            handler = confirmListener.owner.activity.readAllHandler;
        }
        handler.sendEmptyMessage(0);
    }
}
