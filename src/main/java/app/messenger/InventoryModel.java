package app.messenger;

import android.os.Bundle;

import app.tasks.Continuation;
import app.tasks.Task;

import java.io.IOException;

/**
 * Turns the task of a request sent through {@link MessengerIpcClient} into its response bundle;
 * a failed request ends as an {@link IOException} that carries the cause.
 */
final class InventoryModel implements Continuation<Bundle, Bundle> {

    /**
     * Holds no state, so one shared instance serves every task.
     */
    static final InventoryModel INSTANCE = new InventoryModel();

    private InventoryModel() {
    }

    @Override
    public final Bundle apply(Task<Bundle> task) throws IOException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception cause = task.getException();
        if (cause instanceof IOException) {
            // An IOException is passed on as it is; any other cause is wrapped in one.
            throw (IOException) cause;
        }
        throw new IOException(cause);
    }
}
