/*
 * Passes a failed task's exception to one FailureListener on a chosen executor. dispatch treats
 * any task that is neither successful nor canceled as failed and returns early when no listener is
 * set. Otherwise it queues a FailureNotifyRunnable, which reads the listener under the same lock
 * before calling onFailure.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class FailureListenerDispatcher implements CompletionDispatcher {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    private FailureListener listener;

    public FailureListenerDispatcher(Executor executor, FailureListener onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    static FailureListener getListener(FailureListenerDispatcher failureListenerDispatcher) {
        return failureListenerDispatcher.listener;
    }

    static Object getLock(FailureListenerDispatcher failureListenerDispatcher) {
        return failureListenerDispatcher.lock;
    }

    @Override
    public final void dispatch(Task task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new FailureNotifyRunnable(this, task));
    }
}
