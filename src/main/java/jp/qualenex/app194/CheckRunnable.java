/*
 * Builds an HttpRequest from the activity's search condition, then posts CheckResultRunnable with
 * it to the UI thread.
 */
package jp.qualenex.app194;

import app.feed.FeedItemParser;

import app.net.HttpRequest;

class CheckRunnable implements Runnable {
	final S09_09_014_00 activity;
	
	CheckRunnable(S09_09_014_00 activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		HttpRequest request = FeedItemParser.buildRequest(activity, S09_09_014_00.getSearchCondition(activity));
		// The result handler reaches the activity through this runnable.
		activity.runOnUiThread(new CheckResultRunnable(this, request));
	}
}
