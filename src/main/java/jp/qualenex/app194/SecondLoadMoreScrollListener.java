/*
 * Loads more rows for the second tab's list as it nears its end. The guard uses the same distance
 * and position tests as the first tab. It adds the second tab's item, can-load and loading checks,
 * and also requires the shared loading flag to be clear. When it passes, it shows the progress bar
 * and asks for the next page of 30.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.AbsListView;

class SecondLoadMoreScrollListener implements AbsListView.OnScrollListener {
	final S09_05_001_00 activity;

	SecondLoadMoreScrollListener(S09_05_001_00 activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Request the next page once the list is within 15 items of its end
		if(totalItemCount - 15 <= firstVisibleItem + visibleItemCount && firstVisibleItem != S09_05_001_00.getLastFirstVisibleItem(activity) && S09_05_001_00.getSecondTabItems(activity).size() > 0 && S09_05_001_00.canLoadSecondTab(activity) && !S09_05_001_00.isLoading(activity) && !S09_05_001_00.isSecondTabLoading(activity)) {
			// With totalItemCount 0 the distance test holds at once, but the empty-list check in
			// the guard blocks it first.
			if(totalItemCount > 0) {
				S09_05_001_00.getFirstProgressBar(activity).setVisibility(View.VISIBLE);
			}

			// The last first-visible position is shared by all three tabs' listeners, so a stored
			// value from one tab affects the duplicate check in another.
			S09_05_001_00.setLastFirstVisibleItem(activity, firstVisibleItem);
			activity.loadSecondTab(String.valueOf(S09_05_001_00.getPageNumber(activity)), String.valueOf(30));
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
