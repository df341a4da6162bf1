/*
 * Binder callback interface through which a remote service reports back: a connection with a
 * binder and a ConnectionResponse, a status code with a Bundle, or a connection status with a
 * binder and a Bundle.
 */
package api.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceCallbacks extends IInterface
{
    void onServiceConnected(int connectionStatus, IBinder serviceBinder, ConnectionResponse connectionResponse);

    void onBundleResult(int statusCode, Bundle responseBundle);

    void onServiceStatus(int connectionStatus, IBinder serviceBinder, Bundle systemBundle);
}
