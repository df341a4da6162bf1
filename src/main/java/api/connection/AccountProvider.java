/*
 * Binder interface with one remote call that returns an Account. Stub.asInterface turns a raw
 * IBinder into this interface, preferring an in-process implementation registered under the stub's
 * descriptor and otherwise wrapping the binder in AccountProxy for cross-process calls.
 */
package api.connection;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.remote.BinderStub;
import jp.qualenex.app194.view.TextHelper;

public interface AccountProvider extends IInterface
{
    Account getAccount() throws RemoteException;

    abstract class Stub extends BinderStub implements AccountProvider
    {
        public static AccountProvider asInterface(IBinder binder)
        {
            if (binder == null)
            {
                return null;
            }
            int seed = TextHelper.randomNumber();
            // queryLocalInterface returns an object only when the binder lives in this process
            // under a matching descriptor, and null otherwise.
            IInterface queryLocalInterface = binder.queryLocalInterface(TextHelper.transform((seed * 3 % seed != 0 ? TextHelper.transform("", 75) : ""), 3355));
            if ((queryLocalInterface instanceof AccountProvider))
            {
                return (AccountProvider) queryLocalInterface;
            }
            return new AccountProxy(binder);
        }

        protected Stub()
        {
            super(null);
        }
    }
}
