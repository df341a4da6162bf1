/*
 * Holds one lazily created, process-wide ServiceConnectionManager and an optional shared
 * HandlerThread, both created under a single static lock. Subclasses supply bind and unbind keyed
 * by ConnectionKey. unbindService builds that key from raw intent parts and forwards to unbind.
 */
package api.connection;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

import jp.qualenex.app194.view.TextHelper;

public abstract class ConnectionManager {
    private static final Object lock = new Object();
    private static int versionCode = 4225;
    private static boolean useHandlerThread;
    static HandlerThread handlerThread;
    private static ServiceConnectionManager instance;

    public static int getVersionCode() {
        return versionCode;
    }

    public static ConnectionManager getInstance(Context context) {
        Object object = lock;
        synchronized (object) {
            if (instance == null) {
                // Only the application context is passed on, so the singleton does not keep a
                // shorter-lived context. Its looper is the handler thread's when useHandlerThread
                // is set, and the main looper otherwise.
                instance = new ServiceConnectionManager(context.getApplicationContext(), useHandlerThread ? getHandlerThread().getLooper() : context.getMainLooper());
            }
        }
        return instance;
    }

    public static HandlerThread getHandlerThread() {
        Object object = lock;
        synchronized (object) {
            HandlerThread current = handlerThread;
            if (current != null) {
                return current;
            }
            int seed;
            // Created at most once under the lock. The second constructor argument is the thread
            // priority, and the thread is started before it is returned.
            HandlerThread thread = new HandlerThread(TextHelper.decode((seed = TextHelper.seed())
                    * 3 % seed == 0 ? ""
                    : TextHelper.decode("", 66), -21), 9);
            if (Integer.parseInt("0") != 0) {
                thread = null;
            } else {
                handlerThread = thread;
            }
            thread.start();
            return ConnectionManager.handlerThread;
        }
    }

    protected abstract boolean bind(ConnectionKey key, ServiceConnection connection, String clientName, Executor executor);

    protected abstract void unbind(ConnectionKey key, ServiceConnection connection, String clientName);

    public final void unbindService(String action, String packageName, int flags, ServiceConnection serviceConnection, String clientName, boolean dynamic) {
        // The dynamic flag is part of the key, so it must match the value used when binding, or
        // the lookup in unbind will not find the connection.
        this.unbind(new ConnectionKey(action, packageName, flags, dynamic), serviceConnection, clientName);
    }
}
