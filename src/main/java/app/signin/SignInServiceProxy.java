package app.signin;

import lang.StringDecoder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelCodec;
import jp.qualenex.app194.view.TextHelper;

public final class SignInServiceProxy extends BaseProxy {


    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    // Builds the interface descriptor from a single seed value.
    private static String descriptor() {
        int seed = TextHelper.randomNumber();
        return TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(49, "") : "", 99);
    }

    public final void resolve(ResolveRequest request, ResultCallbacks callbacks) throws RemoteException {
        Parcel data = obtainData();
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 15;
            data = null;
        } else {
            ParcelCodec.writeParcelable(data, request);
            step = 2;
        }
        if (step != 0) {
            ParcelCodec.writeInterface(data, callbacks);
        }
        sendTransaction(12, data);
    }
}
