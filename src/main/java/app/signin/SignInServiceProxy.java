/*
 * A client-side proxy that sends a resolve call over an IBinder. The constructor passes the binder
 * and an interface descriptor to ProxyBase. resolve() fills a Parcel from obtainParcel with the
 * request and then the callback binder, and sends it as transaction code 12.
 */
package app.signin;

import lang.StringDecoder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.remote.ProxyBase;
import app.remote.ParcelHelper;
import jp.qualenex.app194.view.TextHelper;

public final class SignInServiceProxy extends ProxyBase {


    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    // Builds the interface descriptor from a single seed value.
    private static String descriptor() {
        int seed = TextHelper.randomNumber();
        return TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(49, "") : "", 99);
    }

    public final void resolve(ResolveRequest request, ResultCallbacks callbacks) throws RemoteException {
        Parcel data = obtainParcel();
        int step;
        // parseInt("0") is 0, so the request is written and step becomes 2, which lets the
        // callbacks be written after it. The receiver has to read the two in that same order.
        if (Integer.parseInt("0") != 0) {
            step = 15;
            data = null;
        } else {
            ParcelHelper.writeParcelable(data, request);
            step = 2;
        }
        if (step != 0) {
            ParcelHelper.writeInterface(data, callbacks);
        }
        // The Parcel returned by transact is recycled at once, since resolve returns nothing from
        // it.
        transact(12, data).recycle();
    }
}
