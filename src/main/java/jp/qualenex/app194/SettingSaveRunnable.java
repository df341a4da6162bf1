/*
 * Builds the HttpRequest for S09_09_014_00's condition through RequestBuilder and hands it to
 * SaveResultRunnable on the UI thread.
 */
package jp.qualenex.app194;

import app.feed.RequestBuilder;

import app.net.HttpRequest;

class SettingSaveRunnable implements Runnable {
	final S09_09_014_00 activity;
	
	SettingSaveRunnable(S09_09_014_00 activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		HttpRequest request = RequestBuilder.buildRequest(activity, S09_09_014_00.getCondition(activity));
		activity.runOnUiThread(new SaveResultRunnable(this, request));
	}
}
