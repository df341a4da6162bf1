/*
 * Client-side proxy for ServiceConnector. connect writes an interface token, the callbacks binder
 * and an optional request into a parcel, sends it as transaction 46 and reads the reply's
 * exception header. Both parcels are recycled in finally even if the call fails, and any
 * Throwable, including RemoteException, is rethrown unchecked.
 */
package api.connection;

import android.os.IBinder;
import android.os.Parcel;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

final class ServiceConnectorProxy implements ServiceConnector
{
    private final IBinder binder;

    ServiceConnectorProxy(IBinder iBinder)
    {
        this.binder = iBinder;
    }

    public final IBinder asBinder()
    {
        return this.binder;
    }

    public final void connect(ServiceCallbacks callbacks, GetServiceRequest request)
    {
        try
        {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try
            {
                int seed = StringDecoder.seed();
                obtain.writeInterfaceToken(StringDecoder.decode(171, seed * 3 % seed != 0 ? TextHelper.transform("", 124) : ""));
                // Null callbacks are sent as a null binder.
                obtain.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
                if (request != null)
                {
                    // The leading 1 or 0 tells the receiver whether a request follows, so it knows
                    // whether to read one.
                    obtain.writeInt(1);
                    AuthRequestCreator.write(request, obtain, 0);
                }
                else
                {
                    obtain.writeInt(0);
                }
                // Flags 0 make this a blocking call that waits for the reply, so obtain2 is filled
                // before readException runs.
                this.binder.transact(46, obtain, obtain2, 0);
                // readException rethrows any exception the remote side recorded, so remote
                // failures surface to the caller here.
                obtain2.readException();
            } finally
            {
                obtain2.recycle();
                obtain.recycle();
            }
        }
        catch (Throwable thrown)
        {
            // rethrow never returns; writing throw in front only lets the compiler see that the
            // catch block ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged even
        // when it is a checked exception.
        throw (T) thrown;
    }
}
