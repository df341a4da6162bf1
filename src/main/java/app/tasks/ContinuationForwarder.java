package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs a {@link SuccessContinuation} on the result of the previous task and forwards the state
 * of the task it returns over to the target task, using the {@link Executor} in which this
 * continuation was added to the original task.
 */
final class ContinuationForwarder<TResult, TContinuationResult>
        implements OnSuccessListener<TContinuationResult>, FailureListener, OnCanceledListener, CompletionDispatcher {

    private final Executor executor;
    private final TaskImpl targetTask;
    private final SuccessContinuation continuation;

    public ContinuationForwarder(Executor executor, SuccessContinuation continuation, TaskImpl component) {
        this.executor = executor;
        this.continuation = continuation;
        this.targetTask = component;
    }

    /** Gives {@link ContinuationRunnable} access to the continuation. */
    static SuccessContinuation getContinuation(ContinuationForwarder forwarder) {
        return forwarder.continuation;
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        targetTask.setResult(result);
    }

    @Override
    public final void onCanceled() {
        targetTask.trySetCancelled();
    }

    @Override
    public final void onFailure(Exception e) {
        targetTask.setException(e);
    }

    @Override
    public final void dispatch(Task task) {
        executor.execute(new ContinuationRunnable(this, task));
    }
}
