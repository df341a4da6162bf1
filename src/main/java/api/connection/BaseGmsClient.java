/*
 * Drives a client's connection to a remote service through a state number kept under lock.
 * connect(listener) or checkAvailabilityAndConnect sets state 2, which binds a BrokerConnection
 * through ConnectionManager. When the binding arrives, the connection keeps the broker and posts a
 * task, and connect(accountProvider, scopes) then sends a GetServiceRequest to that broker. The
 * answer comes back through handlePostInit as a ServiceBoundCallback, which checks the binder,
 * builds the interface and moves the state from 2 or 3 to 4. Every message and task carries
 * connectionCount, which disconnect raises, so work from an earlier attempt can be told from the
 * current one.
 */
package api.connection;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Client of a service of Google Play services: binds to the service through the
 * {@link ConnectionManager}, asks its broker for the API's interface and reports the progress on
 * its handler ({@link ClientHandler}).
 *
 * <p>States: 1 disconnected, 2 connecting, 3 connecting to the local fallback service,
 * 4 connected, 5 suspended.
 *
 * @param <T> the interface of the remote service
 */
public abstract class BaseGmsClient<T extends IInterface> {

    /** Hears when the client is connected and when its connection is suspended. */
    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    /** Hears when the connection of the client failed. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }

    final Handler handler;
    /**
     * Identifies the current connection attempt. Each disconnect raises it, and its value at
     * posting time goes into arg1 of every message and into each BrokerConnection and
     * ServiceCallback.
     */
    final AtomicInteger connectionCount = new AtomicInteger(0);
    final OnConnectionFailedListener connectionFailedListener;
    /**
     * Set by connect(listener) or by checkAvailabilityAndConnect; null until one of them runs.
     */
    RemoteClient.ConnectionListener progressCallbacks;

    private final Context context;
    private final Looper looper;
    private final ConnectionManager connectionManager;
    private final GoogleApiAvailabilityLight availability;
    private final int serviceId;
    private final ConnectionCallbacks connectionCallbacks;
    private final String rpcPackage;
    /**
     * lock guards state and service, and brokerLock guards broker, so binder callbacks on other
     * threads can replace the broker without holding the state lock. callbackTasks is guarded by
     * its own monitor.
     */
    private final Object lock = new Object();
    private final Object brokerLock = new Object();
    private final ArrayList<CallbackTask> callbackTasks = new ArrayList<>();

    /**
     * Starts at 1 (disconnected); only setStateLocked changes it.
     */
    private int state = 1;
    private T service;
    private ServiceConnector broker;
    private ServiceConnection serviceConnection;
    private ConnectionResult pendingResult;
    private ConnectionResponse connectionResponse;
    /**
     * Set by fallBack while the state is 3. Once true, canFallBack returns false, so the fallback
     * service is tried at most once per client.
     */
    private boolean retried;
    private String attributionTag;
    /**
     * Holds the string passed to setAccountName; getAccountName returns it.
     */
    private String disconnectReason;
    /**
     * These four fields are only written, by onConnectionFailed and onConnectionSuspended, with
     * the error or cause and the wall-clock time.
     */
    private int lastFailedStatus;
    private long lastFailedTime;
    private int lastSuspendedCause;
    private long lastSuspendedTime;

    /**
     * Context, looper, connection manager and availability must be non-null, or checkNotNull
     * throws. The callbacks, the failure listener and rpcPackage may be null, and each use site
     * checks for that.
     */
    protected BaseGmsClient(Context context, Looper looper, ConnectionManager connectionManager,
            GoogleApiAvailabilityLight availability, int serviceId, ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener, String rpcPackage) {
        this.context = Preconditions.checkNotNull(context);
        this.looper = Preconditions.checkNotNull(looper);
        this.connectionManager = Preconditions.checkNotNull(connectionManager);
        this.availability = Preconditions.checkNotNull(availability);
        // The handler runs on the given looper, so every message posted here is handled on that
        // looper's thread.
        this.handler = new ClientHandler(this, looper);
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.rpcPackage = rpcPackage;
    }

    /** Turns the binder of the service into its interface. */
    protected abstract T createServiceInterface(IBinder binder);

    /** The action of the intent that starts the service. */
    protected abstract String getStartServiceAction();

    /** The interface descriptor of the service. */
    protected abstract String getServiceDescriptor();

    /** The action of the service in the app itself that the client falls back to; none by default. */
    protected String getLocalStartServiceAction() {
        return null;
    }

    /** Whether the client may fall back to a service in the app itself. */
    public boolean isFallbackEnabled() {
        return false;
    }

    /** Whether the handler may still deliver a failure while the client is not connecting. */
    public boolean canHandleFailure() {
        // Follows isFallbackEnabled, so it is false unless a subclass turns the fallback on.
        return isFallbackEnabled();
    }

    public boolean requiresSignIn() {
        return false;
    }

    public Account getAccount() {
        return null;
    }

    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    protected Set<Scope> getAllowedScopes() {
        return Collections.emptySet();
    }

    protected Executor getExecutor() {
        return null;
    }

    protected Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    protected Bundle getConnectionHint() {
        return new Bundle();
    }

    public final Context getContext() {
        return context;
    }

    public final Looper getLooper() {
        return looper;
    }

    public void setAttributionTag(String attributionTag) {
        this.attributionTag = attributionTag;
    }

    public String getServicePackageName() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE;
    }

    public boolean requiresAccount() {
        return false;
    }

    public boolean usesClientTelemetry() {
        return false;
    }

    public int getMinApkVersion() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    public boolean isSupported() {
        return true;
    }

    public Set<Scope> getRequiredScopes() {
        // Scopes count as required only for clients that need sign-in; all others get an empty
        // set.
        return requiresSignIn() ? getScopes() : Collections.<Scope>emptySet();
    }

    /** The features of the service that its connection response names. */
    public Feature[] getFeatures() {
        // The field is read once into a local, so a concurrent setConnectionResponse cannot change
        // it between the null check and the return. With no response, or no items, an empty array
        // is returned.
        ConnectionResponse response = connectionResponse;
        if (response == null || response.items == null) {
            return new Feature[0];
        }
        return response.items;
    }

    public void setPostInitHandler(RemoteClient.PostInitHandler postInitHandler) {
        // Calls onPostInit at once and keeps no reference to the handler.
        postInitHandler.onPostInit();
    }

    // ---- connection

    public final boolean isConnected() {
        synchronized (lock) {
            return state == 4;
        }
    }

    public final boolean isConnecting() {
        synchronized (lock) {
            return state == 2 || state == 3;
        }
    }

    /** Checks that Google Play services can serve the client, then connects and reports to the client's listeners. */
    public void checkAvailabilityAndConnect() {
        // A code other than 0 means Google Play services cannot serve this client. The client then
        // drops to state 1, unbinding any connection, installs a forwarder so the failure can
        // reach the listener, and sends message 3 with the current count and the code, without
        // binding.
        int code = availability.isGooglePlayServicesAvailable(context, getMinApkVersion());
        if (code != 0) {
            setStateLocked(1, null);
            progressCallbacks = new ListenerForwarder();
            handler.sendMessage(handler.obtainMessage(3, connectionCount.get(), code, null));
            return;
        }
        // When the services are available, the forwarder later turns a successful binding into
        // connect(null, getScopes()).
        connect(new ListenerForwarder());
    }

    public void connect(RemoteClient.ConnectionListener listener) {
        progressCallbacks = Preconditions.checkNotNull(listener);
        // Moving to state 2 drops any existing binding and binds again, so calling connect twice
        // leaves one connection.
        setStateLocked(2, null);
    }

    public void disconnect() {
        // The count is raised first, so any message or task already queued with the old count no
        // longer matches the current attempt.
        connectionCount.incrementAndGet();
        // Payloads are cleared while still holding the list's monitor, so post cannot add a task
        // between the clearing and clear().
        synchronized (callbackTasks) {
            for (CallbackTask task : callbackTasks) {
                task.clearPayload();
            }
            callbackTasks.clear();
        }
        // Dropping the broker makes a later connect(accountProvider, scopes) report status 8
        // instead of calling a service that is no longer bound.
        synchronized (brokerLock) {
            broker = null;
        }
        setStateLocked(1, null);
    }

    public void setAccountName(String reason) {
        disconnectReason = reason;
        disconnect();
    }

    public String getAccountName() {
        return disconnectReason;
    }

    /** The interface of the connected service. */
    public final T getService() {
        synchronized (lock) {
            // Throws unless the state is 4. setStateLocked guarantees that service is non-null in
            // that state.
            Preconditions.checkState(state == 4);
            return Preconditions.checkNotNull(service);
        }
    }

    /** Asks the broker of the bound service for the API's interface, for the account and scopes given. */
    public void connect(AccountProvider accountProvider, Set<Scope> scopes) {
        // The request names this client's serviceId and the library's version code. Most other
        // slots start null or false and are filled below only when the client has something to
        // send.
        GetServiceRequest request = new GetServiceRequest(6, serviceId, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
                null, null, null, null, null, null, null, false, 0, false, attributionTag);
        request.packageName = context.getPackageName();
        request.extras = getGetServiceRequestExtraArgs();
        if (scopes != null) {
            request.scopes = scopes.toArray(new Scope[0]);
        }
        if (requiresSignIn()) {
            Account account = getAccount();
            // When sign-in is required but getAccount returns null, a placeholder Account is sent
            // whose name and type are both the Play services package name.
            request.account = account != null ? account : new Account(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE,
                    GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE);
            // The account provider's binder goes into the request only for clients that need
            // sign-in.
            if (accountProvider != null) {
                request.binder = accountProvider.asBinder();
            }
        }
        try {
            // The broker is used under brokerLock, so onServiceDisconnected cannot null it between
            // the check and the call.
            synchronized (brokerLock) {
                if (broker == null) {
                    handlePostInit(8, null, null, connectionCount.get());
                    return;
                }
                broker.connect(new ServiceCallback(this, connectionCount.get()), request);
            }
        } catch (SecurityException e) {
            // SecurityException is a RuntimeException, so its catch must come first; it goes on to
            // the caller instead of being reported as status 8.
            throw e;
        } catch (RuntimeException e) {
            // Other runtime failures take the same path as a missing broker: a
            // ServiceBoundCallback with status 8 and no binder.
            handlePostInit(8, null, null, connectionCount.get());
        } catch (Exception e) {
            // A dead binder is reported as message 6 with cause 3, the message
            // onServiceDisconnected sends with cause 1. Any other checked exception becomes status
            // 8.
            if (e instanceof DeadObjectException) {
                handler.sendMessage(handler.obtainMessage(6, connectionCount.get(), 3));
            } else {
                handlePostInit(8, null, null, connectionCount.get());
            }
        }
    }

    /** The service has answered the request: posts the step that takes its interface. */
    final void handlePostInit(int statusCode, IBinder binder, Bundle bundle, int connectionId) {
        // The task is posted as message 1 under the given connection id. ServiceBoundCallback then
        // checks the binder and, if it passes, moves the state to 4.
        post(1, connectionId, new ServiceBoundCallback(this, statusCode, binder, bundle));
    }

    protected void onConnectionFailed(ConnectionResult connectionResult) {
        // The failure is only recorded here; the listeners are called in
        // ServiceBoundCallback.onFailure.
        lastFailedStatus = connectionResult.getErrorCode();
        lastFailedTime = System.currentTimeMillis();
    }

    protected void onConnectionSuspended(int cause) {
        lastSuspendedCause = cause;
        lastSuspendedTime = System.currentTimeMillis();
    }

    /**
     * The task is listed before the message is sent, so a disconnect that runs while the message
     * is still queued can clear the task's payload.
     */
    private void post(int what, int connectionId, CallbackTask task) {
        synchronized (callbackTasks) {
            callbackTasks.add(task);
        }
        handler.sendMessage(handler.obtainMessage(what, connectionId, -1, task));
    }

    private String getClientName() {
        // Falls back to the context's class name when no rpcPackage was given. bind and unbind
        // both use this name, so they must receive the same value.
        return rpcPackage == null ? context.getClass().getName() : rpcPackage;
    }

    private ConnectionKey getConnectionKey(int forState) {
        // State 3 binds the app's own fallback service via getLocalStartServiceAction. Every other
        // state binds getStartServiceAction in getServicePackageName. Unbinding asks for the key
        // of the old state, so it matches the key that was bound.
        if (forState == 3) {
            return new ConnectionKey(getLocalStartServiceAction(), context.getPackageName(), ConnectionManager.getVersionCode(), false);
        }
        return new ConnectionKey(getStartServiceAction(), getServicePackageName(), ConnectionManager.getVersionCode(), false);
    }

    private void setStateLocked(int newState, T newService) {
        // A service is passed exactly when the new state is 4. For example, setStateLocked(4,
        // null) and setStateLocked(2, svc) both throw before anything changes.
        Preconditions.checkArgument((newState == 4) == (newService != null));
        synchronized (lock) {
            int oldState = state;
            state = newState;
            service = newService;
            // Moving to 1, 2 or 3 releases the current binding. States 4 and 5 keep it, so a
            // connected or suspended client stays bound.
            if (newState == 1 || newState == 2 || newState == 3) {
                if (serviceConnection != null) {
                    ConnectionKey old = getConnectionKey(oldState);
                    connectionManager.unbind(old, serviceConnection, getClientName());
                    serviceConnection = null;
                }
            }
            // States 2 and 3 always bind a new connection tagged with the current count. If bind
            // returns false, a failure task with status 16 is posted as message 7, the same
            // message a bound connection reports through.
            if (newState == 2 || newState == 3) {
                serviceConnection = new BrokerConnection(connectionCount.get());
                if (!connectionManager.bind(getConnectionKey(newState), serviceConnection, getClientName(), getExecutor())) {
                    post(7, connectionCount.get(), new ConnectionFailureHandler(this, 16, null));
                }
            }
        }
    }

    // ---- access for the handler and the callbacks of the package

    static ConnectionResult getPendingResult(BaseGmsClient<?> client) {
        return client.pendingResult;
    }

    static void setPendingResult(BaseGmsClient<?> client, ConnectionResult connectionResult) {
        client.pendingResult = connectionResult;
    }

    static void setConnectionResponse(BaseGmsClient<?> client, ConnectionResponse connectionResponse) {
        client.connectionResponse = connectionResponse;
    }

    static ConnectionCallbacks getConnectionCallbacks(BaseGmsClient<?> client) {
        return client.connectionCallbacks;
    }

    static ArrayList<CallbackTask> getCallbackTasks(BaseGmsClient<?> client) {
        return client.callbackTasks;
    }

    static boolean hasRetried(BaseGmsClient<?> client) {
        return client.retried;
    }

    /** Whether the client can fall back to the service in the app itself. */
    static boolean canFallBack(BaseGmsClient<?> client) {
        // Fallback is refused after one retry, when the descriptor or the local action is null or
        // empty, or when no class of the descriptor's name can be loaded. With the default
        // getLocalStartServiceAction returning null, it is always refused.
        if (client.retried) {
            return false;
        }
        if (TextUtils.isEmpty(client.getServiceDescriptor()) || TextUtils.isEmpty(client.getLocalStartServiceAction())) {
            return false;
        }
        try {
            Class.forName(client.getServiceDescriptor());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Same test as canFallBack.
     */
    static boolean canRetry(BaseGmsClient<?> client) {
        return canFallBack(client);
    }

    /** Reports the failure; while connecting to the fallback the client is marked as having retried. */
    static void fallBack(BaseGmsClient<?> client, int cause) {
        // The state is read under lock. A failure while on the fallback (state 3) marks the client
        // as retried and is sent as message 5; any other state sends message 4. The message is
        // sent after the lock is released.
        int what;
        synchronized (client.lock) {
            if (client.state == 3) {
                client.retried = true;
                what = 5;
            } else {
                what = 4;
            }
        }
        client.handler.sendMessage(client.handler.obtainMessage(what, client.connectionCount.get(), cause));
    }

    /**
     * Takes a raw client so that package code holding a BaseGmsClient<?> can pass an IInterface;
     * the unchecked call reaches setStateLocked unchanged.
     */
    @SuppressWarnings("unchecked")
    static void setState(BaseGmsClient client, int newState, IInterface newService) {
        client.setStateLocked(newState, newService);
    }

    static void updateState(BaseGmsClient client, int newState, IInterface newService) {
        setState(client, newState, newService);
    }

    /**
     * A compare-and-set on the state: the change is made only if the state still equals expected.
     * The lock is reentrant, so setStateLocked may take it again. For example, with state 3,
     * replaceState(c, 2, 4, s) returns false and replaceState(c, 3, 4, s) returns true.
     */
    @SuppressWarnings("unchecked")
    static boolean replaceState(BaseGmsClient client, int expected, int newState, IInterface newService) {
        synchronized (client.lock) {
            if (client.state != expected) {
                return false;
            }
            client.setStateLocked(newState, newService);
            return true;
        }
    }

    /** The flags the bundled clients bind their services with. */
    public static int useHandlerThread() {
        // Returns the same value ConnectionManager.getVersionCode() gives, which is also the
        // version put into every ConnectionKey here.
        return ConnectionManager.getVersionCode();
    }

    // ---- the steps of the connection

    /** The connection to the service: keeps its broker and reports the binding on the handler. */
    private final class BrokerConnection implements ServiceConnection {
        /**
         * The connection count at the time this binding was made, passed on with every message and
         * task it posts.
         */
        private final int connectionId;

        BrokerConnection(int connectionId) {
            this.connectionId = connectionId;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A null binder counts as a failed binding: status 16 on message 7.
            if (binder == null) {
                post(7, connectionId, new ConnectionFailureHandler(BaseGmsClient.this, 16, null));
                return;
            }
            synchronized (brokerLock) {
                // When the service lives in this process, queryLocalInterface returns its object
                // directly. Otherwise the binder is wrapped in a ServiceConnectorProxy.
                IInterface local = binder.queryLocalInterface(getServiceDescriptor());
                broker = local instanceof ServiceConnector ? (ServiceConnector) local : new ServiceConnectorProxy(binder);
            }
            // Success is reported on message 7 like the failures, with status 0 telling them
            // apart.
            post(7, connectionId, new ConnectionFailureHandler(BaseGmsClient.this, 0, null));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Dropping the broker first means a connect(accountProvider, scopes) arriving after
            // this reports status 8.
            synchronized (brokerLock) {
                broker = null;
            }
            handler.sendMessage(handler.obtainMessage(6, connectionId, 1));
        }
    }

    /** The service's answer: takes its interface and reports the connection. */
    private final class ServiceBoundCallback extends PendingResultCallback {
        private final IBinder binder;

        ServiceBoundCallback(BaseGmsClient<T> owner, int statusCode, IBinder binder, Bundle extras) {
            super(owner, statusCode, extras);
            this.binder = binder;
        }

        @Override
        protected boolean canRetry() {
            // Succeeds only if the binder is non-null (checkNotNull throws otherwise), reports the
            // expected descriptor, and yields an interface. The state must also still be 2 or 3.
            // If a disconnect already set it to 1, both replaceState calls fail and false is
            // returned. Any exception along the way also gives false.
            try {
                IBinder serviceBinder = Preconditions.checkNotNull(binder);
                if (!getServiceDescriptor().equals(serviceBinder.getInterfaceDescriptor())) {
                    return false;
                }
                T created = createServiceInterface(serviceBinder);
                if (created == null || !(replaceState(BaseGmsClient.this, 2, 4, created) || replaceState(BaseGmsClient.this, 3, 4, created))) {
                    return false;
                }
                // The pending result is cleared only after the state has become 4, and before
                // onConnected runs.
                pendingResult = null;
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnected(getConnectionHint());
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onFailure(ConnectionResult connectionResult) {
            // The failure listener is called first, then onConnectionFailed records the error code
            // and time.
            if (connectionFailedListener != null) {
                connectionFailedListener.onConnectionFailed(connectionResult);
            }
            onConnectionFailed(connectionResult);
        }
    }

    /** Progress listener of a client connected by {@link #checkAvailabilityAndConnect()}. */
    private final class ListenerForwarder implements RemoteClient.ConnectionListener {
        @Override
        public void onReport(ConnectionResult connectionResult) {
            // A successful binding goes straight on to request the service, with no account
            // provider and the client's scopes. A failure only reaches the failure listener, if
            // there is one.
            if (connectionResult.isSuccess()) {
                BaseGmsClient.this.connect(null, getScopes());
            } else if (connectionFailedListener != null) {
                connectionFailedListener.onConnectionFailed(connectionResult);
            }
        }
    }
}
