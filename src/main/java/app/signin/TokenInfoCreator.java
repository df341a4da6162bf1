/*
 * Rebuilds a TokenInfo from a Parcel by reading safe-parcel fields until the object's end
 * position.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

import java.util.ArrayList;

public final class TokenInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        ArrayList<String> scope = null;
        String token = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        // Id 1 yields the scopes as an ArrayList and id 2 the token. Either stays null if absent,
        // and a missing token makes the result report RESULT_CANCELED. Unknown ids are skipped.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    scope = SafeParcelReader.createStringList(in, header);
                    break;
                case 2:
                    token = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Checks that the read position matches end before the TokenInfo is constructed.
        SafeParcelReader.ensureAtEnd(in, end);
        return new TokenInfo(scope, token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenInfo[size];
    }
}
