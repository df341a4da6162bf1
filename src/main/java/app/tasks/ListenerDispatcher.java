package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class ListenerDispatcher implements CompletionDispatcher {

    private final Executor executor;
    private final Object lock = new Object();
    @GuardedBy("mLock")
    @Nullable private OnSuccessListener listener;

    /**
     * Constructor
     *
     * @param executor the executor to run callback on
     * @param listener the callback listener
     */
    public ListenerDispatcher(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Gives the notifying runnable access to the listener. */
    static OnSuccessListener getListener(ListenerDispatcher dispatcher) {
        return dispatcher.listener;
    }

    /** Gives the notifying runnable access to the lock. */
    static Object getLock(ListenerDispatcher dispatcher) {
        return dispatcher.lock;
    }

    /** Invokes the listener callback when the task succeeded. */
    @Override
    public final void dispatch(Task task) {
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // Success, execute the listener with the result
            executor.execute(new ResultNotifyRunnable(this, task));
        }
    }
}
