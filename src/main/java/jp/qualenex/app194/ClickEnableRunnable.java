/*
 * Makes its stored view clickable again when run, and keeps a ResetClickListener beside it.
 */
package jp.qualenex.app194;

import android.view.View;

class ClickEnableRunnable implements Runnable {
    final ResetClickListener listener;
    final View view;

    ClickEnableRunnable(ResetClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.view.setClickable(true);
    }
}
