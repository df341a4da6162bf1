/*
 * Binder interface with one call that sends callbacks and a GetServiceRequest to a remote service.
 */
package api.connection;

import android.os.IInterface;

public interface ServiceConnector extends IInterface
{
    void connect(ServiceCallbacks callbacks, GetServiceRequest request);
}
