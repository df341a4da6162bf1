/*
 * Reads the premium flag from SessionStore and the board status of the activity, then posts one of
 * three runnables to the UI thread: the auth-fail dialog, the error notice or the tab reload.
 */
package jp.qualenex.app194;

import android.app.Activity;

import app.data.SessionStore;

class CheckSessionRunnable implements Runnable {
    final S11_00_006_01 owner;

    CheckSessionRunnable(S11_00_006_01 itemListActivity4) {
        this.owner = itemListActivity4;
    }

    @Override
    public void run() {
        SessionStore.getInstance();
        Activity activity;
        Runnable runnable;
        if (!SessionStore.loadPremium()) {
            activity = this.owner;
            runnable = new AuthFailDialogRunnable(this);
        } else if ("0".equals(S11_00_006_01.getBoardInfo(this.owner).getStatus())) {
            activity = this.owner;
            runnable = new ErrorNoticeRunnable(this);
        } else {
            activity = this.owner;
            runnable = new ReloadRunnable(this);
        }
        activity.runOnUiThread(runnable);
    }
}
