package app.parcel;

import android.os.Parcelable;

/**
 * Base of the parcelables written field by field with {@link SafeParcelWriter} and read back by
 * their creator with {@link SafeParcelReader}.
 */
public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public final int describeContents() {
        // Final, so no subclass can report content flags such as file descriptors.
        return 0;
    }
}
