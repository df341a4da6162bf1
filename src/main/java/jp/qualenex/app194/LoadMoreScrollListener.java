/*
 * Loads more rows for the first tab's list as the user scrolls near its end. Each scroll callback
 * checks the distance to the end, that the position changed, that the tab has items and can load
 * more, and that no load is running. It then sets the shared loading flag, shows the progress bar
 * and asks the activity for the next page of 30.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final S09_05_001_00 activity;

	LoadMoreScrollListener(S09_05_001_00 activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Request the next page once the list is within 15 items of its end
		if(totalItemCount - 15 <= firstVisibleItem + visibleItemCount && firstVisibleItem != S09_05_001_00.getLastFirstVisibleItem(activity) && S09_05_001_00.getFirstTabItems(activity).size() > 0 && S09_05_001_00.canLoadFirstTab(activity) && !S09_05_001_00.isLoading(activity)) {
			// Setting the flag first makes later scroll callbacks fail the guard until something
			// clears it.
			S09_05_001_00.setLoading(activity, true);
			if(totalItemCount > 0) {
				S09_05_001_00.getFirstProgressBar(activity).setVisibility(View.VISIBLE);
			}

			// Example: 100 items, first visible 80, 6 visible gives 85 <= 86, so a load starts;
			// the next callback at position 80 is skipped because of the stored position.
			S09_05_001_00.setLastFirstVisibleItem(activity, firstVisibleItem);
			activity.loadFirstTab(String.valueOf(S09_05_001_00.getPageNumber(activity)), String.valueOf(30));
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {

	}
}
