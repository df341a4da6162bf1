/*
 * Loads the next page when checkViews accepts the adapter, list and body layout, getNickname
 * returns "1" and scrollOffset is below 2. footerAdded is set before loading, and loadPending is
 * cleared after.
 */
package jp.qualenex.app194;

class ShowListRunnable implements Runnable {

    final S12_00_001_00 activity;

    ShowListRunnable(S12_00_001_00 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.checkViews(activity.adapter, activity.listView,
                activity.findViewById(R.id.reLayoutBody))) {
            if (S12_00_001_00.getNickname(activity).equals("1")
                    && activity.scrollOffset < 2) {
                activity.footerAdded = true;
                activity.loadNextPage();
                activity.loadPending = false;
            }
        }
    }
}
