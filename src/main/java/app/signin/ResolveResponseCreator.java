package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import api.connection.AccountAccessResult;
import safeparcel.ParcelReader;

public final class ResolveResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int statusCode;

        ConnectionResult connectionResult = null;

        AccountAccessResult resolution = null;
        int header;
        int end = ParcelReader.readHeader(in);
        if (Integer.parseInt("0") != 0) {
            end = 1;
            statusCode = 1;
        } else {
            statusCode = 0;
        }
        while (in.dataPosition() < end) {
            header = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    connectionResult = ParcelReader.readParcelable(in, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolution = ParcelReader.readParcelable(in, header, AccountAccessResult.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return new ResolveResponse(statusCode, connectionResult, resolution);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveResponse[size];
    }
}
