package api.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import java.util.ArrayList;

public final class ResultCreator implements Parcelable.Creator<ResultList> {
    @Override
    public final ResultList createFromParcel(Parcel parcel) {
        int q = ParcelReader.validateHeader(parcel);
        int i = 0;
        ArrayList list = null;
        while (parcel.dataPosition() < q) {
            int k = ParcelReader.readHeader(parcel);
            int i2 = ParcelReader.getFieldId(k);
            if (i2 == 1) {
                i = ParcelReader.readInt(parcel, k);
            } else if (i2 != 2) {
                ParcelReader.skipField(parcel, k);
            } else {
                list = ParcelReader.createTypedList(parcel, k, FeedItem.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, q);
        return new ResultList(i, list);
    }

    @Override
    public final ResultList[] newArray(int i) {
        return new ResultList[i];
    }
}
