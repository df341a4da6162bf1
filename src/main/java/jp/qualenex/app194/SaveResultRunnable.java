/*
 * Reports a settings save on the UI thread, choosing a success or failure message from the
 * request's error, then hides the progress indicator.
 */
package jp.qualenex.app194;

import app.net.HttpRequest;

class SaveResultRunnable implements Runnable {
	final SettingSaveRunnable runnable;
	final HttpRequest request;
	
	SaveResultRunnable(SettingSaveRunnable runnable, HttpRequest request) {
		this.runnable = runnable;    
		this.request = request;
	}
	
	@Override
	public void run() {
		// Empty error text means success, shown with -1; any other value shows the failure message
		// with 0.
		if ("".equals(request.getError())) {
			runnable.activity.showMessage(runnable.activity.getString(R.string.message_s9_9_search_condition_save_ok), -1);
		}
		else {
			runnable.activity.showMessage(runnable.activity.getString(R.string.message_s9_9_search_condition_save_ng), 0);
		}
		// Reached from both branches, so progress is always dismissed.
		runnable.activity.dismissProgress();
	}
}
