/*
 * Calls hideProgress on the screen held by the given fetch task, reached through the task's outer
 * field.
 */
package jp.qualenex.app194;

class HideProgressRunnable implements Runnable {
    final /* synthetic */ FetchDocumentTask task;

    HideProgressRunnable(FetchDocumentTask fetchDocumentTask) {
        this.task = fetchDocumentTask;
    }

    @Override
    public void run() {
        this.task.outer.hideProgress();
    }
}
