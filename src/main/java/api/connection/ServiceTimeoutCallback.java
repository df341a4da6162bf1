/*
 * Handles two delayed messages for shared service bindings. Each carries a ConnectionKey in obj
 * and runs under the lock on the owner's connection map. Message 1 catches a binding still in
 * state 3: it logs it with a stack trace and reports a disconnect using the best known component
 * name. Message 0 unbinds and removes a binding whose client list is empty. Any other what returns
 * false, leaving the message unhandled.
 */
package api.connection;

import lang.StringDecoder;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import jp.qualenex.app194.view.TextHelper;

final class ServiceTimeoutCallback
  implements Handler.Callback
{
  final ServiceConnectionManager owner;
  
  
  ServiceTimeoutCallback( ServiceConnectionManager paramServiceConnectionManager, Void paramRefreshTask )
  {
    
    owner = paramServiceConnectionManager;
  }
  
  @Override
  public final boolean handleMessage( Message paramMessage )
  {
    switch ( paramMessage.what )
    {
    default: 
      return false;
    case 1: 
      // a binding still pending at this point is treated as disconnected
      synchronized ( ServiceConnectionManager.getConnections( owner ) )
      {
        ConnectionKey localConnectionKey = Integer.parseInt("0") != 0 ? null : (ConnectionKey) paramMessage.obj;
        ServiceConnectionState localServiceConnectionState = (ServiceConnectionState) ServiceConnectionManager.getConnections( owner ).get( localConnectionKey );
        // Only state 3 counts. A binding that has already connected, or has been reset to 2, is
        // left alone.
        if ( ( localServiceConnectionState != null ) && ( localServiceConnectionState.getState() == 3 ) )
        {
          String str = String.valueOf( localConnectionKey );
          StringBuilder localStringBuilder = new StringBuilder();
          int p = TextHelper.randomNumber();
          localStringBuilder.append(TextHelper.transform(p * 2 % p == 0?"":TextHelper.transform("", 11), 595)).append(str);
          // A fresh exception is created only to attach a stack trace to the log entry.
          Exception ex = new Exception();
          int i = TextHelper.randomNumber();
          String str1 = i * 4 % i == 0?"":TextHelper.transform("", 101);
          if (Integer.parseInt("0") == 0) {
             str1 = TextHelper.transform(str1, 59);
          }
          Log.e(str1, localStringBuilder.toString(), ex);
          // The name falls back in order: the last component seen, then the key's component, then
          // the key's package with a built class name. In that last case checkNotNull requires the
          // package.
          ComponentName localComponentName = localServiceConnectionState.getComponentName();
          if ( localComponentName == null )
          {
            localComponentName = localConnectionKey.getComponent();
          }
          if ( localComponentName == null )
          {
            String packageName = localConnectionKey.getPackage();
            Preconditions.checkNotNull( packageName );
            int a = TextHelper.randomNumber();
            localComponentName = new ComponentName(packageName, TextHelper.transform(a * 2 % a == 0?"":StringDecoder.decode(73, ""), 43));
          }
          // This sets the state to 2 and notifies every registered client.
          localServiceConnectionState.onServiceDisconnected( localComponentName );
        }
        // Returns true even when no binding matched, so the message counts as handled.
        return true;
      }
    case 0: 
      // drops a connection that no longer has any clients
      synchronized ( ServiceConnectionManager.getConnections( owner ) )
      {
        ConnectionKey localConnectionKey = Integer.parseInt("0") != 0 ? null : (ConnectionKey) paramMessage.obj;
        ServiceConnectionState localServiceConnectionState = (ServiceConnectionState) ServiceConnectionManager.getConnections( owner ).get( localConnectionKey );
        // Clients registered again before this runs keep the entry alive.
        if ( ( localServiceConnectionState != null ) && ( localServiceConnectionState.hasNoConnections()))
        {
          // Only a connected binding is unbound, but the entry is removed from the map either way.
          if ( localServiceConnectionState.isConnected() )
          {
            int i = TextHelper.randomNumber();
            localServiceConnectionState.unbind(TextHelper.transform(i * 3 % i == 0?"":StringDecoder.decode(2, ""), -11));
          }
          ServiceConnectionManager.getConnections( owner ).remove( localConnectionKey );
        }
        return true;
      }
    }
  }
}
