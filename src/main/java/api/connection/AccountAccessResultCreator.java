/*
 * Rebuilds an AccountAccessResult from a safe parcel. It walks field headers up to the end
 * position recorded by the writer, assigns fields 1 to 5 by id and skips any other id. Fields
 * absent from the parcel keep their defaults: code 0, null binder and connection result, and both
 * flags false.
 */
package api.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import app.parcel.SafeParcelReader;

public final class AccountAccessResultCreator implements Parcelable.Creator
{
    public final Object createFromParcel(Parcel parcel)
    {
        ConnectionResult connectionResult = null;
        boolean verified = false;
        boolean consentGranted = false;
        // Reads the size header written by beginObjectHeader and returns the absolute position
        // where this object stops, so the loop never reads into data that follows it.
        int objectEnd = SafeParcelReader.readObjectEnd(parcel);
        int resultCode;
        if (Integer.parseInt("0") != 0)
        {
            objectEnd = 1;
            resultCode = 1;
        }
        else
        {
            // The code starts at 0, so a parcel without field 1 yields result code 0.
            resultCode = 0;
        }
        IBinder readBinder = null;
        while (parcel.dataPosition() < objectEnd)
        {
            int objectHeader = SafeParcelReader.readObjectHeader(parcel);
            // The field id comes from the header, so fields can arrive in any order.
            switch (SafeParcelReader.getFieldId(objectHeader))
            {
                case 1:
                    resultCode = SafeParcelReader.readInt(parcel, objectHeader);
                    break;
                case 2:
                    readBinder = SafeParcelReader.readBinder(parcel, objectHeader);
                    break;
                case 3:
                    connectionResult = SafeParcelReader.readParcelable(parcel, objectHeader, ConnectionResult.CREATOR);
                    break;
                case 4:
                    consentGranted = SafeParcelReader.readBoolean(parcel, objectHeader);
                    break;
                case 5:
                    verified = SafeParcelReader.readBoolean(parcel, objectHeader);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so parcels that carry extra
                    // fields still load.
                    SafeParcelReader.skipUnknownField(parcel, objectHeader);
                    break;
            }
        }
        // Confirms the read stopped exactly at the recorded end and fails otherwise.
        SafeParcelReader.checkObjectEnd(parcel, objectEnd);
        return new AccountAccessResult(resultCode, readBinder, connectionResult, consentGranted, verified);
    }

    public final Object[] newArray(int size)
    {
        return new AccountAccessResult[size];
    }
}
