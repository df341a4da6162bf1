/*
 * Hands the task's result to the listener of its owning ListenerDispatcher. Under the owner's lock
 * it fetches that listener and, if it is non-null, calls onSuccess with task.getResult(), which is
 * read when the runnable runs.
 */
package app.tasks;

final class ResultNotifyRunnable implements Runnable {
    final ListenerDispatcher owner;
    final Task task;

    ResultNotifyRunnable(ListenerDispatcher internalListenerDispatcher, Task task) {
        this.owner = internalListenerDispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (ListenerDispatcher.getLock(this.owner)) {
            ListenerDispatcher internalListenerDispatcher = this.owner;
            if (ListenerDispatcher.getListener(internalListenerDispatcher) != null) {
                ListenerDispatcher.getListener(internalListenerDispatcher).onSuccess(this.task.getResult());
            }
        }
    }
}
