/*
 * Scheduled task that fails a request's pending task with an IOException if nothing has completed
 * it first.
 */
package app.messenger;

import android.os.Bundle;
import android.util.Log;

import app.tasks.TaskCompletionSource;

import java.io.IOException;


/** Fails a request whose response did not come in time. */
final class ResponseTimeout implements Runnable {

    private final TaskCompletionSource<Bundle> callback;

    ResponseTimeout(TaskCompletionSource<Bundle> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // trySetException returns false when the task already has a result, so a late timeout
        // neither overwrites a response nor logs.
        if (callback.trySetException(new IOException("Timed out waiting for a response"))) {
            Log.w("ResponseTimeout", "No response in time; the request is failed");
        }
    }
}
