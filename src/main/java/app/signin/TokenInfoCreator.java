package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

import java.util.ArrayList;

public final class TokenInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        ArrayList<String> scope = null;
        String token = null;
        int end = ParcelReader.readHeader(in);
        while (in.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    scope = ParcelReader.readStringList(in, header);
                    break;
                case 2:
                    token = ParcelReader.readString(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return new TokenInfo(scope, token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenInfo[size];
    }
}
