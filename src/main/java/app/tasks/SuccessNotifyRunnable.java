/*
 * Calls the OnCompleteListener of its SuccessListenerDispatcher with the whole Task rather than
 * its result, so the listener inspects the outcome itself. The call is made under the dispatcher's
 * lock and only if the listener is non-null.
 */
package app.tasks;

final class SuccessNotifyRunnable implements Runnable {

    final SuccessListenerDispatcher owner;
    final Task task;

    SuccessNotifyRunnable(SuccessListenerDispatcher successListenerDispatcher, Task task) {
        this.owner = successListenerDispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (SuccessListenerDispatcher.getLock(this.owner)) {
            SuccessListenerDispatcher successListenerDispatcher = this.owner;
            if (SuccessListenerDispatcher.getListener(successListenerDispatcher) != null) {
                SuccessListenerDispatcher.getListener(successListenerDispatcher).onSuccess(this.task);
            }
        }
    }
}
