/*
 * Shows the stored text as a toast on the activity reached through the AddNeglectRunnable chain,
 * and is posted with runOnUiThread.
 */
package jp.qualenex.app194;

class ToastRunnable implements Runnable {

    final AddNeglectRunnable parent;
    final String text;

    @Override
    public void run() {
        parent.parent.parent.outer.showToast(text);
    }

    ToastRunnable(AddNeglectRunnable addneglectrunnable, String s) {
        super();
        parent = addneglectrunnable;
        text = s;
    }
}
