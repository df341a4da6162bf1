/*
 * Posted to the result grid after a reload, it asks the browser whether the pull-to-refresh view
 * can load more. When that holds, the title text is "1" and the sort order is below 2, it marks
 * the footer visible, shows the footer loading indicator and clears the refreshing state. Every
 * value it reads comes from the browser held by the owning handler.
 */
package jp.qualenex.app194;

import android.widget.GridView;

class PullRefreshRunnable implements Runnable {
	final ResultMessageHandler owner;

	PullRefreshRunnable(ResultMessageHandler handler) {
		this.owner = handler;
	}

	@Override
	public void run() {
		ResultMessageHandler handler = this.owner;
		int index = Integer.parseInt("0");
		S13_00_001_00 noActivity = null;
		int step;
		String v;
		S13_00_001_00 activity;
		ResultMessageHandler adapterOwner;
		// index is parsed from "0", so the else branch runs: activity and adapterOwner take the
		// handler's browser and step becomes 9.
		if (index != 0) {
			step = 10;
			v = "0";
			activity = null;
			adapterOwner = null;
		} else {
			activity = handler.browser;
			adapterOwner = this.owner;
			v = "36";
			step = 9;
		}

		int flagStep = 8;
		PullRefreshRunnable runnable;
		S13_00_001_00.EntryAdapter adapter;
		int viewStep;
		if (step != 0) {
			adapter = S13_00_001_00.getAdapter(adapterOwner.browser);
			runnable = this;
			v = "0";
			viewStep = 0;
		} else {
			viewStep = step + 8;
			adapter = null;
			runnable = null;
		}

		GridView gridView;
		if (Integer.parseInt(v) != 0) {
			viewStep += 7;
			gridView = null;
		} else {
			gridView = S13_00_001_00.getGridView(runnable.owner.browser);
			viewStep += 13;
		}

		// All three conditions must hold. canRefresh receives the adapter, the grid and the
		// pull_refresh_view found on the activity.
		if (activity.canRefresh(adapter, gridView, (viewStep != 0 ? this.owner.browser : null).findViewById(R.id.pull_refresh_view))
				&& S13_00_001_00.getTitleText(this.owner.browser).equals("1") && S13_00_001_00.getSortOrder(this.owner.browser) < 2) {
			ResultMessageHandler footerOwner = this.owner;
			if (Integer.parseInt("0") == 0) {
				footerOwner.browser.footerVisible = true;
				flagStep = 7;
			}
			(flagStep != 0 ? this.owner.browser : noActivity).showFooterLoading();

			// Refreshing is turned off only on this path; when the check fails, the refreshing
			// state is left as it was.
			S13_00_001_00.setRefreshing(this.owner.browser, false);
		}
	}
}
