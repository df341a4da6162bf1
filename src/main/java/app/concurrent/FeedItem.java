package app.concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks handed to it one after another, in the order they came, on the executor it wraps.
 */
final class FeedItem implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * The task handed to the executor. Null means none is running, so the next execute() starts
     * one.
     */
    private Runnable active;

    FeedItem(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    // In finally, so the queue moves on even when a task throws.
                    scheduleNext();
                }
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    /**
     * Synchronized with execute(), so active and tasks change together.
     */
    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
