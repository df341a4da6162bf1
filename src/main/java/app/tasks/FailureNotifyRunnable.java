/*
 * Delivers a failed task's exception to the listener of its FailureListenerDispatcher, holding
 * that dispatcher's lock and checking the listener for null again before the call.
 */
package app.tasks;

import api.connection.Preconditions;

final class FailureNotifyRunnable implements Runnable {
    final FailureListenerDispatcher owner;
    final Task task;

    FailureNotifyRunnable(FailureListenerDispatcher failureListenerDispatcher, Task task) {
        this.owner = failureListenerDispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (FailureListenerDispatcher.getLock(this.owner)) {
            FailureListenerDispatcher failureListenerDispatcher = this.owner;
            if (FailureListenerDispatcher.getListener(failureListenerDispatcher) != null) {
                // getException is read when the runnable runs and passes through
                // Preconditions.checkNotNull before it reaches the listener.
                FailureListenerDispatcher.getListener(failureListenerDispatcher).onFailure(
                        Preconditions.checkNotNull(this.task.getException()));
            }
        }
    }
}
