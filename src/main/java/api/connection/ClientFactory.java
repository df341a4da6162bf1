/*
 * Creates RequestRunner instances backed by RequestRunnerImpl, using either ClientOptions.DEFAULT
 * or options the caller supplies.
 */
package api.connection;

import android.content.Context;

import app.client.RequestRunnerImpl;

public class ClientFactory {
    public static RequestRunner createDefault(Context context) {
        return createWithOptions(context, ClientOptions.DEFAULT);
    }

    public static RequestRunner createWithOptions(Context context, ClientOptions clientOptions) {
        return new RequestRunnerImpl(context, clientOptions);
    }
}
