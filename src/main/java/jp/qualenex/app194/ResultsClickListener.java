/*
 * Opens the search results panel when tapped, but only when the activity's request state is
 * non-zero and results are not already loading. It sets the loading flag, restyles the search bar
 * and the three filter icons, and sets search mode 0. If the adapter already holds rows, it shows
 * the list from the top and clears the flag. Otherwise it resets the search state, clears the
 * adapter and the first tab's items, and refreshes the header and footer.
 */
package jp.qualenex.app194;

import android.graphics.Color;
import android.view.View;

class ResultsClickListener implements View.OnClickListener {
	final S09_05_001_00 activity;

	ResultsClickListener(S09_05_001_00 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// A request state of 0 makes the tap do nothing.
		if(S09_05_001_00.getRequestState(activity) != 0) {
			if(S09_05_001_00.isResultsLoading(activity)) {
				return;
			}

			// This shared flag is also checked by the load-more scroll listeners, so paging stops
			// while it is set.
			S09_05_001_00.setLoading(activity, true);
			S09_05_001_00.getSearchBar(activity).setBackgroundColor(Color.rgb(77, 194, 151));
			S09_05_001_00.getFilterIcon1(activity).setImageResource(R.drawable._09_05_bt_content_3114);
			S09_05_001_00.getFilterIcon2(activity).setImageResource(R.drawable._09_05_bt_content_3118);
			S09_05_001_00.getFilterIcon3(activity).setImageResource(R.drawable._09_05_bt_content_3119);
			S09_05_001_00.setSearchMode(activity, 0);
			S09_05_001_00.getSearchResultsContainer(activity).setVisibility(View.VISIBLE);
			S09_05_001_00.getSearchIndicator(activity).setVisibility(View.GONE);
			activity.findViewById(R.id.image_arrow).setVisibility(View.VISIBLE);
			S09_05_001_00.getResultsToolbar(activity).setVisibility(View.VISIBLE);

			// The null check guards only this branch; the else branch still calls the adapter.
			if(S09_05_001_00.getAdapter(activity) != null && S09_05_001_00.getAdapter(activity).getCount() > 0) {
				// Results already loaded: show the list from the top
				S09_05_001_00.getResultsHeader(activity).setVisibility(View.VISIBLE);
				S09_05_001_00.getListView(activity).setVisibility(View.VISIBLE);
				S09_05_001_00.getNoResultsView(activity).setVisibility(View.GONE);
				S09_05_001_00.getListView(activity).setSelectionFromTop(0, 0);
				S09_05_001_00.getEmptyResultsView(activity).setVisibility(View.GONE);
				// The loading flag is cleared only on this path; the reset branch leaves it set.
				S09_05_001_00.setLoading(activity, false);
			} else {
				// Nothing loaded yet: reset the state and clear the lists
				S09_05_001_00.setResultsMessage(activity, "0");
				S09_05_001_00.setResultsVisibility(activity, 0);
				S09_05_001_00.setSearching(activity, true);
				S09_05_001_00.setSearchFlag(activity, true);
				S09_05_001_00.setHeaderVisible(activity, false);
				S09_05_001_00.getResultsHeader(activity).setVisibility(View.VISIBLE);
				activity.findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
				S09_05_001_00.getListView(activity).setVisibility(View.GONE);
				S09_05_001_00.getNoResultsView(activity).setVisibility(View.GONE);
				S09_05_001_00.getEmptyResultsView(activity).setVisibility(View.GONE);
				// Both the adapter's rows and the first tab's backing list are emptied, so the
				// first tab's scroll listener sees size 0 and stops paging.
				S09_05_001_00.getAdapter(activity).clearItems();
				S09_05_001_00.getFirstTabItems(activity).clear();
				activity.updateHeader();
				activity.updateFooter();
			}
		}

	}
}
