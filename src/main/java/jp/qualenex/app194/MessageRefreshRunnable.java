/*
 * Refreshes the message screen: notifies the adapter, re-lays out the list, then calls the owner's
 * onRefreshed.
 */
package jp.qualenex.app194;

class MessageRefreshRunnable implements Runnable {

    final S09_03_001_00 owner;

    MessageRefreshRunnable(S09_03_001_00 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.adapter.notifyDataSetChanged();
        S09_03_001_00.getMessageList(owner).requestLayout();
        owner.onRefreshed();
    }
}
