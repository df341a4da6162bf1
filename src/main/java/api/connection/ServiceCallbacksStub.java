/*
 * Receiving side of ServiceCallbacks. handleTransaction decodes code 1 into onServiceStatus, code
 * 2 into onBundleResult and code 3 into onServiceConnected. It reads each call's arguments in the
 * exact order the sender wrote them. After a handled call it writes a no-exception reply and
 * returns true; any other code returns false. Subclasses supply the three callbacks.
 */
package api.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.remote.BinderStub;
import app.remote.ParcelHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

public abstract class ServiceCallbacksStub extends BinderStub implements ServiceCallbacks
{
    public ServiceCallbacksStub()
    {
        super(descriptor());
    }

    private static String descriptor()
    {
        int seed = TextHelper.randomNumber();
        return TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(2, ""), 2745);
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel source, Parcel reply, int flags)
    {
        switch (code)
        {
            case 3:
                // Parcels carry no field tags, so the status int, then the binder, then the
                // response must be read in exactly the order the caller wrote them.
                int connectionStatus = source.readInt();
                IBinder serviceBinder = Integer.parseInt("0") != 0 ? null : source.readStrongBinder();
                Parcelable.Creator<ConnectionResponse> creator = Integer.parseInt("0") != 0 ? null : ConnectionResponse.CREATOR;
                ConnectionResponse connectionResponse = null;
                if (Integer.parseInt("0") == 0)
                {
                    connectionResponse = ParcelHelper.readParcelable(source, creator);
                }
                ParcelHelper.enforceNoDataAvail(source);
                onServiceConnected(connectionStatus, serviceBinder, connectionResponse);
                break;
            case 2:
                // Code 2 carries only a status int followed by a Bundle, with no binder.
                int statusCode = source.readInt();
                Parcelable.Creator<Bundle> creator2 = Integer.parseInt("0") != 0 ? null : Bundle.CREATOR;
                Bundle responseBundle = null;
                if (Integer.parseInt("0") == 0)
                {
                    responseBundle = ParcelHelper.readParcelable(source, creator2);
                }
                ParcelHelper.enforceNoDataAvail(source);
                onBundleResult(statusCode, responseBundle);
                break;
            case 1:
                // Code 1 has the same layout as code 3, except that a Bundle replaces the
                // ConnectionResponse.
                int connectionStatus2 = source.readInt();
                IBinder serviceBinder2 = Integer.parseInt("0") != 0 ? null : source.readStrongBinder();
                Parcelable.Creator<Bundle> creator3 = Integer.parseInt("0") != 0 ? null : Bundle.CREATOR;
                Bundle systemBundle = null;
                if (Integer.parseInt("0") == 0)
                {
                    systemBundle = ParcelHelper.readParcelable(source, creator3);
                }
                ParcelHelper.enforceNoDataAvail(source);
                onServiceStatus(connectionStatus2, serviceBinder2, systemBundle);
                break;
            default:
                // Unrecognised codes return false without writing anything to reply.
                return false;
        }
        // The empty exception header lets the caller's readException complete normally; it is
        // written only after a recognised callback has run.
        reply.writeNoException();
        return true;
    }
}
