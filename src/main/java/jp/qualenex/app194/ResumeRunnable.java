/*
 * SaveTask posts this onto the UI thread so that refreshDisplay on the task's owning activity runs
 * there.
 */
package jp.qualenex.app194;

class ResumeRunnable implements Runnable {
    final SaveTask task;

    ResumeRunnable(SaveTask saveTask) {
        this.task = saveTask;
    }

    @Override
    public void run() {
        this.task.owner.refreshDisplay();
    }
}
