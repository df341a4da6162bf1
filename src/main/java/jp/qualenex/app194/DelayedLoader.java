/*
 * Runnable that loads the next page of a paged list activity when the list fits its body view and
 * the owner's keyword is "1". It reads the adapter, list view and body through the
 * PagedListActivity fields, then changes the owner's paging flags around loadNextPage.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import app.log.TextHelper;

/**
 * Runnable that checks the list against its container and loads the next page if needed
 */
class DelayedLoader implements Runnable {
    final S23_00_001_00 owner;

    DelayedLoader(S23_00_001_00 activity) {
        owner = activity;
    }

    @Override
    public void run() {
        PagedListActivity pa = owner;
        BaseAdapter adapter = (Integer.parseInt("0") != 0) ? null : pa.adapter;
        ListView memoList = (Integer.parseInt("0") != 0) ? null : pa.listView;
        View body = (Integer.parseInt("0") != 0) ? null : pa.findViewById(R.id.body);

        // getKeyword must not return null, since equals is called on its result.
        if (TextHelper.isListFitting(adapter, memoList, body) && S23_00_001_00.getKeyword(owner).equals("1")) {
            // A scrollOffset of 0 or 1 lets a page load, while 2 or more skips it, so the load is
            // tried at most at the top of the list.
            if (owner.scrollOffset < 2) {
                owner.footerAdded = true;
                owner.loadNextPage();
                // loadPending is cleared only after loadNextPage returns, and footerAdded is set
                // before the call.
                owner.loadPending = false;
            }
        }
    }
}
