/*
 * Saves the entries of a search result to the RecordStore, then posts a RefreshUiRunnable to the
 * owner's UI thread. The layout is refreshed only after the save call returns.
 */
package jp.qualenex.app194;

import java.util.ArrayList;

import app.data.ItemCache;
import app.data.RecordStore;
import app.model.EntryHolder;

class MergeResultsRunnable implements Runnable {

    final SearchCallback searchCallback;
    final EntryHolder holder;

    MergeResultsRunnable(SearchCallback searchCallback, EntryHolder holder) {

        this.searchCallback = searchCallback;
        this.holder = holder;
    }

    @Override
    public void run() {

        RecordStore store = RecordStore.getInstance(searchCallback.handler.owner);
        ArrayList<ItemCache.Entry> entries = holder.getEntries();

        store.saveItems(entries);

        searchCallback.handler.owner.runOnUiThread(new RefreshUiRunnable(this));
    }
}
