package app.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.connection.AccountProvider;
import api.connection.ClientSettings;
import api.connection.Preconditions;
import api.connection.RemoteClient;
import app.lifecycle.ConnectionCallbacks;
import app.lifecycle.ResultListener;

/**
 * An API of a remote service: its name and the factory that builds its client.
 *
 * @param <O> the options that the users of the API give it
 */
public final class Api<O extends Api.ApiOptions> {
    /**
     * The wildcard keeps the client type out of Api's type, so users of getClientFactory() get
     * ClientFactory<?, O>.
     */
    private final ClientFactory<?, O> clientFactory;
    private final String name;

    public <C extends Client> Api(String name, ClientFactory<C, O> clientFactory) {
        // A null factory fails at construction, not when the first client is built. The name is
        // not checked.
        Preconditions.checkNotNull(clientFactory);
        this.name = name;
        this.clientFactory = clientFactory;
    }

    public final String getApiName() {
        return name;
    }

    public final ClientFactory<?, O> getClientFactory() {
        return clientFactory;
    }

    /** Options of an API. */
    public interface ApiOptions {

        /** Options that name the account the API works for. */
        interface HasAccount extends ApiOptions {
            Account getAccount();
        }

        /** Options that carry the signed-in account the API works for. */
        interface HasGoogleSignInAccount extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }
    }

    /** Any client of an API. */
    public interface AnyClient {
    }

    /** The client that connects to the remote service of an API. */
    public interface Client extends AnyClient {

        void connect(RemoteClient.ConnectionListener listener);

        /** Asks the connected service for the API's interface, for the account and scopes given. */
        void connect(AccountProvider accountProvider, Set<Scope> scopes);

        void disconnect();

        /** Disconnects, keeping the reason given. */
        void setAccountName(String reason);

        /** The reason of the last disconnect. */
        String getAccountName();

        boolean isConnected();

        boolean isConnecting();

        void setPostInitHandler(RemoteClient.PostInitHandler postInitHandler);

        String getServicePackageName();

        boolean requiresAccount();

        boolean usesClientTelemetry();

        int getMinApkVersion();

        Set<Scope> getRequiredScopes();

        Feature[] getFeatures();

        /** Whether the client needs Google Play services on the device. */
        default boolean isSupported() {
            return false;
        }

        /** The version of Google Play services the client needs. */
        default int getRequiredVersion() {
            return getMinApkVersion();
        }
    }

    /** Builds the client of an API. */
    public abstract static class ClientFactory<C extends Client, O> {
        /**
         * Builds one client from the context, looper, settings and options. The two listeners hear
         * its connection progress and failures.
         */
        public abstract C buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
                ConnectionCallbacks connectionCallbacks, ResultListener onConnectionFailedListener);
    }
}
