package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.lifecycle.ApiKey;
import app.lifecycle.ClientSettings;
import app.remote.BaseHandler;
import app.tasks.TaskCompletionSource;


/**
 * Runs the calls of every {@link GoogleApi} of the app on one thread: keeps one
 * {@link ApiConnection} for each API key and hands it the calls made through the API.
 */
public final class ApiManager implements Handler.Callback {
    private static final int REGISTER = 1;
    private static final int EXECUTE = 2;
    private static final int RUN = 3;
    /**
     * Guards the creation of the singleton; instance is read only while holding it.
     */
    private static final Object lock = new Object();
    private static ApiManager instance;

    private final Context context;
    private final Handler handler;
    private final AtomicInteger nextInstanceId = new AtomicInteger(0);
    /**
     * Read and written only on the handler thread, through messages, so a plain HashMap is enough.
     */
    private final Map<ApiKey<?>, ApiConnection<?>> connections = new HashMap<>();

    /** A call made through an API, with the task it completes. */
    private static final class Execution {
        final GoogleApi<?> api;
        final int methodType;
        final ApiCall<?, ?> call;
        final TaskCompletionSource<?> source;
        final ClientSettings exceptionMapper;

        Execution(GoogleApi<?> api, int methodType, ApiCall<?, ?> call, TaskCompletionSource<?> source, ClientSettings exceptionMapper) {
            this.api = api;
            this.methodType = methodType;
            this.call = call;
            this.source = source;
            this.exceptionMapper = exceptionMapper;
        }
    }

    private ApiManager(Context context, Looper looper) {
        this.context = context;
        this.handler = new BaseHandler(looper, this);
    }

    public static ApiManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // One thread, started once and shared by every API, with priority 9.
                HandlerThread thread = new HandlerThread("ApiManager", 9);
                thread.start();
                // Keeps the application context, so the singleton holds no Activity.
                instance = new ApiManager(context.getApplicationContext(), thread.getLooper());
            }
            return instance;
        }
    }

    public Context getContext() {
        return context;
    }

    public Looper getLooper() {
        return handler.getLooper();
    }

    /** The id of the next API instance. */
    public int nextInstanceId() {
        // Atomic, so it may be called from any thread. Ids start at 0 and do not repeat.
        return nextInstanceId.getAndIncrement();
    }

    /** Makes the connection of the API ready before its first call. */
    public void register(GoogleApi<?> api) {
        // The connection is created later on the manager's thread, so it may not exist yet when
        // this returns.
        handler.sendMessage(handler.obtainMessage(REGISTER, api));
    }

    /** Runs the call on the API's client; the source gets its result or its failure. */
    public <O extends Api.ApiOptions, A extends Api.AnyClient, T> void execute(GoogleApi<O> api, int methodType, ApiCall<A, T> call,
            TaskCompletionSource<T> source, ClientSettings exceptionMapper) {
        // Queued as a message, so calls from one thread run in the order they were made.
        handler.sendMessage(handler.obtainMessage(EXECUTE, new Execution(api, methodType, call, source, exceptionMapper)));
    }

    /** Disconnects the API's client and fails the calls that wait for it. */
    public void disconnect(final ApiKey<?> key) {
        post(new Runnable() {
            @Override
            public void run() {
                // Removed before disconnecting, so the next call with this key builds a new
                // connection.
                ApiConnection<?> connection = connections.remove(key);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    void post(Runnable runnable) {
        handler.sendMessage(handler.obtainMessage(RUN, runnable));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private ApiConnection<?> connectionOf(GoogleApi<?> api) {
        ApiKey<?> key = api.getKey();
        ApiConnection<?> connection = connections.get(key);
        // The first use of a key creates its connection; later APIs with an equal key share it.
        if (connection == null) {
            connection = new ApiConnection(this, api);
            connections.put(key, connection);
        }
        return connection;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case REGISTER:
                connectionOf((GoogleApi<?>) message.obj);
                return true;
            case EXECUTE:
                Execution execution = (Execution) message.obj;
                // Raw casts. The types matched when execute() built the Execution.
                connectionOf(execution.api).run((ApiCall) execution.call, (TaskCompletionSource) execution.source, execution.exceptionMapper);
                return true;
            case RUN:
                ((Runnable) message.obj).run();
                return true;
            default:
                // Unknown messages go back to the handler as unhandled.
                return false;
        }
    }
}
