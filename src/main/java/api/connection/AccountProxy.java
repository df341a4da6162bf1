/*
 * Asks a remote binder for an Account. The constructor hands the binder and a descriptor made by
 * TextHelper to ProxyBase, and getAccount sends transaction 2 and reads the Account from the
 * reply.
 */
package api.connection;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;

import app.remote.ParcelHelper;
import app.remote.ProxyBase;

import jp.qualenex.app194.view.TextHelper;

/** The caller's side of a remote {@link AccountProvider}: asks the binder for the account. */
final class AccountProxy extends ProxyBase implements AccountProvider {

    AccountProxy(IBinder binder) {
        super(binder, descriptor());
    }

    private static String descriptor() {
        int seed = TextHelper.randomNumber();
        return TextHelper.transform((seed * 3 % seed != 0 ? TextHelper.transform("", 75) : ""), 3355);
    }

    @Override
    public final Account getAccount() {
        // The reply parcel is recycled in the finally block, so it is released even when reading
        // the Account throws.
        Parcel reply = transact(2, obtainParcel());
        try {
            return ParcelHelper.readParcelable(reply, Account.CREATOR);
        } finally {
            reply.recycle();
        }
    }
}
