/*
 * Uploads the activity's third field through FeedManager and, only when upload returns true, posts
 * a success toast to the UI thread; a false result shows nothing.
 */
package jp.qualenex.app194;

import app.data.FeedManager;

class AddNeglectRunnable implements Runnable {

    final ConfirmClickListener parent;

    @Override
    public void run() {
        FeedManager feedManager = FeedManager.getInstance();
        if (feedManager.upload(parent.parent.outer, S09_03_001_00.getThirdField(parent.parent.outer))) {
            String s = parent.parent.outer.getString(R.string.message_neglect_add_success);
            // The toast goes through runOnUiThread so it is shown on the UI thread whichever
            // thread runs this.
            parent.parent.outer.runOnUiThread(new ToastRunnable(this, s));
        }
    }

    AddNeglectRunnable(ConfirmClickListener confirmclicklistener) {
        super();
        parent = confirmclicklistener;
    }
}
