/*
 * Base class for the service side of a Binder interface. The constructor registers the object
 * under an interface descriptor. onTransact then routes each incoming call to handleTransaction,
 * which subclasses override and which returns false by default.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    /**
     * コンストラクタ。
     * @param descriptor インターフェース記述子
     */
    protected BinderStub(final String descriptor) {
        super();
        // attachInterface lets queryLocalInterface return this object for the descriptor, so
        // callers in the same process can use it directly.
        this.attachInterface(this, descriptor);
    }

    /*
     * (非 Javadoc)
     * @see android.os.IInterface#asBinder()
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * 要求処理
     * @param methodId メソッドID
     * @param dataParcel Parcel
     * @param replyParcel ResultParcel
     * @param flags flags
     * @return 処理済みの場合は {@code true}
     */
    protected boolean handleTransaction(final int methodId, final Parcel dataParcel,
            final Parcel replyParcel, final int flags) {
        return false;
    }

    @Override
    public final boolean onTransact(final int methodId, final Parcel dataParcel,
            final Parcel replyParcel, final int flags) throws RemoteException {
        // 一般処理
        if (methodId > 0xFFFFFF) {
            // Codes above 0xFFFFFF lie outside the user range that ends at LAST_CALL_TRANSACTION,
            // so Binder's own handling gets the first try; a code it does not handle still reaches
            // handleTransaction.
            final boolean result =
                    super.onTransact(methodId, dataParcel, replyParcel, flags);
            if (result) {
                return result;
            }
        }
        else {
            // A user call must start with the token that ProxyBase.obtainParcel writes;
            // enforceInterface throws SecurityException when it differs from this stub's
            // descriptor.
            dataParcel.enforceInterface(this.getInterfaceDescriptor());
        }

        // 実装処理
        return this.handleTransaction(methodId, dataParcel, replyParcel, flags);
    }
}
