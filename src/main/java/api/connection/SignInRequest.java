/*
 * Parcelable sign-in request carrying an account, a session index and a signed-in account, written
 * as safe-parcel fields 1 to 4 with the version code first. SignInRequestCreator reads the same
 * field ids back, so the two must change together.
 */
package api.connection;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.SafeParcelWriter;

public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    final int versionCode;
    private final Account account;
    private final int sessionIndex;
    private final GoogleSignInAccount signInAccount;

    SignInRequest(int versionCode, Account account, int sessionIndex, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionIndex = sessionIndex;
        this.signInAccount = signInAccount;
    }

    public SignInRequest(Account account, int sessionIndex, GoogleSignInAccount signInAccount) {
        // A request built by a caller carries version code 2. The package-private constructor
        // keeps whatever version was read from a parcel.
        this(2, account, sessionIndex, signInAccount);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader and finishObjectHeader must bracket every field write, because the
        // header returned here is completed only after all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.sessionIndex);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
