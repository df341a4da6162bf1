/*
 * Adapts an app.lifecycle ConnectionCallbacks to the BaseGmsClient callback interface, passing
 * connection bundles and suspension causes to the wrapped delegate unchanged.
 */
package api.connection;

import android.os.Bundle;

import app.lifecycle.ConnectionCallbacks;

final class CallbackForwarder implements BaseGmsClient.ConnectionCallbacks {
    final ConnectionCallbacks delegate;
    
    CallbackForwarder(ConnectionCallbacks callback) {
        this.delegate = callback;
    }
    
    @Override
    public final void onConnectionSuspended(int cause) {
        delegate.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        delegate.onConnected(bundle);
    }
}
