/*
 * Wraps any object in a binder that is itself a SessionToken, so a value can be passed where a
 * binder interface is expected inside one process. encode builds the wrapper, and unwrap gets the
 * value back only when the token, or the binder it returns, is such a wrapper.
 */
package sessionActive;

import android.os.IBinder;
import android.os.RemoteException;

import app.remote.BinderStub;
import jp.qualenex.app194.view.TextHelper;

/**
 * 同一プロセス内で値を {@link SessionToken} に包み、また取り出す
 */
public final class TokenStore extends BinderStub implements SessionToken {
    /**
     * Held by reference exactly as given, null included.
     */
    private final Object value;

    private TokenStore(final Object value) {
        // The descriptor handed to BinderStub comes from TextHelper.transform and does not depend
        // on the wrapped value.
        super(TextHelper.transform(descriptor(), 77));
        this.value = value;
    }

    private static String descriptor() {
        int seed = TextHelper.randomNumber();
        return seed * 2 % seed != 0 ? TextHelper.transform("", 73) : "";
    }

    /**
     * 値を包む
     * @param value 値
     * @return 包んだトークン
     */
    public static SessionToken encode(final Object value) {
        return new TokenStore(value);
    }

    /**
     * 包んだ値を取り出す
     * @param token トークン
     * @return 値
     * @throws RemoteException 別プロセスのトークンで取り出せないとき
     */
    public static Object unwrap(final SessionToken token) throws RemoteException {
        // A token made by encode in this process returns its value directly.
        if (token instanceof TokenStore) {
            return ((TokenStore) token).value;
        }
        final IBinder binder = token.asBinder();
        // This case covers a token whose binder, not the token itself, is the wrapper.
        if (binder instanceof TokenStore) {
            return ((TokenStore) binder).value;
        }
        // Any other token ends here, for example one whose binder belongs to another process.
        throw new RemoteException("The token holds no value of this process");
    }
}
