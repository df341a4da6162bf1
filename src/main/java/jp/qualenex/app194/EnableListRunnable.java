/*
 * Re-enables the outer screen's list view when run, reaching it through the stored click
 * listener's outer reference.
 */
package jp.qualenex.app194;

class EnableListRunnable implements Runnable {
    final /* synthetic */ MemberItemClickListener listener;

    EnableListRunnable(MemberItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override
    public void run() {
        this.listener.outer.listView.setEnabled(true);
    }
}
