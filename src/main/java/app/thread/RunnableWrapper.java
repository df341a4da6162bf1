package app.thread;

import android.os.Process;

/** Runs a thread's work at the priority its factory gave it. */
final class RunnableWrapper implements Runnable {
    private final Runnable runnable;
    private final int priority;

    RunnableWrapper(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Set on the running thread before the work starts, so all of the wrapped work runs at
        // this priority, on the android.os.Process scale.
        Process.setThreadPriority(this.priority);
        this.runnable.run();
    }
}
