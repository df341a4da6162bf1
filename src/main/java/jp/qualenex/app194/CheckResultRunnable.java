/*
 * Runs on the UI thread after CheckRunnable's request: hides the progress indicator and reports
 * success.
 */
package jp.qualenex.app194;

import app.net.HttpRequest;

class CheckResultRunnable implements Runnable {
	final CheckRunnable runnable;
	final HttpRequest request;
	
	CheckResultRunnable(CheckRunnable runnable, HttpRequest request) {
		this.runnable = runnable;    
		this.request = request;
	}
	
	@Override
	public void run() {
		runnable.activity.dismissProgress();
		// An empty error string counts as success; any other error shows no message.
		if ("".equals(request.getError())) {
			runnable.activity.showMessage(runnable.activity.getString(R.string.message_s9_9_search_condition_save_ok), -1);
		}
	}
}
