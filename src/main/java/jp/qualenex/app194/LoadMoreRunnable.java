/*
 * Runnable that, run against the handler's activity, requests another page of 30 diary entries
 * when TextHelper reports the list fits its body view, the filter value is "1" and the page index
 * is below 2.
 */
package jp.qualenex.app194;

import app.adapter.DiaryAdapter;
import android.view.View;
import android.widget.ListView;
import app.log.TextHelper;

class LoadMoreRunnable implements Runnable {
    final ReloadHandler handler;

    LoadMoreRunnable(ReloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        DiaryAdapter diaryAdapter = S09_05_001_00.getDiaryAdapter(handler.activity);
        ListView listView = S09_05_001_00.diaryListView(handler.activity);
        View body = handler.activity.findViewById(R.id.body);

        if (TextHelper.isListFitting(diaryAdapter, listView, body) && S09_05_001_00.getFilterValue(handler.activity).equals("1") && S09_05_001_00.getPageIndex(handler.activity) < 2) {
            S09_05_001_00.setLoading(handler.activity, true);
            // The more view is shown only when entries already exist, so an empty list gets no
            // footer.
            if (S09_05_001_00.getDiaryAdapter(handler.activity).getCount() > 0) {
                S09_05_001_00.moreView(handler.activity).setVisibility(View.VISIBLE);
            }
            S09_05_001_00 act32 = handler.activity;
            // The current page count is passed as the page argument.
            act32.loadPage(String.valueOf(S09_05_001_00.getPageCount(handler.activity)), String.valueOf(30));
        }
    }
}
