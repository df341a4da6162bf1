/*
 * Takes the binder handed over on connect and, while holding the client's lock, wraps it as the
 * client's service, sets the client state to 2 and schedules the bind step. A null binder, or a
 * RemoteException thrown while building the wrapper, fails the client with code 0 and a message
 * instead.
 */
package app.messenger;

import lang.StringDecoder;

import android.os.IBinder;
import android.os.RemoteException;

import jp.qualenex.app194.view.TextHelper;

public final class ConnectTask implements Runnable {

    public final ServiceClient client;
    public final IBinder binder;

    public ConnectTask(ServiceClient client, IBinder binder) {
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final void run() {
        final ServiceClient client = this.client;
        final IBinder binder = this.binder;
        // Locking on the client makes the service assignment, the state change and the scheduling
        // one step for any other code that synchronizes on the same client.
        synchronized (client) {
            if (binder != null) {
                try {
                    client.service = new MessengerWrapper(binder);
                }
                catch (RemoteException e) {
                    client.failWithMessage(0, e.getMessage());
                    // Returning here keeps the state from moving to 2 after a failure.
                    return;
                }

                client.state = 2;
                client.scheduleBind();
            } else {
                int seed = TextHelper.seed();
                client.failWithMessage(0, TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(61, "")
                        : "", -95));
            }
        }
    }
}
