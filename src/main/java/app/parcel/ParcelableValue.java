/*
 * Wraps one Parcelable so it can be written inside another parcel, with EMPTY standing for no
 * content. Writing stores the wrapped object, or null for EMPTY. CREATOR accepts only that null
 * case and returns EMPTY, so only an empty value round-trips through it. Subclasses build
 * themselves either from a parcel or from a non-null Parcelable.
 */
package app.parcel;

import lang.StringDecoder;

import android.os.Parcel;
import android.os.Parcelable;


public abstract class ParcelableValue implements Parcelable {

    public static final ParcelableValue EMPTY =
            new ParcelableValue() {
            };

    public static final Parcelable.Creator<ParcelableValue> CREATOR =
            new Parcelable.ClassLoaderCreator<ParcelableValue>() {
                public ParcelableValue createFromParcel(Parcel source) {
                    return createFromParcel(source, null);
                }

                public ParcelableValue createFromParcel(Parcel source, ClassLoader loader) {
                    Parcelable parcelable = source.readParcelable(loader);
                    // A non-null nested object makes CREATOR throw IllegalStateException with a
                    // StringDecoder message; a null one maps to the shared EMPTY instance.
                    if (parcelable != null) {
                        int seed;
                        throw new IllegalStateException(
                                StringDecoder.decode(157, (seed = StringDecoder.seed()) * 2 % seed != 0 ? StringDecoder.transform("", 65) : ""));
                    }
                    return EMPTY;
                }

                public ParcelableValue[] newArray(int size) {
                    return new ParcelableValue[size];
                }
            };

    private final Parcelable parcelable;

    private ParcelableValue() {
        parcelable = null;
    }

    protected ParcelableValue(Parcel source, ClassLoader loader) {
        Parcelable p = source.readParcelable(loader);
        // A missing nested object is stored as EMPTY itself, so getParcelable then returns EMPTY
        // rather than null.
        parcelable = p != null ? p : EMPTY;
    }

    protected ParcelableValue(Parcelable parcelable) {
        if (null == parcelable) {
            int seed;
            throw new IllegalArgumentException(
                    StringDecoder.decode(-26, (seed = StringDecoder.seed()) * 2 % seed != 0 ? StringDecoder.decode(119, "") : ""));
        }
        // Passing EMPTY stores null, so getParcelable returns null and writeToParcel writes null.
        this.parcelable = parcelable == EMPTY ? null : parcelable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Parcelable getParcelable() {
        return parcelable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(parcelable, flags);
    }
}
