package app.messenger;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a {@link RemoteMessenger} back from the binder that {@code writeToParcel} wrote. */
final class RemoteMessengerCreator implements Parcelable.Creator<RemoteMessenger> {

    @Override
    public final RemoteMessenger createFromParcel(Parcel in) {
        IBinder binder = in.readStrongBinder();
        // A parcel holding no binder yields null rather than a messenger around null.
        return binder != null ? new RemoteMessenger(binder) : null;
    }

    @Override
    public final RemoteMessenger[] newArray(int size) {
        return new RemoteMessenger[size];
    }
}
