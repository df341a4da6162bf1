/*
 * Passes each failed ConnectionResult unchanged to the wrapped ResultListener, so a ResultListener
 * can serve as a connection-failure listener.
 */
package api.connection;

import app.lifecycle.ResultListener;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionResultForwarder
  implements BaseGmsClient.OnConnectionFailedListener
{
  final ResultListener delegate;
  
  ConnectionResultForwarder( ResultListener paramResultListener )
  {
    
    delegate = paramResultListener;
  }
  
  @Override
  public final void onConnectionFailed( ConnectionResult paramConnectionResult )
  {
    delegate.onResult(paramConnectionResult);
  }
}
