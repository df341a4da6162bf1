package app.tasks;

/**
 * Listener called when a Task completes, whatever the outcome.
 *
 * <p>Receives the completed {@link Task} itself, so it can check whether it succeeded.
 */
public interface OnCompleteListener<TResult> {

    /** Called when the task is completed. */
    void onComplete(Task<TResult> task);

    /** Hands the completed task to {@link #onComplete}. */
    default void onSuccess(Task<TResult> task) {
        // No outcome check happens here: onComplete also receives failed or canceled tasks and
        // must inspect the task itself.
        onComplete(task);
    }
}
