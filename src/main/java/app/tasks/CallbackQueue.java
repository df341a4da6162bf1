package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

/**
 * Handle {@link CompletionDispatcher} for task callbacks.
 *
 * Callbacks can be enqueued to this CallbackQueue and they are invoked when
 * {@link #drain} is called, which happens after the task is completed.
 */
final class CallbackQueue {

    @GuardedBy("mLock")
    private Queue<CompletionDispatcher> queue;

    @GuardedBy("mLock")
    private boolean draining;

    private final Object lock = new Object();

    /** Adds a callback to the lifecycle queue. */
    public final void enqueue(CompletionDispatcher callback) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(callback);
        }
    }

    /** Drains the lifecycle queue and executes callback. */
    public final void drain(Task task) {
        synchronized (lock) {
            if (queue == null || draining) {
                return;
            }
            // Ensure only one thread draining the queue at a time
            draining = true;
        }

        CompletionDispatcher dispatcher;
        while (true) {
            synchronized (lock) {
                dispatcher = queue.poll();
                if (dispatcher == null) {
                    draining = false;
                    return;
                }
            }
            dispatcher.dispatch(task);
        }
    }
}
