package api.connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * The callbacks a client of a remote service reports its progress to.
 */
public final class RemoteClient {

    /**
     * Only holds the two listener interfaces, so it is never instantiated.
     */
    private RemoteClient() {
    }

    /** Hears how the binding to the service went: success, or the failure. */
    public interface ConnectionListener {
        void onReport(ConnectionResult connectionResult);
    }

    /** Hears when the client has finished its work after the connection ended. */
    public interface PostInitHandler {
        void onPostInit();
    }
}
