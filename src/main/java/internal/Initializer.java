package internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One-time set-up of the bundled IPC clients: the first client that starts marks the layer as
 * set up; later calls find it done.
 */
public final class Initializer {
    private static final AtomicBoolean initialized = new AtomicBoolean();

    private Initializer() {
    }

    /**
     * Marks the layer as set up.
     *
     * @return true for the call that did the set-up, false when it had been done before
     */
    public static boolean initialize() {
        // Only one caller gets true even when threads race; the flag is never reset.
        return initialized.compareAndSet(false, true);
    }

    public static boolean isInitialized() {
        return initialized.get();
    }
}
