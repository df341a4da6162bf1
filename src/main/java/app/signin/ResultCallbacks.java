/*
 * A binder interface with one callback that takes a ResolveResponse; SignInCallbackStub delivers
 * transaction 8 to it.
 */
package app.signin;

import android.os.IInterface;

public interface ResultCallbacks extends IInterface {
     void onResult(ResolveResponse resolveResponse);

}
