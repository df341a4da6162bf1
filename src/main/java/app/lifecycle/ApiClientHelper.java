package app.lifecycle;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.connection.ClientSettings;

/**
 * Coordinates the sign-in step of an API's connection: keeps the context, the handler the step
 * reports on, and the client settings that name the account and the scopes to sign in for.
 */
public final class ApiClientHelper {
    private final Context context;
    private final Handler handler;
    private final ClientSettings clientSettings;
    private final Set<Scope> scopes;

    public ApiClientHelper(Context context, Handler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        // Scopes are read once here, so clientSettings must not be null; getScopes() returns this
        // same set.
        this.scopes = clientSettings.getRequiredScopes();
    }

    public Context getContext() {
        return context;
    }

    public Handler getHandler() {
        return handler;
    }

    public ClientSettings getClientSettings() {
        return clientSettings;
    }

    /** The scopes the sign-in asks for. */
    public Set<Scope> getScopes() {
        return scopes;
    }
}
