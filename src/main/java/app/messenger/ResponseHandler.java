package app.messenger;

import android.os.Looper;
import android.os.Message;

import app.remote.BaseHandler;

/** Receives the responses that the remote side sends to the client's messenger. */
final class ResponseHandler extends BaseHandler {

    private final MessengerClient client;

    ResponseHandler(MessengerClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Runs on the looper given to the constructor; every message is handed on unchanged.
        MessengerClient.dispatchMessage(client, msg);
    }
}
