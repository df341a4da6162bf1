/*
 * Notifies one OnCompleteListener on a chosen executor. Unlike the failure and cancellation
 * dispatchers, dispatch applies no filter on the task's state and only checks under the lock that
 * a listener is set. It then queues a SuccessNotifyRunnable, which checks again under the same
 * lock before calling onSuccess.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * A {@code CompletionDispatcher} that hands the completed task itself to its listener, whatever
 * the outcome.
 */
/* package */ final class SuccessListenerDispatcher implements CompletionDispatcher {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    private OnCompleteListener listener;

    public SuccessListenerDispatcher(Executor executor, OnCompleteListener onSuccessListener) {
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    static OnCompleteListener getListener(SuccessListenerDispatcher successListenerDispatcher) {
        return successListenerDispatcher.listener;
    }

    static Object getLock(SuccessListenerDispatcher successListenerDispatcher) {
        return successListenerDispatcher.lock;
    }

    @Override
    public final void dispatch(Task task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new SuccessNotifyRunnable(this, task));
    }
}
