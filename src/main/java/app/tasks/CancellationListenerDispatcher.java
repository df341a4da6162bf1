/*
 * Forwards a task's cancellation to one OnCanceledListener on a chosen executor. dispatch ignores
 * tasks that are not canceled and checks under the lock that a listener is set. It then queues a
 * CancelNotifyRunnable, which reaches the lock and listener through the static accessors.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * A {@code CompletionDispatcher} that forwards task cancellation to an {@link OnCanceledListener}.
 */
/* package */ final class CancellationListenerDispatcher implements CompletionDispatcher {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    private OnCanceledListener listener;

    public CancellationListenerDispatcher(Executor executor, OnCanceledListener onCanceledListener) {
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    static OnCanceledListener getListener(CancellationListenerDispatcher cancellationListenerDispatcher) {
        return cancellationListenerDispatcher.listener;
    }

    static Object getLock(CancellationListenerDispatcher cancellationListenerDispatcher) {
        return cancellationListenerDispatcher.lock;
    }

    @Override
    public final void dispatch(Task task) {
        if (task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // The executor call is made after the synchronized block ends, so the lock is not held
            // while the executor runs or queues the runnable.
            this.executor.execute(new CancelNotifyRunnable(this));
        }
    }
}
