/*
 * Decides whether to start another LoadMemosTask. It gathers the header views, the memo adapter,
 * the list view and the R.id.list view from the outer S25_00_001_00. It starts a new task only
 * when TextHelper.isListFittingByHeight returns true, the next-page flag is "1" and the empty
 * retry count is below 2.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import app.log.TextHelper;

/**
 * Refresh runnable for list updates
 */
class MemoRefreshTask implements Runnable {
    final S25_00_001_00.LoadMemosTask owner;

    MemoRefreshTask(S25_00_001_00.LoadMemosTask task) {
        owner = task;
    }

    @Override
    public void run() {
        ArrayList headerVisible = (Integer.parseInt("0") != 0) ? null : S25_00_001_00.getHeaderViews(owner.owner);
        S25_00_001_00.MemoAdapter adapter = (Integer.parseInt("0") != 0) ? null : S25_00_001_00.getMemoAdapter(owner.owner);
        ListView listView = (Integer.parseInt("0") != 0) ? null : S25_00_001_00.getListView(owner.owner);
        View listContainer = (Integer.parseInt("0") != 0) ? null : owner.owner.findViewById(R.id.list);

        if (TextHelper.isListFittingByHeight(headerVisible, adapter, listView, listContainer)) {
            if (S25_00_001_00.getNextPage(owner.owner).equals("1")) {
                // A count of 0 or 1 allows another load; at 2 or more, nothing is started.
                if (S25_00_001_00.getEmptyRetryCount(owner.owner) < 2) {
                    owner.owner.startTask(owner.owner.new LoadMemosTask());
                }
            }
        }
    }
}
