package app.api;

/**
 * The callbacks that the users of a client give it: the connection's progress and its failure.
 */
public final class ClientCallbacks {

    /**
     * Holds only the two interfaces and is never instantiated.
     */
    private ClientCallbacks() {
    }

    /** Hears when the client is connected and when its connection is suspended. */
    public interface ConnectionCallbacks extends app.lifecycle.ConnectionCallbacks {
    }

    /** Hears when the connection of the client failed. */
    public interface OnConnectionFailedListener extends app.lifecycle.ResultListener {
    }
}
