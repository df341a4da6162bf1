/*
 * Receives connect and suspend notices; ServiceConnectionClient calls both from its handler's
 * thread.
 */
package app.lifecycle;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected(Bundle bundle);
}
