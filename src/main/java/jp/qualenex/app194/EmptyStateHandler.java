/*
 * Handles a message on the given looper that ends a ranking load. It chooses the visible views by
 * whether the ranking adapter holds rows, then ends loading, re-enables the refresh button and
 * clears the loading, empty and busy flags.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class EmptyStateHandler extends Handler {
	final S09_05_001_00 activity;

	EmptyStateHandler(S09_05_001_00 activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.onEmptyStateStarted();
		// A null adapter counts as empty, so emptyView is shown and the other views keep their
		// visibility.
		if (S09_05_001_00.getRankingAdapter(activity) != null && S09_05_001_00.getRankingAdapter(activity).getCount() > 0) {
			S09_05_001_00.getLoadingIndicator(activity).setVisibility(View.GONE);
			S09_05_001_00.getFriendLoadingIndicator(activity).setVisibility(View.GONE);
			S09_05_001_00.getListView(activity).setVisibility(View.GONE);
			S09_05_001_00.getFooterView(activity).setVisibility(View.VISIBLE);
			activity.findViewById(R.id.emptyView).setVisibility(View.GONE);
		} else {
			activity.findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
		}

		S09_05_001_00.getProgressView(activity).setVisibility(View.GONE);
		activity.finishLoading();
		activity.refreshButton.setEnabled(true);
		S09_05_001_00.setLoading(activity, false);
		S09_05_001_00.setEmptyFlag(activity, false);
		S09_05_001_00.setBusy(activity, false);
	}
}
