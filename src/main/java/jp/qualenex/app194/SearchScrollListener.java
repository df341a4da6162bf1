/*
 * Asks an S09_05_029_00 screen for its next page when the list nears its end. The screen's static
 * accessors supply the page size, the first-visible index handled last, and whether the catalog is
 * loaded or a refresh is running. On a trigger the listener logs the category id, shows the
 * header, stores the new index, and calls showProgress with the category id and page size as
 * strings. Clearing scrolledFlag afterwards allows only one request until the flag is set true
 * again.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;
import android.widget.AbsListView;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

class SearchScrollListener implements AbsListView.OnScrollListener {
	final S09_05_029_00 activity;

	SearchScrollListener(S09_05_029_00 activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Integer.parseInt("0") is 0, so the end test below uses totalItemCount - pageSize / 2.
		// With pageSize 20 and 100 rows, loading starts once firstVisibleItem + visibleItemCount
		// reaches 90.
		int pageSize = S09_05_029_00.getPageSize();
		String flag = "0";
		// Load the next page once the list is scrolled close to its end.
		if ((Integer.parseInt("0") != 0 ? totalItemCount : totalItemCount - pageSize / 2) <= visibleItemCount + firstVisibleItem
				&& firstVisibleItem != S09_05_029_00.getSelectedIndex(activity)
				&& S09_05_029_00.isCatalogLoaded(activity)
				&& !S09_05_029_00.isRefreshing(activity)
				&& activity.scrolledFlag) {
			int check = Integer.parseInt("0");
			int requestSize = 1;
			int seed;
			int modulus;
			int key;
			if (check != 0) {
				seed = 1;
				modulus = 1;
				key = 1;
			} else {
				seed = StringDecoder.seed();
				modulus = seed;
				key = 76;
			}
			String tag = StringDecoder.decode(key,
					seed * 5 % modulus == 0 ? ""
					: TextHelper.transform("", 58));
			int builderCheck = Integer.parseInt("0");
			String emptyText = "0";
			String categoryText = null;
			int step;
			String guard;
			StringBuilder builder;
			if (builderCheck != 0) {
				step = 4;
				guard = "0";
				builder = null;
			} else {
				builder = new StringBuilder();
				guard = "0";
				step = 3;
			}
			if (step != 0) {
				builder.append("");
				guard = "0";
			}
			Logger.log(tag, builder.append(Integer.parseInt(guard) != 0 ? 1 : S09_05_029_00.getCategoryId(activity)).toString());
			if (totalItemCount > 0) {
				S09_05_029_00.getHeaderView(activity).setVisibility(View.VISIBLE);
			}
			S09_05_029_00 target = activity;
			int next;
			SearchScrollListener listener;
			if (Integer.parseInt("0") != 0) {
				next = 9;
				emptyText = "0";
				listener = null;
			} else {
				// Storing this index makes the firstVisibleItem check above reject further
				// callbacks at the same position.
				S09_05_029_00.setSelectedIndex(target, firstVisibleItem);
				next = 11;
				listener = this;
			}
			S09_05_029_00 progressTarget;
			S09_05_029_00 source;
			if (next != 0) {
				progressTarget = listener.activity;
				source = activity;
			} else {
				flag = emptyText;
				progressTarget = null;
				source = null;
			}
			// flag is still "0" here, so showProgress gets the category id and page size rather
			// than null and 1.
			if (Integer.parseInt(flag) == 0) {
				categoryText = String.valueOf(S09_05_029_00.getCategoryId(source));
				requestSize = S09_05_029_00.getPageSize();
			}
			progressTarget.showProgress(categoryText, String.valueOf(requestSize));
			activity.scrolledFlag = false;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
