package app.tasks;

/** Receives a task once it has completed. */
interface CompletionDispatcher<TResult> {

  /** Invokes listener callback when the task is completed */
  void dispatch(Task task);
}
