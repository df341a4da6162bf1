package app.auth;

/**
 * What the sign-in step of a client asks for: offline access, an id token, the server client id
 * that the tokens are meant for.
 */
public final class AuthOptions {

    /** No offline access, no id token, no server client id. */
    public static final AuthOptions DEFAULT = new AuthOptions(false, false, null);

    private final boolean offlineAccessRequested;
    private final boolean idTokenRequested;
    private final String serverClientId;

    /**
     * serverClientId may be null, as in DEFAULT. All three values are fixed once built.
     */
    public AuthOptions(boolean offlineAccessRequested, boolean idTokenRequested, String serverClientId) {
        this.offlineAccessRequested = offlineAccessRequested;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
    }

    public boolean isOfflineAccessRequested() {
        return offlineAccessRequested;
    }

    public boolean isIdTokenRequested() {
        return idTokenRequested;
    }

    public String getServerClientId() {
        return serverClientId;
    }
}
