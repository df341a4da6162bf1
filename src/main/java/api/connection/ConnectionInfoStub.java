/*
 * Server-side binder for ConnectionInfo. handleTransaction maps code 1 to getExtras and code 2 to
 * getVersion. For each, it writes a no-exception header and then the result to the reply, and it
 * returns false for any other code.
 */
package api.connection;

import android.os.Parcel;

import app.remote.BinderStub;
import app.remote.ParcelHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import sessionActive.SessionToken;

public abstract class ConnectionInfoStub extends BinderStub implements ConnectionInfo
{
    public ConnectionInfoStub()
    {
        super(TextHelper.transform(descriptor(), 77));
    }

    private static String descriptor()
    {
        int seed = TextHelper.randomNumber();
        return seed * 2 % seed != 0 ? StringDecoder.decode(73, "") : "";
    }

    @Override
    protected final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2)
    {
        if (i == 1)
        {
            SessionToken extras = getExtras();
            parcel2.writeNoException();
            ParcelHelper.writeInterface(parcel2, extras);
            return true;
        }
        else if (i != 2)
        {
            // Returning false reports the transaction as not handled, and nothing is written to
            // the reply.
            return false;
        }
        else
        {
            int version = getVersion();
            if (Integer.parseInt("0") != 0)
            {
                version = 1;
            }
            else
            {
                parcel2.writeNoException();
            }

            // For code 2 the reply is the no-exception header followed by one int.
            parcel2.writeInt(version);
            return true;
        }
    }
}
