/*
 * Base for clients that talk to a remote interface on behalf of one account. It takes the account
 * and the scope set from ClientSettings, wraps the caller's connection callbacks in forwarders and
 * hands the rest to BaseGmsClient. The scope set is worked out once, in the constructor, through
 * the overridable adjustScopes and checked against the settings. It is then served as the allowed
 * scopes and, when sign-in is required, as the requested scopes.
 */
package api.connection;

import app.api.Api;
import app.api.ClientCallbacks;
import app.lifecycle.ConnectionCallbacks;
import app.lifecycle.ResultListener;
import lang.StringDecoder;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class AccountClient<T extends IInterface> extends BaseGmsClient<T> implements Api.Client {
    private final Account account;
    private final Set<Scope> scopes;
    private final ClientSettings clientSettings;

    @Deprecated
    protected AccountClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, ClientCallbacks.ConnectionCallbacks connectionCallbacks, ClientCallbacks.OnConnectionFailedListener onConnectionFailedListener) {
        // Casts the older callback types to the lifecycle types, so the objects passed here must
        // implement both interfaces or a ClassCastException is thrown.
        this(context, looper, serviceId, clientSettings, (app.lifecycle.ConnectionCallbacks) connectionCallbacks, (ResultListener) onConnectionFailedListener);
    }

    protected AccountClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, app.lifecycle.ConnectionCallbacks connectionCallbacks, ResultListener onConnectionFailedListener) {
        // Supplies the process-wide ConnectionManager and the availability singleton. Unlike the
        // full constructor, this one rejects null callbacks here instead of passing them on as
        // null.
        this(context, looper, ConnectionManager.getInstance(context), com.google.android.gms.common.GoogleApiAvailability.getInstance(), serviceId, clientSettings, Preconditions.checkNotNull(connectionCallbacks), Preconditions.checkNotNull(onConnectionFailedListener));
    }

    protected AccountClient(Context context, Looper looper, ConnectionManager baseConnectionManager, com.google.android.gms.common.GoogleApiAvailabilityLight apiAvailability, int serviceId, ClientSettings clientSettings, app.lifecycle.ConnectionCallbacks connectionCallbacks, ResultListener onConnectionFailedListener) {
        // Each non-null callback is wrapped in a forwarder before it reaches the base class, and
        // the RPC package comes from the same settings object that is stored below.
        super(context, looper, baseConnectionManager, apiAvailability, serviceId, connectionCallbacks == null ? null : new CallbackForwarder(connectionCallbacks), onConnectionFailedListener == null ? null : new ConnectionResultForwarder(onConnectionFailedListener), clientSettings.getRpcPackage());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        // adjustScopes runs here, inside the constructor, so a subclass override runs before that
        // subclass's own fields are initialized and must not rely on them.
        this.scopes = validateScopes(clientSettings.getAllScopes());
    }

    /**
     * Lets adjustScopes only narrow the scope set. If it returns any scope that was not in the
     * settings, construction fails with an IllegalStateException: settings {A, B} may become {A}
     * but not {A, C}.
     */
    private final Set<Scope> validateScopes(Set<Scope> resScopes) {
        Set<Scope> adjustedScopes = adjustScopes(resScopes);
        for (Scope scope : adjustedScopes) {
            if (!resScopes.contains(scope)) {
                int seed;
                int key;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    key = 1;
                } else {
                    seed = StringDecoder.seed();
                    key = 97;
                }
                String text = StringDecoder.decode(key,
                        seed * 2 % seed != 0 ? StringDecoder.decode(59, "")
                        : "");
                throw new IllegalStateException(text);
            }
        }
        return adjustedScopes;
    }

    @Override
    protected final Set<Scope> getAllowedScopes() {
        return this.scopes;
    }

    @Override
    public Set<Scope> getScopes() {
        // A client that does not require sign-in requests no scopes, even though getAllowedScopes
        // still reports the full set.
        return this.requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    /**
     * Hook for subclasses; the default keeps the settings' scopes unchanged. Every scope returned
     * must come from resScopes, or validateScopes throws.
     */
    protected Set<Scope> adjustScopes(Set<Scope> resScopes) {
        return resScopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    protected final Executor getExecutor() {
        return null;
    }
}
