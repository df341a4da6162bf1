/*
 * The constructor adds the session parameter first; add() appends more and returns this for
 * chaining; start() shows loading and passes run() to the activity's background runner, and run()
 * ends on the UI thread.
 */
package jp.qualenex.app194;

import android.text.TextUtils;

import app.data.SessionStore;
import app.net.HttpRequest;

/**
 * 書き込みの画面(日記のコメントの確認・返事、日記の画像、ボイスの投稿とコメント)が一つの要求を裏で送り、
 * 結果を画面のスレッドで返します。通信できない、エラーの結果、本文のない応答はどれも失敗です。
 */
class PostTask implements Runnable {
	interface Listener {
		void onPosted(boolean success);
	}

	private final BaseActivity activity;
	private final HttpRequest request;
	private final Listener listener;

	PostTask(BaseActivity activity, String requestName, Listener listener) {
		this.activity = activity;
		this.listener = listener;
		request = new HttpRequest(requestName);
		request.setContext(activity);
		request.addParam("session", SessionStore.getInstance().getSession());
	}

	PostTask add(String name, String value) {
		// A null value becomes an empty string before it is added.
		request.addParam(name, value == null ? "" : value);
		return this;
	}

	void start() {
		activity.showLoading();
		activity.runInBackground(this);
	}

	@Override
	public void run() {
		request.execute();
		final boolean success = !request.isFailed() && !TextUtils.isEmpty(request.getResponseBody());
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Loading is hidden before onPosted, so the listener runs with the indicator
				// already gone.
				activity.hideLoading();
				listener.onPosted(success);
			}
		});
	}
}
