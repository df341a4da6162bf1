package app.tasks;

import java.util.concurrent.Callable;

/** Executes a {@link Callable} and propagates the result to the given {@link Task} source. */
final class CallableRunnable implements Runnable {
    final TaskImpl target;
    final Callable callable;

    CallableRunnable(TaskImpl tcs, Callable callable) {
        this.target = tcs;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            target.setResult(callable.call());
        } catch (Exception e) {
            target.setException(e);
        } catch (Throwable e) {
            // Errors that are not exceptions are wrapped
            target.setException(new RuntimeException(e));
        }
    }
}
