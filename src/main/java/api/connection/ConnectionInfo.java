/*
 * Binder interface that exposes a session token and an integer version.
 */
package api.connection;

import android.os.IInterface;

import sessionActive.SessionToken;

public interface ConnectionInfo extends IInterface
{
    SessionToken getExtras();

    int getVersion();
}
