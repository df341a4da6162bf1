package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import api.connection.SignInRequest;
import safeparcel.ParcelReader;

public final class ResolveRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        SignInRequest requestParcel = null;
        int end = ParcelReader.readHeader(in);
        int requestCode = 0;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    requestCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    requestParcel = ParcelReader.readParcelable(in, header, SignInRequest.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return new ResolveRequest(requestCode, requestParcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveRequest[size];
    }
}
