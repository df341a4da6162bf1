/*
 * Reads a ResolveResponse back from a Parcel. It validates the object header, then loops over
 * field headers until the end position and dispatches on each field id.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import api.connection.AccountAccessResult;
import app.parcel.SafeParcelReader;

public final class ResolveResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int statusCode;

        ConnectionResult connectionResult = null;

        AccountAccessResult resolution = null;
        int header;
        int end = SafeParcelReader.validateObjectHeader(in);
        // parseInt("0") is 0, so statusCode starts at 0 and end keeps the value taken from the
        // header.
        if (Integer.parseInt("0") != 0) {
            end = 1;
            statusCode = 1;
        } else {
            statusCode = 0;
        }
        // Id 1 fills statusCode, id 2 the ConnectionResult and id 3 the AccountAccessResult.
        // Fields that are absent stay 0 or null, and any other id is skipped.
        while (in.dataPosition() < end) {
            header = SafeParcelReader.readFieldHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(in, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolution = SafeParcelReader.createParcelable(in, header, AccountAccessResult.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Confirms that reading finished at end before the response is built.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ResolveResponse(statusCode, connectionResult, resolution);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveResponse[size];
    }
}
