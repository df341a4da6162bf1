package app.tasks;

/**
 * A wrapper around {@link TaskImpl} that provides ways to set the result or exception on a task.
 *
 * A {@link Task} handles the consumer side of {@link Task} APIs, while this class can be used to
 * control the result of the task.
 *
 * <p>This is a convenience wrapper to get a task immediately without having to implement your own
 * version of the {@link Task} class.
 *
 * @param <TResult> The type of the <code>Task</code> which will be controlled by this <code>TaskCompletionSource</code>.
 */
public class TaskCompletionSource<TResult> {

  /** Exposes the methods of the source task to the implementing clients. */
  private final TaskImpl task = new TaskImpl();

  /** @return Task representing this task source. */
  public Task<TResult> getTask() {
    return task;
  }

  /**
   * Completes the task and sets the exception that indicates why the task failed.
   *
   * @param exception The exception to be set
   * @throws IllegalStateException If the task is already completed.
   */
  public void setException(Exception exception) {
    task.setException(exception);
  }

  /**
   * Completes the task with the specified result value.
   *
   * @param result The result to be set.
   * @throws IllegalStateException If the task is already completed.
   */
  public void setResult(TResult result) {
    task.setResult(result);
  }

  /**
   * Attempts to complete the task with an exception. Returns whether or not the action actually
   * completed the task (<code>false</code> if the task was already completed).
   *
   * @param exception Exception to set.
   * @return true if result is set successfully; false if otherwise
   */
  public boolean trySetException(Exception exception) {
    return task.trySetException(exception);
  }

  /**
   * Attempts to complete the task with a result. Returns whether or not the action actually
   * completed the task (<code>false</code> if the task was already completed).
   *
   * @param result Result to set
   * @return true if result is set successfully; false if otherwise
   */
  public boolean trySetResult(TResult result) {
    return task.trySetResult(result);
  }
}
