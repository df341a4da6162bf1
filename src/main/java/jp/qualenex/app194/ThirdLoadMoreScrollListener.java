/*
 * Loads more rows for the third tab's list as it nears its end. The guard uses the same distance
 * and position tests as the other tabs. It also needs third-tab items, the third tab's can-load
 * flag, and both the shared and the third-tab loading flags clear. When it passes, it sets the
 * shared flag, shows the progress bar and asks for the next page of 30.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.AbsListView;

class ThirdLoadMoreScrollListener implements AbsListView.OnScrollListener {
	final S09_05_001_00 activity;

	ThirdLoadMoreScrollListener(S09_05_001_00 activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Request the next page once the list is within 15 items of its end
		if(totalItemCount - 15 <= firstVisibleItem + visibleItemCount && firstVisibleItem != S09_05_001_00.getLastFirstVisibleItem(activity) && S09_05_001_00.getThirdTabItems(activity).size() > 0 && S09_05_001_00.canLoadThirdTab(activity) && !S09_05_001_00.isLoading(activity) && !S09_05_001_00.isThirdTabLoading(activity)) {
			// Setting the shared flag here also blocks the first and second tabs' listeners until
			// it is cleared.
			S09_05_001_00.setLoading(activity, true);
			if(totalItemCount > 0) {
				S09_05_001_00.getFirstProgressBar(activity).setVisibility(View.VISIBLE);
			}

			S09_05_001_00.setLastFirstVisibleItem(activity, firstVisibleItem);
			activity.loadThirdTab(String.valueOf(S09_05_001_00.getPageNumber(activity)), String.valueOf(30));
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
