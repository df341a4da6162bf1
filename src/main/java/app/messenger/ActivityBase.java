package app.messenger;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The messenger interface of the other side when the platform {@link android.os.Messenger} can't
 * be used: one one-way call that hands a {@link Message} over the binder.
 */
interface ActivityBase extends IInterface {

    void send(Message message) throws RemoteException;

    /** Sends through the binder of the other side, as the platform messenger does. */
    final class LegacyMessengerProxy implements ActivityBase {
        private static final String DESCRIPTOR = "";
        private final IBinder remote;

        LegacyMessengerProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void send(Message message) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                // The interface token comes first, so the receiving side can check which interface
                // is called.
                data.writeInterfaceToken(DESCRIPTOR);
                // 1 marks a non-null Message ahead of its fields, as generated AIDL code writes a
                // parcelable.
                data.writeInt(1);
                message.writeToParcel(data, 0);
                // One-way with no reply parcel: returns without waiting, and nothing comes back.
                remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycled even when transact throws.
                data.recycle();
            }
        }
    }
}
