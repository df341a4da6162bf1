package app.remote;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the values of a binder transaction: a parcelable goes as a presence flag
 * followed by its fields, an interface as its binder.
 */
public final class ParcelHelper {

    private ParcelHelper() {}

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // The presence flag that writeParcelable writes; 0 means null with nothing after it.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface goes as a null binder, with no presence flag.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Throws when the other side sent more than this side read. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        // Only unread extra bytes fail; a parcel read exactly to its end passes.
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
