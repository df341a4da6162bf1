package jp.qualenex.app194;

import lang.StringDecoder;

import android.widget.ListView;

import app.adapter.DiaryAdapter;
import util.ListViewUtil;

/**
 * Deferred list check that runs on the list view's message queue after a data update, once the new
 * rows have been laid out.
 */
class S09_05_029_00$UpdateHandler$UpdateRunnable implements Runnable {
    final S09_05_029_00$UpdateHandler handler;

    S09_05_029_00$UpdateHandler$UpdateRunnable(S09_05_029_00$UpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Integer.parseInt("0") is always 0, so each such ternary always takes the non-null
        // branch.
        DiaryAdapter adapter = Integer.parseInt("0") != 0 ? null : S09_05_029_00.getPostAdapter(this.handler.owner);
        ListView listView = S09_05_029_00.getListView(this.handler.owner);

        // Only acts when the adapter's rows fit inside the body view, so there is nothing to
        // scroll and no scroll event will ask for more.
        if(ListViewUtil.isListFitting(adapter, listView, (Integer.parseInt("0") != 0 ? null : this.handler.owner).findViewById(R.id.body))) {
            // With the catalog loaded and fewer than 2 items, the next page is requested here
            // instead of waiting for a scroll.
            if(S09_05_029_00.isCatalogLoaded(this.handler.owner) && S09_05_029_00.getItemCount(this.handler.owner) < 2) {
                if(S09_05_029_00.getDairyList(this.handler.owner).size() > 0) {
                    S09_05_029_00.getHeaderView(this.handler.owner).setVisibility(0);
                }

                S09_05_029_00 owner = Integer.parseInt("0") != 0 ? null : this.handler.owner;
                String categoryId = String.valueOf(S09_05_029_00.getCategoryId(this.handler.owner));
                // Always true, so showProgress always runs and owner is never null here.
                if(Integer.parseInt("0") == 0) {
                    owner.showProgress(categoryId, String.valueOf(S09_05_029_00.getPageSize()));
                }

                // Cleared after the request so a later scroll can trigger another load.
                this.handler.owner.scrolledFlag = false;
            }
            else {
                // Only an empty diary list shows the alert; a short but non-empty list stays
                // silent.
                if(S09_05_029_00.getDairyList(this.handler.owner).size() < 1) {
                    int key = Integer.parseInt("0") != 0 ? 1 : 732 / 202;
                    int seed = StringDecoder.seed();
                    this.handler.owner.showAlert(StringDecoder.decode(key, seed * 2 % seed != 0 ? StringDecoder.decode(33, "gf:4??a<m08:>h5)$'v.w#\"y#{\".$$~x%!yvqsp") : "\u691f\u7d26\u6764\u4ef0\u306c\u8a7a\u5f5a\u3053\u3080\u65e9\u8a15\u3061\u304d\u309a\u306f\u3049\u3080\u3073\u3042\u3049\u3015"));
                }
            }
        }
    }
}
