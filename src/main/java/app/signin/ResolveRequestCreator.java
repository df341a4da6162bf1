/*
 * Rebuilds a ResolveRequest from a Parcel by reading tagged fields until the object's end
 * position.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import api.connection.SignInRequest;
import app.parcel.SafeParcelReader;

public final class ResolveRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        SignInRequest requestParcel = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestCode = 0;
        // Fields may come in any order: id 1 is the request code and id 2 the payload. Fields that
        // are missing keep 0 and null. Unknown ids are skipped, so extra fields from a writer do
        // not stop parsing.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    requestParcel = SafeParcelReader.createParcelable(in, header, SignInRequest.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ResolveRequest(requestCode, requestParcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveRequest[size];
    }
}
