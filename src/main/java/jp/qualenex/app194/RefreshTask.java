/*
 * Loads the session configuration into the activity through the SessionStore singleton, then, only
 * if the activity has a spinner, hands the spinner refresh to the UI thread.
 */
package jp.qualenex.app194;

import app.data.SessionStore;

class RefreshTask implements Runnable {
    final S09_08_027_00 this$0;
    RefreshTask(S09_08_027_00 activity) { super(); this$0 = activity;  }

    @Override
    public void run() {
        S09_08_027_00 activity = this$0;
        SessionStore sess;
        S09_08_027_00 mact;
        if (Integer.parseInt("0") != 0) {
            sess = null;
            mact = null;
        } else {
            sess = SessionStore.getInstance();
            mact = this$0;
        }
        S09_08_027_00.setConfig(activity, sess.loadConfig(mact));
        if(S09_08_027_00.getSpinner(this$0) != null) {
            // Queued after setConfig, so SpinnerRefreshTask runs on the UI thread once the new
            // config is in place.
            this$0.runOnUiThread(new SpinnerRefreshTask(this));
        }
    }
}
