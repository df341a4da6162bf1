package app.tasks;

/**
 * Wraps a {@link Continuation} that expects to return another {@link Task}.
 *
 * <p>Similar to {@link Continuation}, but returns another {@link Task}. The result of the returned
 * task will be the result of the this task.
 *
 * @param <TResult> Result type of the previous {@link Task}, if any
 * @param <TContinuationResult> Continuation result type
 */
public interface SuccessContinuation<TResult, TContinuationResult> {

    /**
     * Returns another {@link Task} to be used in determining the result of the task.
     * Returning null fails the task with a NullPointerException.
     *
     * @param result The result of the previous Task, if it was successful. <code>null</code> is a
     *    valid parameter if the previous <code>Task</code>'s result type is <code>Void</code> or
     *    if the <code>Task</code> succeeded with a <code>null</code> result.
     * @return A {@link Task} whose result will also be the result the task this
     *    continuation is being called on.
     */
    Task<TContinuationResult> then(TResult result);
}
