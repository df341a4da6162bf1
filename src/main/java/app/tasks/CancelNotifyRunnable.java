/*
 * Runs on the dispatcher's executor to deliver a cancellation: it takes the owning
 * CancellationListenerDispatcher's lock, reads its listener again and calls onCanceled only if
 * that listener is still non-null.
 */
package app.tasks;

final class CancelNotifyRunnable implements Runnable {
    final CancellationListenerDispatcher owner;

    CancelNotifyRunnable(CancellationListenerDispatcher cancellationListenerDispatcher) {
        this.owner = cancellationListenerDispatcher;
    }

    @Override
    public final void run() {
        synchronized (CancellationListenerDispatcher.getLock(this.owner)) {
            CancellationListenerDispatcher cancellationListenerDispatcher = this.owner;
            if (CancellationListenerDispatcher.getListener(cancellationListenerDispatcher) != null) {
                CancellationListenerDispatcher.getListener(cancellationListenerDispatcher).onCanceled();
            }
        }
    }
}
