package app.messenger;

/** Cancels a sent request whose response did not come in time. */
final class RequestTimeout implements Runnable {

    private final ServiceClient client;
    private final IpcRequest<?> request;

    RequestTimeout(ServiceClient client, IpcRequest<?> request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void run() {
        // Cancels by the request's what value alone.
        client.cancelRequest(request.what);
    }
}
