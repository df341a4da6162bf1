/*
 * Holds one API client and the calls that arrive before it is connected. A call runs at once on a
 * connected client; otherwise it is queued and a connect starts. Client callbacks are posted to
 * the manager, so queue work happens on the manager's thread, which is also where the manager
 * calls run and disconnect. onConnected drains the queue in arrival order. A suspension reconnects
 * while calls still wait. A failed connection or a disconnect fails each queued call through that
 * call's own exception mapper.
 */
package app.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import api.connection.RemoteClient;
import app.lifecycle.ClientSettings;
import app.lifecycle.ConnectionCallbacks;
import app.lifecycle.ResultListener;
import app.tasks.TaskCompletionSource;

/**
 * The connection of one {@link GoogleApi} in the {@link ApiManager}: builds the API's client,
 * connects it when a call comes, and runs the calls that waited once it is connected. Runs on the
 * manager's thread.
 *
 * @param <O> the options of the API
 */
public final class ApiConnection<O extends Api.ApiOptions> implements ConnectionCallbacks, ResultListener, RemoteClient.ConnectionListener {

    /** A call waiting for the connection, with the task it completes. */
    private static final class PendingCall<A extends Api.AnyClient, T> {
        final ApiCall<A, T> call;
        final TaskCompletionSource<T> source;
        final ClientSettings exceptionMapper;

        PendingCall(ApiCall<A, T> call, TaskCompletionSource<T> source, ClientSettings exceptionMapper) {
            this.call = call;
            this.source = source;
            this.exceptionMapper = exceptionMapper;
        }

        @SuppressWarnings("unchecked")
        void run(Api.Client client) {
            call.run((A) client, source, exceptionMapper);
        }

        /**
         * Each call's own mapper turns the shared status into that call's exception.
         */
        void fail(Status status) {
            source.trySetException(exceptionMapper.getException(status));
        }
    }

    private final ApiManager manager;
    private final Api.Client client;
    private final List<PendingCall<?, ?>> waiting = new ArrayList<>();

    ApiConnection(ApiManager manager, GoogleApi<O> api) {
        this.manager = manager;
        // Passes this object, which is the client's connection callbacks and failure listener,
        // along with the manager's looper.
        this.client = api.createClient(manager.getLooper(), this);
    }

    public Api.Client getClient() {
        return client;
    }

    /** Runs the call now when connected, or after the connection that it starts. */
    <A extends Api.AnyClient, T> void run(ApiCall<A, T> call, TaskCompletionSource<T> source, ClientSettings exceptionMapper) {
        PendingCall<A, T> pending = new PendingCall<>(call, source, exceptionMapper);
        if (client.isConnected()) {
            pending.run(client);
            return;
        }
        // The call is queued before connect is called, so it is already in the list when the
        // posted onConnected drains it.
        waiting.add(pending);
        // A call that arrives while a connect is underway only joins the queue; it starts no
        // second connect.
        if (!client.isConnecting()) {
            client.connect(this);
        }
    }

    void disconnect() {
        // Queued calls fail with status code 4 before the client drops, so their tasks don't wait
        // for a connection that won't come.
        failAll(new Status(4));
        client.disconnect();
    }

    @Override
    public void onReport(ConnectionResult connectionResult) {
        if (connectionResult.isSuccess()) {
            // On success, asks the service for the API with no account provider and the client's
            // required scopes. On failure, handles the report as a connection failure.
            client.connect(null, client.getRequiredScopes());
        } else {
            onResult(connectionResult);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        manager.post(new Runnable() {
            @Override
            public void run() {
                // Takes a snapshot and clears the list first, so each waiting call runs once and
                // the loop holds even if a call changes the list.
                List<PendingCall<?, ?>> calls = new ArrayList<>(waiting);
                waiting.clear();
                for (PendingCall<?, ?> pending : calls) {
                    pending.run(client);
                }
            }
        });
    }

    @Override
    public void onConnectionSuspended(int cause) {
        manager.post(new Runnable() {
            @Override
            public void run() {
                // Reconnects only when calls still wait and no connect is underway. With an empty
                // queue, the client stays down until the next call.
                if (!waiting.isEmpty() && !client.isConnecting()) {
                    client.connect(ApiConnection.this);
                }
            }
        });
    }

    @Override
    public void onResult(final ConnectionResult connectionResult) {
        manager.post(new Runnable() {
            @Override
            public void run() {
                failAll(new Status(connectionResult, null));
            }
        });
    }

    private void failAll(Status status) {
        // Uses the same snapshot-and-clear as onConnected, so failed calls are not retried by a
        // later connect.
        List<PendingCall<?, ?>> calls = new ArrayList<>(waiting);
        waiting.clear();
        for (PendingCall<?, ?> pending : calls) {
            pending.fail(status);
        }
    }
}
