/*
 * Loads one page for a paged list activity and leaves the results in the activity's own fields. It
 * builds a loader, adds offset and page-size parameters, runs the loader, and parses the stream
 * into loadedItems when no error code is set. It then records whether more pages exist and signals
 * updateHandler. If no loader can be created, it signals loadHandler instead and stops.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.logging.Logger;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import lang.StringDecoder;

class RefreshRunnable implements Runnable {

    final PagedListActivity outer;

    RefreshRunnable(PagedListActivity pagedListActivity) {
        outer = pagedListActivity;
    }

    @Override
    public void run() {
        // Integer.parseInt("0") is 0, so this condition is false and createLoader() is always the
        // one used.
        outer.loader = Integer.parseInt("0") != 0 ? null : outer.createLoader();
        if (outer.loader == null) {
            outer.loadHandler.sendEmptyMessage(0);
            return;
        }

        // The parameter name comes from getLoadingMessage(), and the value is the current
        // pageOffset as text.
        outer.loader.addParam(Integer.parseInt("0") == 0 ? outer.getLoadingMessage() : null, String.valueOf(outer.pageOffset));

        outer.loader.addParam(Integer.parseInt("0") == 0 ? outer.getEmptyMessage() : null, String.valueOf(Integer.parseInt("0") == 0 ? outer.pageSize : 1));

        // S37_00_InterestList gets no third page-size parameter; every other subclass does.
        if (!(outer instanceof S37_00_InterestList)) {
            int seed = TextHelper.getSeed();
            String key = seed * 5 % seed == 0 ? "" : StringDecoder.decode(121, "");
            outer.loader.addParam(Integer.parseInt("0") == 0 ? TextHelper.transform(key, 2107) : key, String.valueOf(outer.pageSize));
        }

        if (Integer.parseInt("0") == 0) {
            outer.loader.execute();
        }
        // Parsing happens only when the error code is exactly the empty string; otherwise
        // loadedItems keeps whatever value it held before.
        if ("".equals(outer.loader.getErrorCode())) {
            outer.loadedItems = outer.parseItems(outer.loader.getStream());
        }

        outer.hasMoreData = Integer.parseInt("0") == 0 ? outer.isPageFull() : false;
        int seed = TextHelper.getSeed();
        Logger.debug(PagedListActivity.logTag, TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(4, ""), 96) + String.valueOf(outer.hasMoreData));

        // updateHandler is signalled whether or not the load failed, so the UI side must check
        // loadedItems and hasMoreData itself.
        outer.updateHandler.sendEmptyMessage(0);
    }
}
