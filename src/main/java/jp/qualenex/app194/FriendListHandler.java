/*
 * Finishes a friend-list load on the handler's looper. It switches between the friend list and its
 * empty view by adapter count, ends the refresh and loading state, runs any reload queued
 * meanwhile, and then may post a FriendRefreshRunnable to fetch more.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class FriendListHandler extends Handler {
	final S09_05_001_00 activity;

	FriendListHandler(S09_05_001_00 activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.onFriendListStarted();
		if (S09_05_001_00.getFriendAdapter(activity).getCount() > 0) {
			S09_05_001_00.getFriendLoadingIndicator(activity).setVisibility(View.VISIBLE);
			S09_05_001_00.getListView(activity).setVisibility(View.GONE);
			S09_05_001_00.getFooterView(activity).setVisibility(View.GONE);
			S09_05_001_00.getFriendListView(activity).setVisibility(View.VISIBLE);
			activity.findViewById(R.id.friendEmptyView).setVisibility(View.GONE);
		} else {
			// With zero friends the info dialog is shown again on every such message.
			activity.showMessageDialog(null, activity.getString(R.string.friend_dialog_info_message), null);
			S09_05_001_00.getFriendLoadingIndicator(activity).setVisibility(View.VISIBLE);
			activity.findViewById(R.id.friendEmptyView).setVisibility(View.VISIBLE);
			S09_05_001_00.getFriendListView(activity).setVisibility(View.GONE);
		}

		S09_05_001_00.getProgressView(activity).setVisibility(View.GONE);
		activity.finishLoading();
		// onRefreshComplete is called only while a pull refresh is running.
		if (S09_05_001_00.getFriendLoadingIndicator(activity).isRefreshing()) {
			S09_05_001_00.getFriendLoadingIndicator(activity).onRefreshComplete();
		}
		activity.refreshButton.setEnabled(true);
		S09_05_001_00.setLoading(activity, false);
		S09_05_001_00.setFriendEmptyFlag(activity, false);

		if (S09_05_001_00.isPendingReload(activity)) {
			// The flag is cleared before reloadData, so a queued reload runs once.
			S09_05_001_00.setPendingReload(activity, false);
			activity.reloadData();
		}

		S09_05_001_00.setBusy(activity, false);

		// A set friendReloadPosted skips exactly one post, since it is cleared right after either
		// way.
		if (!activity.friendReloadPosted) {
			S09_05_001_00.getFriendListView(activity).post(new FriendRefreshRunnable(this));
		}
		activity.friendReloadPosted = false;
	}
}
