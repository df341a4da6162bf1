package app.tasks;

/** Listener called with the exception when a Task fails. */
public interface FailureListener {

    /** Called when the task fails, with the exception that caused it. */
    void onFailure(Exception e);
}
