/*
 * Runs on the UI thread after both checks pass and asks the activity to show tab 0.
 */
package jp.qualenex.app194;

class ReloadRunnable implements Runnable {
    final CheckSessionRunnable owner;

    ReloadRunnable(CheckSessionRunnable checkSessionRunnable) {
        this.owner = checkSessionRunnable;
    }

    @Override
    public void run() {
        S11_00_006_01.startShowTab(this.owner.owner, 0);
    }
}
