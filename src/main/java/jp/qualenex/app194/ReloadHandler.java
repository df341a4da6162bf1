package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Handler bound to the given looper that ends a diary reload and swaps the views between the
 * loaded list and the empty view. The message contents are ignored.
 */
class ReloadHandler extends Handler {
	final S09_05_001_00 activity;

	ReloadHandler(S09_05_001_00 activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.onReloadStarted();
		if (S09_05_001_00.getDiaryAdapter(activity).getCount() > 0) {
			S09_05_001_00.getLoadingIndicator(activity).setVisibility(View.VISIBLE);
			S09_05_001_00.getFriendLoadingIndicator(activity).setVisibility(View.GONE);
			S09_05_001_00.getListView(activity).setVisibility(View.VISIBLE);
			S09_05_001_00.getFooterView(activity).setVisibility(View.GONE);
			activity.findViewById(R.id.emptyView).setVisibility(View.GONE);
		} else {
			S09_05_001_00.getLoadingIndicator(activity).setVisibility(View.VISIBLE);
			activity.findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
			S09_05_001_00.getListView(activity).setVisibility(View.GONE);
		}

		S09_05_001_00.getProgressView(activity).setVisibility(View.GONE);
		activity.finishLoading();
		if (S09_05_001_00.getLoadingIndicator(activity).isRefreshing()) {
			S09_05_001_00.getLoadingIndicator(activity).onRefreshComplete();
		}
		activity.refreshButton.setEnabled(true);
		S09_05_001_00.setLoading(activity, false);
		activity.resetState();

		// A reload requested while loading was still true is deferred to here and replayed once,
		// after the loading state has been cleared.
		if (S09_05_001_00.isPendingReload(activity)) {
			S09_05_001_00.setPendingReload(activity, false);
			activity.reloadData();
		}

		S09_05_001_00.setBusy(activity, false);
		// The load-more check is posted only when reloadPosted was false, so it runs after the
		// list has laid out, and not after a load that failed (ProductListLoader sets loadFinished),
		// which would only ask again. The flag is cleared afterwards either way, so a set flag skips
		// exactly one post.
		if (!activity.reloadPosted && !activity.loadFinished) {
			S09_05_001_00.getListView(activity).post(new LoadMoreRunnable(this));
		}
		activity.reloadPosted = false;
	}
}
