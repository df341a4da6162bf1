/*
 * Handler on a given looper: on any message it hides the activity's loading indicator if hasMore
 * is set, then sets hasMore to true and hides the list footer.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class HideProgressHandler extends Handler {

    final PagedListActivity outer;

    HideProgressHandler(PagedListActivity pagedListActivity, Looper looper) {
        super(looper);
        outer = pagedListActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (outer.hasMore) {
            outer.hideLoading();
        }
        // The parsed value is zero, so hasMore is set to true on every message.
        if (Integer.parseInt("0") == 0) {
            outer.hasMore = true;
        }
        outer.footerView.setVisibility(View.GONE);
    }
}
