/*
 * Handles the message sent when a page load finishes. It hides the footer, and removes it from the
 * list when no more data exists. Then it either appends the loaded page to the activity's items
 * and advances the paging offset, or, when the loader reports a non-empty error code, hands the
 * loader back to the activity through onLoaderReady. Both paths end by hiding the loading
 * indicator.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.logging.Logger;

class LoadResultHandler extends Handler {

    final PagedListActivity outer;

    LoadResultHandler(PagedListActivity pagedListActivity, Looper looper) {
        super(looper);
        outer = pagedListActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (Integer.parseInt("0") == 0) {
            outer.footerAdded = false;
        }
        outer.footerView.setVisibility(View.GONE);

        if (!outer.hasMoreData) {
            outer.listView.removeFooterView(outer.footerView);
        }

        if ("".equals(outer.loader.getErrorCode())) {
            ArrayList loaded = outer.loadedItems;
            // A null page skips the append, the offset change and the refreshing reset, but
            // isLoading is still cleared below.
            if (loaded != null) {
                outer.items.addAll(outer.loadedItems);
                outer.onItemsAppended(outer.loadedItems.size());
                outer.adapter.notifyDataSetChanged();
                // The offset grows by a full page size however many items arrived, so offset 20
                // with page size 20 becomes 40.
                outer.pageOffset = outer.pageOffset + outer.pageSize;
                // On a refresh the list scrolls back to the top after the new items are appended.
                if (outer.refreshing) {
                    outer.listView.setSelection(0);
                }
                outer.refreshing = false;
            }
            // Clearing isLoading is queued on the list view rather than done here, so it runs only
            // after this message has finished.
            outer.listView.post(new ClearLoadingFlagRunnable(this));
            int seed = StringDecoder.getSeed();
            Logger.debug(PagedListActivity.logTag, StringDecoder.decode(84, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 30)) + String.valueOf(outer.pageOffset));
            outer.showErrorMessage();
        } else {
            outer.onLoaderReady(outer.loader);
        }
        outer.hideLoading();
    }
}
