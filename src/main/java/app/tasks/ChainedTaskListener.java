package app.tasks;

import java.util.concurrent.Executor;

/**
 * A {@code CompletionDispatcher} that chains continuations.
 *
 * <p>The continuation is executed on the supplied {@code Executor} when the task is complete. The
 * chaining task act as a proxy listener for the new task returned by the continuation. It receives
 * the result of the child task and then forwards it on to its listeners via the {@code
 * completionSource}.
 *
 * @param <TResult> The result type of the Task being continued.
 * @param <TContinuationResult> The result type of the continuation.
 */
/* package */ final class ChainedTaskListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, FailureListener, OnCanceledListener, CompletionDispatcher {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskImpl completionSource;

    public ChainedTaskListener(Executor executor, Continuation continuation, TaskImpl taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = taskCompletionSource;
    }

    static Continuation getContinuation(ChainedTaskListener thenDispatcher) {
        return thenDispatcher.continuation;
    }

    static TaskImpl getCompletionSource(ChainedTaskListener thenDispatcher) {
        return thenDispatcher.completionSource;
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.completionSource.setResult(result);
    }

    @Override
    public final void onCanceled() {
        this.completionSource.trySetCancelled();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.completionSource.setException(exc);
    }

    @Override
    public final void dispatch(Task task) {
        this.executor.execute(new ContinuationTaskRunnable(this, task));
    }
}
