package app.tasks;

import java.io.IOException;

/** Represents a continuation active in a task. */
public interface Continuation<TResult, TContinuationResult> {

    /**
     * Used to continue the task.
     *
     * @param task The previous task.
     * @return The result of the continuation.
     */
    TContinuationResult apply(Task<TResult> task) throws IOException;
}
