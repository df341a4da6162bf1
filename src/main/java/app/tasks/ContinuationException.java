package app.tasks;

/**
 * Runtime version of {@link java.util.concurrent.ExecutionException}: thrown when the result of a
 * failed task is read, carrying the task's exception as its cause.
 */
public class ContinuationException extends RuntimeException {

    /**
     * Unchecked, so code that reads a result needs no throws clause; the task's exception stays
     * reachable through getCause.
     */
    public ContinuationException(Throwable cause) {
        super(cause);
    }
}
