/*
 * Reads a SignInRequest back from a safe-parcel payload using the field ids SignInRequest writes:
 * 1 version code, 2 account, 3 session index and 4 signed-in account. Fields that are absent keep
 * their defaults of 0 or null, and unknown ids are skipped.
 */
package api.connection;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.parcel.SafeParcelReader;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int parsed = Integer.parseInt("0");
        int sessionIndex = 0;
        int versionCode;
        if (parsed != 0) {
            end = 1;
            versionCode = 1;
        } else {
            versionCode = 0;
        }
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        // Each continue moves on to the next field header. The loop ends once the position reaches
        // the end taken from the object header.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    // Each nested parcelable is built with its own CREATOR.
                    Parcelable parcelable = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    if (Integer.parseInt("0") != 0) {
                        account = null;
                        sessionIndex = 1;
                        continue;
                    }
                    account = (Account) parcelable;
                    continue;
                case 3:
                    sessionIndex = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Checks that the fields read end exactly at the object's end before the result is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Uses the package-private constructor, so the version read from the parcel (or 0 if field
        // 1 was absent) is kept rather than set to 2.
        return new SignInRequest(versionCode, account, sessionIndex, googleSignInAccount);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SignInRequest[i];
    }
}
