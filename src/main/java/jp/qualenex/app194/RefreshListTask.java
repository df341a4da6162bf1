/*
 * Reads the outer paged list's adapter and list view, then checks them with
 * TextHelper.isListFitting and tests the paging flag for "1". If both hold and scrollOffset is
 * below 2, it marks the footer as added, requests the next page, and clears loadPending.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;

import app.log.TextHelper;

class RefreshListTask implements Runnable {
    final /* synthetic */ S36_00_000_01 outer;

    RefreshListTask(S36_00_000_01 s36_00_000_01) {
        this.outer = s36_00_000_01;
    }

    @Override
    public void run() {
        PagedListActivity pagedListActivity = this.outer;
        // parseInt is 0, so the else branch selects the adapter and outer, and i equals 8. The
        // following branch therefore takes listView and the activity from outer.
        int parseInt = Integer.parseInt("0");
        RefreshListTask task = null;
        int i;
        BaseAdapter adapter;
        PagedListActivity pagedListActivity2;
        if (parseInt != 0) {
            i = 10;
            adapter = null;
            pagedListActivity2 = null;
        } else {
            adapter = pagedListActivity.adapter;
            pagedListActivity2 = this.outer;
            i = 8;
        }
        ListView listView;
        Activity activity;
        if (i != 0) {
            listView = pagedListActivity2.listView;
            activity = this.outer;
        } else {
            listView = null;
            activity = null;
        }
        // Load the next page when the list does not fill the screen yet.
        if (TextHelper.isListFitting(adapter, listView, activity.findViewById(R.id.listview))
                && TextUtils.equals(S36_00_000_01.getPagingFlag(this.outer), "1")) {
            PagedListActivity pagedListActivity3 = this.outer;
            // Only offsets of 1 or less pass, so repeated runs at larger offsets do nothing.
            if (pagedListActivity3.scrollOffset < 2) {
                if (Integer.parseInt("0") == 0) {
                    pagedListActivity3.footerAdded = true;
                    task = this;
                }
                task.outer.loadNextPage();
                // loadPending is cleared only after the loadNextPage call returns.
                this.outer.loadPending = false;
            }
        }
    }
}
