package app.messenger;

import android.os.Bundle;
import android.util.Log;

import app.tasks.TaskCompletionSource;

import java.io.IOException;

import jp.qualenex.app194.view.TextHelper;

/** Fails a request whose response did not come in time. */
final class ResponseTimeout implements Runnable {

    private final TaskCompletionSource<Bundle> callback;

    ResponseTimeout(TaskCompletionSource<Bundle> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (callback.trySetException(new IOException(TextHelper.transform("", 46)))) {
            Log.w(TextHelper.transform("", 61), TextHelper.transform("", 97));
        }
    }
}
