/*
 * An Api.Client that reaches a service by binding to it with the platform's bindService. connect
 * binds either by explicit component or by package and action. The system's onServiceConnected and
 * onServiceDisconnected calls are posted to the handler, where they store or clear the binder and
 * notify ConnectionCallbacks. The public state methods check that they run on the handler's
 * thread, the same thread where those updates happen. A bind the system refuses is reported to the
 * failure listener as ConnectionResult 16.
 */
package app.lifecycle;

import lang.StringDecoder;
import app.api.Api;
import com.google.android.gms.common.Feature;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import api.connection.AccountProvider;
import api.connection.BaseGmsClient;
import api.connection.Preconditions;
import api.connection.RemoteClient;

import jp.qualenex.app194.view.TextHelper;

public final class ServiceConnectionClient implements Api.Client, ServiceConnection {
    /**
     * True while a bind is in progress. It is set from bindService's return and cleared when the
     * service connects, disconnects or is unbound; isConnecting reports it.
     */
    private boolean connected;
    private String packageName;
    private String action;
    private ComponentName component;
    private String clientSettingsName;
    private Context context;
    private Handler handler;
    private ConnectionCallbacks connectionCallbacks;
    private ResultListener failureListener;
    private String accountName;
    /**
     * Non-null only from onServiceConnected until a disconnect; isConnected tests exactly this.
     */
    private IBinder binder;

    /**
     * Throws IllegalStateException unless called on the thread of the handler's looper, where the
     * posted connection updates also run.
     */
    private final void checkOnHandlerThread() {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            int seed;
            throw new IllegalStateException(TextHelper.transform(((seed = TextHelper.seed()) * 5 % seed != 0 ? StringDecoder.decode(31, "") : ""), 36));
        }
    }

    // Trace hook: the message is not written anywhere.
    private final void trace(String s) {
        String.valueOf(binder);
    }

    @Override
    public final void setPostInitHandler(RemoteClient.PostInitHandler postInitHandler) {

    }

    @Override
    public final String getServicePackageName() {
        if (packageName != null) {
            return packageName;
        }
        Preconditions.checkNotNull(component);
        return component.getPackageName();
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    /**
     * Changing the account drops any current binding, so the next connect binds afresh.
     */
    @Override
    public final void setAccountName(String s) {
        checkOnHandlerThread();
        accountName = s;
        disconnect();
    }

    @Override
    public final String getAccountName() {
        return accountName;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return false;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    public final void setClientSettingsName(String s) {
        clientSettingsName = s;
    }

    @Override
    public final boolean isConnected() {
        checkOnHandlerThread();
        return binder != null;
    }

    @Override
    public final boolean isConnecting() {
        checkOnHandlerThread();
        return connected;
    }

    /**
     * This overload does nothing; only the listener form binds.
     */
    @Override
    public final void connect(AccountProvider accountProvider, Set<Scope> set) {
    }

    @Override
    public final void connect(RemoteClient.ConnectionListener listener) {
        checkOnHandlerThread();
        int seed = StringDecoder.seed();
        trace(StringDecoder.decode(3, seed * 2 % seed == 0 ? "" : StringDecoder.decode(12, "")));
        // When already bound, setAccountName unbinds first; any exception there is ignored so the
        // new bind still goes ahead.
        if (isConnected()) {
            try {
                seed = StringDecoder.seed();
                setAccountName(StringDecoder.decode(7, seed * 2 % seed != 0 ? StringDecoder.decode(107, "") : ""));
            } catch (Exception unused) {
            }
        }
        try {
            Intent intent = new Intent();
            if (component != null) {
                intent.setComponent(component);
            } else {
                intent.setPackage(packageName).setAction(action);
            }
            // Bind flags come from BaseGmsClient.useHandlerThread(), and connected records whether
            // the system accepted the bind.
            connected = context.bindService(intent, this, BaseGmsClient.useHandlerThread());
        } catch (SecurityException e) {
            connected = false;
            binder = null;
            throw e;
        }
        // After a refused bind no onServiceConnected will arrive, so the failure is reported at
        // once.
        if (!connected) {
            binder = null;
            failureListener.onResult(new ConnectionResult(16));
        }
        seed = StringDecoder.seed();
        trace(StringDecoder.decode(5, seed * 5 % seed != 0 ? TextHelper.transform("", 48) : ""));
    }

    @Override
    public final void disconnect() {
        checkOnHandlerThread();
        int seed = StringDecoder.seed();
        trace(StringDecoder.decode(-13, seed * 2 % seed != 0 ? StringDecoder.decode(112, "") : ""));
        // unbindService throws IllegalArgumentException when nothing is bound; ignoring it lets
        // disconnect be called in any state.
        try {
            context.unbindService(this);
        } catch (IllegalArgumentException unused) {
        }
        connected = false;
        binder = null;
    }

    @Override
    public final Set<Scope> getRequiredScopes() {
        return Collections.emptySet();
    }

    @Override
    public final Feature[] getFeatures() {
        return new Feature[0];
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, final IBinder iBinder) {
        // Posted so that binder and connected change on the handler's thread; onConnected receives
        // an empty Bundle.
        handler.post(new Runnable() {
            public final void run() {
                connected = false;
                binder = iBinder;
                int seed = StringDecoder.seed();
                trace(StringDecoder.decode(56, seed * 3 % seed != 0 ? StringDecoder.decode(112, "") : ""));
                connectionCallbacks.onConnected(new Bundle());
            }
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Clears the binder on the handler's thread and reports the suspension with cause 1.
        handler.post(new Runnable() {
            public final void run() {
                connected = false;
                binder = null;
                int seed = TextHelper.seed();
                trace(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(121, ""), 162));
                connectionCallbacks.onConnectionSuspended(1);
            }
        });
    }

    /**
     * The attribution tag is stored as the client settings name.
     */
    public final void setAttributionTag(String attributionTag) {
        setClientSettingsName(attributionTag);
    }
}
