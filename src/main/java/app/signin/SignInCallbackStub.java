package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import binder.BaseStub;
import binder.ParcelCodec;
import jp.qualenex.app194.view.TextHelper;

public abstract class SignInCallbackStub extends BaseStub implements ResultCallbacks {

    public SignInCallbackStub() {
        super(descriptor());
    }

    // Builds the interface descriptor from a single seed value.
    private static String descriptor() {
        int seed = TextHelper.randomNumber();
        return TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 119) : "", 132);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 3:
                ConnectionResult connectionResult = ParcelCodec.readParcelable(data, ConnectionResult.CREATOR);
                BaseActivity connection = ParcelCodec.readParcelable(data, BaseActivity.CREATOR);
                break;

            case 4:
                Status status4 = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
                break;
            case 6:
                Status status6 = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
                break;

            case 7:
                Status status7 = ParcelCodec.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount signInAccount = ParcelCodec.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;

            case 8:
                ResolveResponse response = ParcelCodec.readParcelable(data, ResolveResponse.CREATOR);
                (this).onResult(response);
                break;
            case 9:
                TokenInfo authAccountResult = ParcelCodec.readParcelable(data, TokenInfo.CREATOR);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
