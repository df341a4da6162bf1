package app.tasks;

import java.util.concurrent.Executor;

/** The {@link Executor}s that tasks run their listeners on when the caller names none. */
public final class TaskExecutors {

    /** Runs the listener on the main thread. */
    public static final Executor MAIN_THREAD = new MainThreadExecutor();

    /** Runs the listener at once, on the thread that completes the task. */
    public static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Runs synchronously on the completing thread, so a slow listener holds up whoever
            // completed the task.
            command.run();
        }
    };

    /**
     * Constants holder only; nothing creates an instance.
     */
    private TaskExecutors() {}
}
