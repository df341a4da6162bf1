package binding;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import java.util.concurrent.Executor;

/**
 * Binds and unbinds the services that the bundled clients connect to.
 */
public final class ServiceBinder {
    /**
     * Created eagerly at class load; the class holds no fields, so one shared instance serves
     * every caller.
     */
    private static final ServiceBinder instance = new ServiceBinder();

    private ServiceBinder() {
    }

    public static ServiceBinder getInstance() {
        return instance;
    }

    public boolean bind(Context context, Intent intent, ServiceConnection connection, int flags) {
        // Without a client name or executor, connection callbacks run on the main thread.
        return bind(context, null, intent, connection, flags, null);
    }

    /**
     * Binds to the service of the intent.
     *
     * @param clientName name of the client that binds (kept for the connection's owner; not sent)
     * @param executor   where the connection's callbacks run, or null for the main thread
     * @return whether the system is bringing the service up
     */
    public boolean bind(Context context, String clientName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        // The executor overload of bindService exists only from API 29. Below that, or with a null
        // executor, the executor is ignored and callbacks run on the main thread.
        if (executor != null && Build.VERSION.SDK_INT >= 29) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    public void unbind(Context context, ServiceConnection connection) {
        // unbindService throws IllegalArgumentException for a connection that is not bound, so
        // unbinding twice is harmless here.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // the service had already gone away
        }
    }
}
