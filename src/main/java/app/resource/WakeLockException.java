package app.resource;

/**
 * Thrown when a wake lock can't be made: the device gives no power manager.
 */
public class WakeLockException extends IllegalStateException {

    /**
     * Extends IllegalStateException, so callers catching that also catch this.
     */
    public WakeLockException(String message) {
        super(message);
    }
}
