/*
 * Background task that chooses a screen transition from the caller's navigation mode and the
 * session state, then hands that choice to TransitionRunnable on the UI thread. Modes 1 and 3
 * reload the session before deciding, and modes below 3 call prepareTransition first.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.text.TextUtils;

import app.data.SessionStore;

class NavigateTask implements Runnable {

    final BaseActivity2 owner;
    final Intent intent;
    final int mode;
    final boolean flag;
    final int[] target;

    NavigateTask(
            BaseActivity2 activity, int navigationMode,
            Intent nextIntent, int[] navigationTarget, boolean openTarget) {
        super();

        this.owner = activity;
        this.mode = navigationMode;
        this.intent = nextIntent;
        this.target = navigationTarget;
        this.flag = openTarget;
    }

    @Override
    public void run() {
        if (mode < 3) {
            owner.prepareTransition();
        }

        // This local shadows the field: 0 means go to the target, 1 the fallback screen, 2 the
        // default screen; this.mode stays the caller's mode.
        int mode = -1;
        if (!TextUtils.isEmpty(SessionStore.getInstance().getHost()) && this.mode == 2) {
            mode = 0;
        }

        if (this.mode == 3 || this.mode == 1) {
            owner.reloadSession();
            // Modes 1 and 3 need a host and debug after the reload, so mode 3 with a host but
            // debug false ends as 2.
            if (!TextUtils.isEmpty(SessionStore.getInstance().getHost()) && SessionStore.getInstance().getDebug()) {
                mode = 0;
            }
        }

        // 0 navigates to the target; otherwise 1 for mode 2 and 2 for the rest
        if (mode != 0) {
            mode = 2;
            if (this.mode == 2) {
                mode = 1;
            }
        }

        owner.runOnUiThread(new TransitionRunnable(this, mode));
    }

}
