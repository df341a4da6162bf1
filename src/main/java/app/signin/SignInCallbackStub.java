/*
 * Receives binder transactions on the callback side and unpacks their arguments from the incoming
 * Parcel. The constructor registers an interface descriptor with BinderStub, and handleTransaction
 * dispatches on the transaction code. Only code 8 hands its decoded ResolveResponse to onResult,
 * which subclasses implement. Codes 3, 4, 6, 7 and 9 read their arguments and reply without
 * passing them on, and any other code returns false.
 */
package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import app.remote.BinderStub;
import app.remote.ParcelHelper;
import jp.qualenex.app194.view.TextHelper;

public abstract class SignInCallbackStub extends BinderStub implements ResultCallbacks {

    public SignInCallbackStub() {
        super(descriptor());
    }

    // Builds the interface descriptor from a single seed value.
    private static String descriptor() {
        int seed = TextHelper.randomNumber();
        return TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 119) : "", 132);
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Arguments are read in the order the sender wrote them. For code 3 the ConnectionResult
        // comes before the AuthAccountResult, and for code 7 the Status comes before the
        // GoogleSignInAccount.
        switch (code) {
            case 3:
                ConnectionResult connectionResult = ParcelHelper.readParcelable(data, ConnectionResult.CREATOR);
                AuthAccountResult connection = ParcelHelper.readParcelable(data, AuthAccountResult.CREATOR);
                break;

            case 4:
                Status status4 = ParcelHelper.readParcelable(data, Status.CREATOR);
                break;
            case 6:
                Status status6 = ParcelHelper.readParcelable(data, Status.CREATOR);
                break;

            case 7:
                Status status7 = ParcelHelper.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount signInAccount = ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;

            case 8:
                ResolveResponse response = ParcelHelper.readParcelable(data, ResolveResponse.CREATOR);
                (this).onResult(response);
                break;
            case 9:
                TokenInfo authAccountResult = ParcelHelper.readParcelable(data, TokenInfo.CREATOR);
                break;
            default:
                return false;
        }
        // Every handled code writes the no-exception marker into reply before returning true,
        // following Parcel's writeNoException/readException reply convention.
        reply.writeNoException();
        return true;
    }
}
