/*
 * Rebuilds a ClientSettings2 from a parcel. It scans tagged fields up to the end offset that
 * validateObjectHeader returns, stores each known id in a local, and hands the five locals to the
 * constructor once the scan stops.
 */
package api.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Reads back what ClientSettings2.writeToParcel writes: ids 1 to 5 are the version, the two
 * flags, the timeout and the retry count, in the order of the ClientSettings2 constructor.
 */
public final class ClientSettingsCreator implements Parcelable.Creator<ClientSettings2> {
    @Override
    public final ClientSettings2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here. An object with no fields
        // therefore yields version 0, both flags false, timeout 0 and retry count 0.
        int version = 0;
        boolean enabled = false;
        boolean secure = false;
        int timeout = 0;
        int retryCount = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            // Fields may come in any order, and a repeated id overwrites the earlier value. Ids
            // outside 1 to 5 go to skipUnknownField, so the scan moves past them.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secure = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    timeout = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    retryCount = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called after the loop with the same end offset, before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClientSettings2(version, enabled, secure, timeout, retryCount);
    }

    @Override
    public final ClientSettings2[] newArray(int size) {
        return new ClientSettings2[size];
    }
}
