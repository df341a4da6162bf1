/*
 * Runs after initialization. It tells the initializing activity to finish initialization, then
 * opens the next screen based on saved session state. A stored host other than the empty string
 * opens S09_08_048_00. Otherwise a push ID of "1" opens S09_08_049_00 and any other value opens
 * S09_08_050_00, and both of these are launched for a result under S30_00_001_00.requestCode.
 */
package jp.qualenex.app194;

import android.content.Intent;

import app.data.SessionStore;


/** 初期化後の画面遷移 */

class AuthRouteRunnable implements Runnable {
    final InitRunnable initRunnable;

    AuthRouteRunnable(InitRunnable initRunnable) {
        this.initRunnable = initRunnable;
    }

    @Override
    public void run() {
        // Parsing "0" yields 0, so the else branch always runs. Initialization is finished first
        // and step becomes 7, which makes the host check below compare against the empty literal
        // rather than null.
        InitRunnable owner = initRunnable;
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 14;
        } else {
            owner.purchaseActivity.finishInitialization();
            step = 7;
        }
        InitRunnable target = null;
        // Any host value that is not the empty string, null included, leads to a plain
        // startActivity with no result expected.
        if (!(step != 0 ? "" : null).equals(SessionStore.getInstance().getHost())) {
            Intent intent = new Intent(initRunnable.purchaseActivity, S09_08_048_00.class);
            if (Integer.parseInt("0") != 0) {
                intent = null;
            } else {
                target = initRunnable;
            }
            target.purchaseActivity.startActivity(intent);
        } else {
            Intent intent;
            BaseActivity activity;
            if ("1".equals(SessionStore.getInstance().loadPushId())) {
                intent = new Intent(initRunnable.purchaseActivity, S09_08_049_00.class);
                if (Integer.parseInt("0") != 0) {
                    intent = null;
                } else {
                    target = initRunnable;
                }
                activity = target.purchaseActivity;
            } else {
                intent = new Intent(initRunnable.purchaseActivity, S09_08_050_00.class);
                activity = initRunnable.purchaseActivity;
            }
            activity.startActivityForResult(intent, S30_00_001_00.requestCode);
        }
    }
}
