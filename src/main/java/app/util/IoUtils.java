package app.util;

import java.io.Closeable;
import java.io.IOException;

/** Closing streams and readers whose close may fail without harm. */
public final class IoUtils {

    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is accepted so a finally block can close without its own null check.
        if (closeable == null) {
            return;
        }
        // Only IOException is swallowed; a RuntimeException from close still propagates.
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to do: the reader was only read
        }
    }
}
