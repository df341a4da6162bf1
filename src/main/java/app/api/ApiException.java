/*
 * Fans connection reports out to registered listeners. Connection callbacks get connected and
 * suspended events, and failure listeners get connection results. Each list locks on itself both
 * for changes and for the copy taken before each dispatch.
 */
package app.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.ConnectionCallbacks;
import app.lifecycle.ResultListener;

/**
 * The client of a {@link GoogleApi} as its users see it: they register for its connection's
 * progress and failures, and it passes each report on to everyone registered.
 */
public abstract class ApiException implements ConnectionCallbacks, ResultListener {
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private final List<ResultListener> failedListeners = new ArrayList<>();

    public ApiException() {
    }

    public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        synchronized (connectionCallbacks) {
            // Registering the same callbacks twice keeps one entry, so each event reaches them
            // once.
            if (!connectionCallbacks.contains(callbacks)) {
                connectionCallbacks.add(callbacks);
            }
        }
    }

    public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
        synchronized (connectionCallbacks) {
            // Removing callbacks that were never registered does nothing.
            connectionCallbacks.remove(callbacks);
        }
    }

    public void registerConnectionFailedListener(ResultListener listener) {
        synchronized (failedListeners) {
            if (!failedListeners.contains(listener)) {
                failedListeners.add(listener);
            }
        }
    }

    public void unregisterConnectionFailedListener(ResultListener listener) {
        synchronized (failedListeners) {
            failedListeners.remove(listener);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Iterates a copy, so listeners run without the lock held. They may register or unregister
        // during dispatch without breaking the loop, and such changes apply from the next event.
        for (ConnectionCallbacks callbacks : copy(connectionCallbacks)) {
            callbacks.onConnected(bundle);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        for (ConnectionCallbacks callbacks : copy(connectionCallbacks)) {
            callbacks.onConnectionSuspended(cause);
        }
    }

    @Override
    public void onResult(ConnectionResult connectionResult) {
        for (ResultListener listener : copy(failedListeners)) {
            listener.onResult(connectionResult);
        }
    }

    private static <T> List<T> copy(List<T> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }
}
