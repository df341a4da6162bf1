/*
 * Rebuilds a ResultList from a parcel in safe-parcel field format: field 1 is the code and field 2
 * is a typed list of FeedItem. Fields with other ids are skipped, so a parcel with extra fields
 * still reads.
 */
package api.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

import java.util.ArrayList;

public final class ResultCreator implements Parcelable.Creator<ResultList> {
    @Override
    public final ResultList createFromParcel(Parcel parcel) {
        int q = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ArrayList list = null;
        // Reads field headers until the object's end position q. A field that never appears keeps
        // its default, code 0 or a null list.
        while (parcel.dataPosition() < q) {
            int k = SafeParcelReader.readFieldHeader(parcel);
            int i2 = SafeParcelReader.getFieldId(k);
            if (i2 == 1) {
                i = SafeParcelReader.readInt(parcel, k);
            } else if (i2 != 2) {
                SafeParcelReader.skipUnknownField(parcel, k);
            } else {
                list = SafeParcelReader.createTypedList(parcel, k, FeedItem.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end, so a malformed length fails
        // here.
        SafeParcelReader.ensureAtEnd(parcel, q);
        return new ResultList(i, list);
    }

    @Override
    public final ResultList[] newArray(int i) {
        return new ResultList[i];
    }
}
