/*
 * Delivers success and error results to a ResultCallback on the main thread, and drops them when
 * the callback is null.
 */
package app.callback;

import android.os.Handler;
import android.os.Looper;

/**
 * コールバックへの結果通知をメインスレッドで行う
 */
public final class ListenerDispatcher {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ListenerDispatcher() {
    }

    private static void post(Runnable runnable) {
        // On the main thread the callback runs before the notify call returns. From any other
        // thread it is queued on the main looper and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /**
     * 成功を通知します。
     *
     * @param callback 通知先
     * @param result   結果
     */
    @SuppressWarnings("unchecked")
    public static <T> void notifySuccess(final ResultCallback<T> callback, final Object result) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                // The cast is not checked here, so a result of another type fails only where the
                // callback uses it.
                callback.onSuccess((T) result);
            }
        });
    }

    /**
     * 失敗を通知します。
     *
     * @param callback 通知先
     * @param error    原因
     */
    public static void notifyError(final ResultCallback<?> callback, final Throwable error) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }
}
