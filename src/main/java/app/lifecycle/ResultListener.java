package app.lifecycle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Hears the result of a connection that failed.
 */
public interface ResultListener {
    /**
     * Given the result that tells why the connection failed.
     */
    void onResult(ConnectionResult connectionResult);
}
