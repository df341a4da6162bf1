/*
 * Client-side counterpart of BinderStub. obtainParcel starts a request with the interface token,
 * and transact sends it to the remote binder and returns the reply. The request parcel is recycled
 * inside transact, while the returned reply belongs to the caller, who must recycle it after
 * reading.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class ProxyBase implements IInterface {
    /** 接続対象のバインダ */
    private final IBinder binder;

    /** インターフェース記述子 */
    private final String descriptor;

    /**
     * コンストラクタ。
     * @param binder バインダ
     * @param descriptor インターフェース記述子
     */
    protected ProxyBase(final IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * RPC実行
     * @param methodId メソッドID
     * @param parcel Parcel
     * @return 処理結果Parcel
     */
    protected final Parcel transact(final int methodId, final Parcel parcel) {
        try {
            final Parcel replyParcel = Parcel.obtain();
            try {
                // Flag 0 makes this a blocking two-way call, and readException rethrows an
                // exception that the remote side wrote into the reply.
                this.binder.transact(methodId, parcel, replyParcel, 0);
                replyParcel.readException();
                return replyParcel;
            }
            catch (final RuntimeException ex) {
                replyParcel.recycle();
                throw ex;
            }
            finally {
                // The request is recycled whatever the outcome, so callers must not touch it after
                // transact.
                parcel.recycle();
            }
        }
        catch (final Throwable thrown) {
            // Checked exceptions such as RemoteException pass on unchanged without a throws
            // clause; the return is never reached because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * インターフェース記述子を書き込んだParcelを取得する
     * @return Parcel
     */
    protected final Parcel obtainParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /** 検査例外を宣言せずにそのまま送出する */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is while
        // the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
