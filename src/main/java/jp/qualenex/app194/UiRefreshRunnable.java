/*
 * Posted to the UI thread by DataLoadTask, it passes that task's owner to ErrorDialogs.show.
 */
package jp.qualenex.app194;

import app.log.ErrorDialogs;

class UiRefreshRunnable implements Runnable {

    private final DataLoadTask task;

    UiRefreshRunnable(DataLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ErrorDialogs.show(this.task.owner);
    }
}
