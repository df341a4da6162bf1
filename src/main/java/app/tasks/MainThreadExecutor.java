/*
 * Executor that posts each command to a Handler on the main looper, so commands run later on the
 * main thread in posting order.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.remote.BaseHandler;

final class MainThreadExecutor implements Executor {
    private final Handler mainHandler = new BaseHandler(Looper.getMainLooper());

    public MainThreadExecutor() {}

    /** Posts the runnable to the main thread. */
    @Override
    public final void execute(Runnable command) {
        mainHandler.post(command);
    }
}
