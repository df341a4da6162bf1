package app.tasks;

/**
 * Listener called with the result when a Task is completed successfully.
 *
 * <p>Receives the object produced by the {@link Task} as a parameter.
 */
public interface OnSuccessListener<TResult> {

  /** Called if the task succeeded. */
  void onSuccess(TResult result);
}
