/*
 * Reads a ConnectionResponse back from a parcel by walking field headers up to the end position
 * from validateObjectHeader and keeping each field by its id: 1 Bundle, 2 Feature array, 3 int
 * count, 4 ParcelableRequest. Missing fields stay null or 0.
 */
package api.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import app.parcel.SafeParcelReader;

public final class ConnectionResponseCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        if (Integer.parseInt("0") != 0) {
            end = 1;
        }
        int count = 0;
        Bundle bundle = null;
        Feature[] features = null;
        ParcelableRequest parcelableRequest = null;
        // The loop runs while the cursor is before end; an empty object, where nothing follows the
        // header, leaves every field at its default.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readFieldHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 4: {
                    parcelableRequest = SafeParcelReader.createParcelable(parcel, header, ParcelableRequest.CREATOR);
                    continue;
                }
                case 3: {
                    count = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    final Object[] array = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    if (Integer.parseInt("0") != 0) {
                        features = null;
                        count = 1;
                        continue;
                    }
                    features = (Feature[])array;
                    continue;
                }
                case 1: {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                }
            }
            // Only ids outside 1 to 4 reach here, since each matching case continues the loop;
            // skipping keeps the cursor aligned with the next header.
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The same end is passed to ensureAtEnd after the loop, then the four values go to the
        // package-private constructor.
        return new ConnectionResponse(bundle, features, count, parcelableRequest);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ConnectionResponse[n];
    }
}
