package app.tasks;

/** Listener called when a Task is explicitly canceled. */
public interface OnCanceledListener {

    /** Called when the task is explicitly canceled. */
    void onCanceled();
}
