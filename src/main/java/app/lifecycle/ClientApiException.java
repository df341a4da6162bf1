/*
 * An ApiException subtype that carries the GoogleApi client it concerns, with a message produced
 * by StringDecoder from a seed taken at construction.
 */
package app.lifecycle;

import app.api.Api;
import app.api.GoogleApi;
import lang.StringDecoder;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ClientApiException<O extends Api.ApiOptions> extends MessageException {
    @NotOnlyInitialized
    private final GoogleApi<O> apiClient;

    /**
     * buildMessage has to be static because it runs inside the super call, before apiClient is
     * assigned.
     */
    public ClientApiException(GoogleApi<O> apiClient) {
        super(buildMessage(StringDecoder.seed()));
        this.apiClient = apiClient;
    }    

    // Message for the superclass, built from a single seed value.
    private static String buildMessage(int seed) {
        return StringDecoder.decode(3245, seed * 4 % seed == 0 ? "" : StringDecoder.decode(82, ""));
    }
}
