/*
 * Handles the message that ends a search on the browser activity. It hides the root view, resets
 * the footer and blocked flags, shows the keyword in the search label and stops a running refresh
 * animation. When the adapter's query is empty, it rebuilds the entry list in place from
 * getItems2, updates the total count, shows an alert if nothing was found, posts a
 * PullRefreshRunnable to the grid and logs the count. For any other query, including a null one,
 * it passes the browser and its list adapter to dispatchResult.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.logging.Logger;

class ResultMessageHandler extends Handler {
	/**
	 * Every step reads or changes fields of this activity; the handler keeps no other state.
	 */
	final S13_00_001_00 browser;

	ResultMessageHandler(S13_00_001_00 browser, Looper looper) {
		super(looper);
		this.browser = browser;
	}

	@Override
	public void handleMessage(Message msg) {
		S13_00_001_00 activity = this.browser;
		// each step is guarded by parseInt/counter checks that decide whether it runs
		int index = Integer.parseInt("0");
		int builderStep = 12;
		int postStep = 8;
		String v = "0";
		int step;
		String v1;
		if (index != 0) {
			v1 = "0";
			step = 12;
		} else {
			// The root view is hidden first, and the flags below are reset on every message,
			// whichever branch follows.
			S13_00_001_00.getRootView(activity).setVisibility(View.GONE);
			v1 = "0";
			step = 8;
		}

		int tagStep = 0;
		S13_00_001_00 countOwner = null;
		S13_00_001_00 target;
		int flagStep;
		if (step != 0) {
			target = this.browser;
			v1 = "0";
			flagStep = 0;
		} else {
			flagStep = step + 7;
			target = null;
		}

		if (Integer.parseInt(v1) != 0) {
			flagStep += 14;
		} else {
			// footerVisible false and blocked false return the browser to idle; the posted
			// PullRefreshRunnable may set footerVisible true again.
			target.footerVisible = false;
			target = this.browser;
			flagStep += 3;
			v1 = "0";
		}

		ResultMessageHandler handler;
		int viewStep;
		if (flagStep != 0) {
			target.blocked = false;
			handler = this;
			v1 = "0";
			viewStep = 0;
		} else {
			viewStep = flagStep + 12;
			handler = null;
		}

		int viewIndex = Integer.parseInt(v1);
		int seed = 1;
		Activity host;
		int viewId;
		if (viewIndex != 0) {
			viewStep += 11;
			host = null;
			viewId = 1;
		} else {
			host = handler.browser;
			viewStep += 13;
			viewId = R.id.textSearchWindowStr;
			v1 = "0";
		}

		TextView searchText;
		if (viewStep != 0) {
			searchText = (TextView) host.findViewById(viewId);
			v1 = "0";
		} else {
			searchText = null;
		}

		if (Integer.parseInt(v1) == 0) {
			// The search label is refreshed with the browser's current keyword.
			searchText.setText(S13_00_001_00.getKeyword(this.browser));
		}

		// cancel is called only when the refresh view reports it is running.
		if (S13_00_001_00.getRefreshView(this.browser).isRunning()) {
			S13_00_001_00.getRefreshView(this.browser).cancel();
		}

		// "".equals is false for a null query, so null goes to dispatchResult, not to the local
		// reload.
		if ("".equals(this.browser.listAdapter.getQuery())) {
			int logKey = 6;
			try {
				S13_00_001_00 owner = this.browser;
				int listStep;
				String v2;
				ResultMessageHandler clearOwner;
				if (Integer.parseInt("0") != 0) {
					listStep = 15;
					v2 = "0";
					clearOwner = null;
				} else {
					// The list object is kept and only its contents are replaced, then the adapter
					// is told the data changed.
					S13_00_001_00.getEntries(owner).clear();
					clearOwner = this;
					v2 = "0";
					listStep = 7;
				}

				ResultMessageHandler itemsOwner;
				ArrayList list;
				int addStep;
				if (listStep != 0) {
					list = S13_00_001_00.getEntries(clearOwner.browser);
					itemsOwner = this;
					v2 = "0";
					addStep = 0;
				} else {
					addStep = listStep + 14;
					list = null;
					itemsOwner = null;
				}

				if (Integer.parseInt(v2) != 0) {
					addStep += 5;
				} else {
					list.addAll(S13_00_001_00.getItems2(itemsOwner.browser));
					addStep += 8;
					v2 = "0";
				}

				S13_00_001_00 adapterOwner;
				if (addStep != 0) {
					adapterOwner = this.browser;
					v2 = "0";
					addStep = 0;
				} else {
					addStep += 11;
					adapterOwner = null;
				}

				int countStep;
				ResultMessageHandler countHandler;
				if (Integer.parseInt(v2) != 0) {
					countStep = addStep + 8;
					countHandler = null;
				} else {
					S13_00_001_00.getAdapter(adapterOwner).notifyDataSetChanged();
					countStep = addStep + 6;
					countHandler = this;
				}

				S13_00_001_00 totalOwner;
				int total;
				if (countStep != 0) {
					totalOwner = countHandler.browser;
					total = S13_00_001_00.getTotalCount(totalOwner);
				} else {
					totalOwner = null;
					total = 1;
				}
				// The stored total grows by the page index: a total of 20 with page index 3
				// becomes 23.
				S13_00_001_00.setTotalCount(totalOwner, total + S13_00_001_00.getPageIndex(this.browser));
			} catch (Exception e) {
				int errorSeed;
				if (Integer.parseInt("0") != 0) {
					logKey = 1;
					errorSeed = 1;
				} else {
					errorSeed = StringDecoder.randomNumber();
				}
				Logger.log(StringDecoder.decode(logKey, errorSeed * 3 % errorSeed != 0 ? StringDecoder.decode(20, "") : ""), e.toString());
			}

			// An empty list after the reload, including one emptied by a failed reload, raises an
			// alert whose button only closes it.
			if (S13_00_001_00.getEntries(this.browser).size() == 0) {
				S13_00_001_00 alertOwner = this.browser;
				int base;
				int offset;
				if (Integer.parseInt("0") != 0) {
					base = 0;
					offset = 0;
				} else {
					base = 80;
					offset = 63;
				}
				int messageKey = offset + base;
				int alertSeed = StringDecoder.randomNumber();
				alertOwner.showAlert(null, StringDecoder.decode(messageKey, alertSeed * 4 % alertSeed == 0 ? "" : StringDecoder.decode(58, "")), new NoOpDialogClickListener(this));
			}

			S13_00_001_00 gridOwner = this.browser;
			String v3;
			View gridView;
			PullRefreshRunnable refresh;
			if (Integer.parseInt("0") != 0) {
				v3 = "0";
				gridView = null;
				refresh = null;
			} else {
				gridView = S13_00_001_00.getGridView(gridOwner);
				refresh = new PullRefreshRunnable(this);
				v3 = "0";
				postStep = 14;
			}

			if (postStep != 0) {
				// The refresh check is posted to the grid view, so it runs on a later pass of the
				// UI queue, after this message has finished.
				gridView.post(refresh);
				tagStep = 44;
				v3 = "0";
			}

			int tagSeed;
			if (Integer.parseInt(v3) != 0) {
				tagSeed = 1;
				tagStep = 1;
			} else {
				tagStep += 120;
				tagSeed = StringDecoder.randomNumber();
			}
			String tag = StringDecoder.decode(tagStep, tagSeed * 5 % tagSeed != 0 ? TextHelper.transform("", 82) : "");

			StringBuilder sb;
			if (Integer.parseInt("0") != 0) {
				v = "0";
				sb = null;
			} else {
				sb = new StringBuilder();
				builderStep = 7;
			}

			int prefixKey;
			if (builderStep != 0) {
				prefixKey = 67;
				v = "0";
			} else {
				prefixKey = 1;
			}

			int factor;
			int divisor;
			if (Integer.parseInt(v) != 0) {
				factor = 1;
				divisor = 1;
			} else {
				seed = StringDecoder.randomNumber();
				factor = 2;
				divisor = seed;
			}
			String prefix = StringDecoder.decode(prefixKey, seed * factor % divisor != 0 ? StringDecoder.decode(68, "") : "");
			if (Integer.parseInt("0") == 0) {
				sb.append(prefix);
				countOwner = this.browser;
			}
			// The log text is the decoded prefix followed by the total count. countOwner is set to
			// the browser just above, before getTotalCount reads it.
			Logger.log(tag, sb.append(String.valueOf(S13_00_001_00.getTotalCount(countOwner))).toString());
		} else {
			S13_00_001_00 owner = this.browser;
			// A non-empty query hands the work to dispatchResult, which gets the browser and its
			// listAdapter.
			S13_00_001_00.dispatchResult(owner, owner.listAdapter);
		}
	}
}
