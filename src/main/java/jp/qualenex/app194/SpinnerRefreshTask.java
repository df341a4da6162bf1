/*
 * Fills both spinners of the activity reached through the given RefreshTask, in order, then hides
 * the progress indicator shown in initViews.
 */
package jp.qualenex.app194;

class SpinnerRefreshTask implements Runnable {

	@Override
	public void run() {
		S09_08_027_00.refreshSpinner1(refreshTask.this$0);
		S09_08_027_00.refreshSpinner2(refreshTask.this$0);
		refreshTask.this$0.hideProgress();
	}

	final RefreshTask refreshTask;

	SpinnerRefreshTask(RefreshTask refreshTask) {
		this.refreshTask = refreshTask;
	}
}
