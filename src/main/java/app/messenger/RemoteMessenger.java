/*
 * Parcelable wrapper around a remote binder. It uses a platform Messenger on API 21 and above, and
 * ActivityBase.LegacyMessengerProxy below that. The constructor sets exactly one of the two
 * fields, and getBinder, send and writeToParcel each choose a path by checking whether messenger
 * is null. Equality and hash code are both based on the underlying binder, so two wrappers around
 * the same binder compare equal and hash alike.
 */
package app.messenger;

import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

final public class RemoteMessenger implements Parcelable {

    public static final Creator<RemoteMessenger> CREATOR = new RemoteMessengerCreator();

    Messenger messenger;
    ActivityBase legacyMessenger;

    public RemoteMessenger(IBinder target) {
        if (Build.VERSION.SDK_INT >= 21) {
            this.messenger = new Messenger(target);
        } else {
            this.legacyMessenger = new ActivityBase.LegacyMessengerProxy(target);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public IBinder getBinder() {
        return messenger != null ? messenger.getBinder() : legacyMessenger.asBinder();
    }

    public void send(Message message) throws RemoteException {
        if (messenger != null) {
            messenger.send(message);
        } else {
            legacyMessenger.send(message);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        try {
            // An argument of another type throws ClassCastException on the cast and is reported as
            // unequal rather than rethrown.
            return getBinder().equals(((RemoteMessenger) other).getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return getBinder().hashCode();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (messenger != null) {
            // Only the strong binder is written, which matches getBinder for both API paths.
            out.writeStrongBinder(messenger.getBinder());
        } else {
            out.writeStrongBinder(legacyMessenger.asBinder());
        }
    }
}
