/*
 * Process-wide client that hands typed IPC requests to a ServiceClient and returns a Task for
 * each. getInstance builds the single instance lazily with the application context and a
 * one-thread scheduled executor. Each send takes a fresh id from a synchronized counter, wraps the
 * payload in a FlagRequest or BundleRequest, and passes it to sendRequest. sendRequest logs it,
 * enqueues it on the current connection and swaps in a new ServiceClient when that connection
 * refuses it.
 */
package app.messenger;

import lang.StringDecoder;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

import app.thread.NamedThreadFactory;
import internal.Initializer;
import jp.qualenex.app194.view.TextHelper;
import app.tasks.Task;

public final class MessengerIpcClient {
    /**
     * Guarded by the class lock because getInstance is a static synchronized method.
     */
    @GuardedBy("MessengerIpcClient.class")
    private static MessengerIpcClient instance;
    @GuardedBy("this")
    private int nextId = 1;
    @GuardedBy("this")
    private ServiceClient connection = new ServiceClient(this, null);
    private final Context context;
    private final ScheduledExecutorService executor;

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            // Called only while creating the first instance, under the class lock, so it runs at
            // most once per loaded class.
            Initializer.initialize();
            int seed;
            // One thread in the pool, and the unconfigurable wrapper stops callers from casting it
            // back and changing the pool settings.
            instance = new MessengerIpcClient(context,
                    Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                    new NamedThreadFactory(StringDecoder.decode(3,
                    (seed = StringDecoder.randomNumber()) * 2 % seed != 0 ? StringDecoder.decode(80, "")
                    : "")))));
        }
        return instance;
    }

    MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.executor = executor;
        // Only the application context is kept, so the long-lived singleton holds no Activity or
        // other short-lived context.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the current counter and advances it by one under the instance lock, so concurrent
     * callers get distinct ids starting at 1. The branch test always fails, so client is always
     * this. Past Integer.MAX_VALUE the int addition wraps to negative values.
     */
    private final synchronized int nextRequestId() {
        int id = this.nextId;
        MessengerIpcClient client;
        int result;
        if (Integer.parseInt("0") != 0) {
            client = null;
            id = 1;
            result = 1;
        } else {
            client = this;
            result = id;
        }
        client.nextId = id + 1;
        return result;
    }

    /**
     * Holding the instance lock makes the refusal check, the connection swap and the retry one
     * step relative to other senders.
     */
    private final synchronized <T> Task<T> sendRequest(IpcRequest<T> ipcRequest) {
        int skip = Integer.parseInt("0");
        int logSeed = 1;
        int tagSeed;
        int tagDivisor;
        int tagKey;
        if (skip != 0) {
            tagSeed = 1;
            tagDivisor = 1;
            tagKey = 1;
        } else {
            tagSeed = StringDecoder.randomNumber();
            tagDivisor = tagSeed;
            tagKey = 1395;
        }
        int state = 4;
        if (Log.isLoggable(StringDecoder.decode(tagKey,
                tagSeed * 4 % tagDivisor == 0 ? ""
                : TextHelper.transform("", 106)),
                3)) {
            String text = String.valueOf(ipcRequest);
            String requestText;
            int step;
            if (Integer.parseInt("0") != 0) {
                requestText = null;
                step = 9;
            } else {
                step = 2;
                requestText = text;
            }
            int length = step != 0 ? text.length() : 1;
            StringBuilder builder = new StringBuilder(length + 9);
            int prefixSeed = StringDecoder.randomNumber();
            builder.append(StringDecoder.decode(423,
                    prefixSeed * 4 % prefixSeed == 0 ? "" : TextHelper.transform("", 88)));
            String parseText = "0";
            if (Integer.parseInt("0") == 0) {
                // The request's toString output is the whole body of the debug message after its
                // prefix.
                builder.append(requestText);
                parseText = "0";
                state = 10;
            }
            int base;
            int offset;
            if (state != 0) {
                parseText = "0";
                base = 31;
                offset = -2;
            } else {
                base = 0;
                offset = 0;
            }
            int logDivisor;
            int logKey;
            if (Integer.parseInt(parseText) != 0) {
                logDivisor = 1;
                logKey = 1;
            } else {
                logDivisor = StringDecoder.randomNumber();
                logKey = base + offset;
                logSeed = logDivisor;
            }
            Log.d(StringDecoder.decode(logKey,
                    logSeed * 5 % logDivisor != 0 ? StringDecoder.decode(99, "") : ""),
                    builder.toString());
        }
        // When the current connection returns false, a fresh ServiceClient replaces it and
        // receives the same request; the retry's return value is not checked.
        if (!this.connection.enqueue(ipcRequest)) {
            this.connection = new ServiceClient(this, null);
            this.connection.enqueue(ipcRequest);
        }
        // The task comes from the request's own completion source, so it settles only when succeed
        // or fail runs on that request.
        return ipcRequest.completionSource.getTask();
    }

    /**
     * Static package-level accessor for the stored application context.
     */
    static Context getContext(MessengerIpcClient messengerIpcClient) {
        return messengerIpcClient.context;
    }

    static ScheduledExecutorService getExecutor(MessengerIpcClient messengerIpcClient) {
        return messengerIpcClient.executor;
    }

    /**
     * The id from nextRequestId is evaluated before sendRequest takes its lock, so two threads can
     * enqueue their requests in the opposite order to their ids. The caller's what argument is not
     * passed on; the fresh id fills the request's what field.
     */
    public final Task<Void> sendVoid(int what, Bundle bundle) {
        return sendRequest(new FlagRequest(nextRequestId(), 2, bundle));
    }

    /**
     * Same path as sendVoid, but with a BundleRequest, whose task yields a Bundle that is never
     * null.
     */
    public final Task<Bundle> sendBundle(int what, Bundle bundle) {
        return sendRequest(new BundleRequest(nextRequestId(), 1, bundle));
    }
}
