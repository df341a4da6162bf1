package app.tasks;

import java.util.concurrent.Executor;

/**
 * A {@code CompletionDispatcher} that chains a continuation function.
 *
 * <p>The continuation is executed on the supplied {@code Executor} when the task is complete. The
 * results of the continuation's execution are used to complete the chained task.
 */
/* package */ final class ContinuationDispatcher implements CompletionDispatcher {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskImpl completionSource;

    public ContinuationDispatcher(Executor executor, Continuation continuation, TaskImpl taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = taskCompletionSource;
    }

    static Continuation getContinuation(ContinuationDispatcher contDispatcher) {
        return contDispatcher.continuation;
    }

    static TaskImpl getCompletionSource(ContinuationDispatcher contDispatcher) {
        return contDispatcher.completionSource;
    }

    @Override
    public final void dispatch(Task task) {
        this.executor.execute(new ContinuationRunnable2(this, task));
    }
}
