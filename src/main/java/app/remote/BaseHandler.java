package app.remote;

import android.os.Handler;
import android.os.Looper;

/** A {@link Handler} bound to the given {@link Looper}, with or without a callback. */
public class BaseHandler extends Handler {

    public BaseHandler(Looper looper) {
        super(looper);
    }

    /**
     * A null callback leaves messages to handleMessage, as with the one-argument constructor.
     */
    public BaseHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
