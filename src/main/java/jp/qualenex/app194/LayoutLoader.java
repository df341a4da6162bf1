/*
 * Runnable that loads the next page of a paged list activity when the list fits inside the
 * layout_list view and the owner's header value is "1". It reads the adapter and list view from
 * the PagedListActivity fields and changes the owner's paging flags around loadNextPage.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import app.log.TextHelper;

/**
 * LayoutLoader - Checks the list against its layout and loads the next page if needed
 */
class LayoutLoader implements Runnable {
    final S24_00_001_00 owner;

    LayoutLoader(S24_00_001_00 activity) {
        owner = activity;
    }

    @Override
    public void run() {
        PagedListActivity pa = owner;
        BaseAdapter adapter = (Integer.parseInt("0") != 0) ? null : pa.adapter;
        ListView memoList = (Integer.parseInt("0") != 0) ? null : pa.listView;
        View body = (Integer.parseInt("0") != 0) ? null : pa.findViewById(R.id.layout_list);

        // Both tests must pass, and getHeaderValue must return a non-null string or equals throws.
        if (TextHelper.isListFitting(adapter, memoList, body) && S24_00_001_00.getHeaderValue(owner).equals("1")) {
            // An offset of 0 or 1 allows the load, and 2 or more leaves the list unchanged.
            if (owner.scrollOffset < 2) {
                owner.footerAdded = true;
                owner.loadNextPage();
                // loadPending is reset only after loadNextPage has run, and footerAdded is set
                // first.
                owner.loadPending = false;
            }
        }
    }
}
