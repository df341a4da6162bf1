/*
 * Tracks bound service connections per ConnectionKey and shares one binding state among every
 * ServiceConnection registered for the same key. bind and unbind both change the connections map
 * while holding its monitor. When the last client leaves a key, unbind posts message 0 for that
 * key after a delay, and a later bind for the same key removes that pending message. The static
 * accessors expose the context, handler, tracker, map and idle timeout to other classes in the
 * package.
 */
package api.connection;

import lang.StringDecoder;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.remote.BaseHandler;
import binding.ServiceBinder;
import jp.qualenex.app194.view.TextHelper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class ServiceConnectionManager extends ConnectionManager {
    private final Context context;
    private volatile Handler handler;
    private final ServiceBinder tracker;
    private final long unbindDelayMillis;
    private final long idleTimeoutMillis;
    @GuardedBy("connectionStatus")
    private final HashMap<ConnectionKey, ServiceConnectionState> connections = new HashMap();
    /**
     * Built with this manager and installed as the handler's callback, so the delayed messages
     * posted by unbind are delivered to it on the given looper.
     */
    private final ServiceTimeoutCallback callback = new ServiceTimeoutCallback(this, null);

    ServiceConnectionManager(Context context, Looper looper) {
        this.context = context.getApplicationContext();
        handler = new BaseHandler(looper, this.callback);
        tracker = ServiceBinder.getInstance();
        // Delay between the last unbind for a key and its queued message 0.
        unbindDelayMillis = 5000L;
        // Not read directly in this class; other classes get it through getIdleTimeout.
        idleTimeoutMillis = 300000L;
    }

    @Override
    protected final void unbind(ConnectionKey connectionKey, ServiceConnection connection, String clientName) {
        int seed = StringDecoder.seed();
        Preconditions.checkNotNull(connection, StringDecoder.decode(-66,
                seed * 2 % seed == 0 ? ""
                : StringDecoder.decode(61, "")));
        synchronized (this.connections) {
            ServiceConnectionState data = this.connections.get(connectionKey);
            Message message = null;
            String s = null;
            // Unbinding a key that has no state in the map is an error rather than a no-op.
            if (data == null) {
                if (Integer.parseInt("0") == 0) {
                    s = connectionKey.toString();
                }
                StringBuilder builder = new StringBuilder();
                int seed1 = StringDecoder.seed();
                builder.append(StringDecoder.decode(-10,
                        seed1 * 4 % seed1 != 0 ? StringDecoder.decode(68, "")
                        : ""));
                if (Integer.parseInt("0") == 0) {
                    builder.append(s);
                }
                String text = builder.toString();
                throw new IllegalStateException(text);
            }
            // A connection that never joined this key, or already left it, cannot be unbound, so a
            // second unbind of the same connection throws.
            if (!data.isBound(connection)) {
                if (Integer.parseInt("0") == 0) {
                    s = connectionKey.toString();
                }
                StringBuilder builder = new StringBuilder();
                int seed1 = StringDecoder.seed();
                builder.append(StringDecoder.decode(166,
                        seed1 * 3 % seed1 != 0
                        ? TextHelper.decode("", 45)
                        : ""));
                if (Integer.parseInt("0") == 0) {
                    builder.append(s);
                }
                String text = builder.toString();
                throw new IllegalStateException(text);
            }
            data.removeConnection(connection, clientName);
            // The binding state is not dropped at once. A message with what 0 and the key as its
            // object is queued for unbindDelayMillis (5000 ms), which gives a quick rebind the
            // chance to cancel it.
            if (data.hasNoConnections()) {
                Handler handler = this.handler;
                int step;
                Message pending;
                if (Integer.parseInt("0") != 0) {
                    step = 11;
                    pending = null;
                } else {
                    pending = handler.obtainMessage(0, connectionKey);
                    step = 10;
                }
                Handler target;
                if (step != 0) {
                    target = this.handler;
                    message = pending;
                } else {
                    target = null;
                }
                target.sendMessageDelayed(message, this.unbindDelayMillis);
            }
        }
    }

    @Override
    protected final boolean bind(ConnectionKey bindConnectionKey, ServiceConnection connection, String clientName, Executor executor) {
        int seed = TextHelper.seed();
        Preconditions.checkNotNull(connection, TextHelper.decode(seed * 5 % seed == 0 ? ""
                : StringDecoder.decode(113, ""), 1131));
        synchronized (this.connections) {
            ServiceConnectionState state = this.connections.get(bindConnectionKey);
            if (state == null) {
                // First client for this key: the connection is registered and the bind started
                // before the state is put into the map.
                state = new ServiceConnectionState(this, bindConnectionKey);
                state.putConnection(connection, connection, clientName);
                state.bind(clientName, executor);
                this.connections.put(bindConnectionKey, state);
            } else {
                Handler handler = this.handler;
                if (Integer.parseInt("0") == 0) {
                    // Removes any message 0 that unbind queued for this key, so the existing state
                    // is kept for the new client.
                    handler.removeMessages(0, bindConnectionKey);
                }
                // Binding the same ServiceConnection twice to one key throws instead of counting
                // it twice.
                if (state.isBound(connection)) {
                    String s = Integer.parseInt("0") != 0 ? null : bindConnectionKey.toString();
                    StringBuilder builder = new StringBuilder();
                    int seed1 = TextHelper.seed();
                    builder.append(TextHelper.decode(seed1 * 5 % seed1 != 0
                            ? StringDecoder.decode(7, "")
                            : "",
                            3));
                    if (Integer.parseInt("0") == 0) {
                        builder.append(s);
                    }
                    String text = builder.toString();
                    throw new IllegalStateException(text);
                }
                state.putConnection(connection, connection, clientName);
                // In state 1 the new client is given the stored component and binder at once, and
                // state 2 starts the bind again. In any other state the client is only added to
                // the state.
                switch (state.getState()) {
                    case 1:
                        connection.onServiceConnected(state.getComponentName(), state.getBinder());
                        break;
                    case 2:
                        state.bind(clientName, executor);
                        break;
                }
            }
            // Reports whether the shared state is connected now, not whether this call started a
            // bind.
            return state.isConnected();
        }
    }

    static long getIdleTimeout(ServiceConnectionManager manager) {
        return manager.idleTimeoutMillis;
    }

    /**
     * Delegates to getIdleTimeout; both return idleTimeoutMillis.
     */
    static long getIdleTimeoutMillis(ServiceConnectionManager manager) {
        return getIdleTimeout(manager);
    }

    static Context getContext(ServiceConnectionManager manager) {
        return manager.context;
    }

    static Handler getHandler(ServiceConnectionManager manager) {
        return manager.handler;
    }

    static ServiceBinder getTracker(ServiceConnectionManager manager) {
        return manager.tracker;
    }

    static HashMap getConnections(ServiceConnectionManager manager) {
        return manager.connections;
    }
}
