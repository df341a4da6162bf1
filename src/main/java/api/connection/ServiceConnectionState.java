/*
 * Tracks one shared service binding for a ConnectionKey and passes its callbacks on to every
 * client ServiceConnection registered in connections. The state starts at 2, the same value unbind
 * and onServiceDisconnected set. bind moves it to 3, then either posts a delayed message 1 on the
 * owner's handler or, if binding fails, returns it to 2. onServiceConnected cancels that message,
 * stores the binder and component and sets 1. Both service callbacks lock the owner's connection
 * map.
 */
package api.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import app.util.VersionCheck;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

final class ServiceConnectionState
  implements ServiceConnection, ConnectionState
{
  private boolean connected;
  private int state;
  /**
   * Maps each client connection to the ServiceConnection that receives the forwarded callbacks.
   */
  private final Map connections;
  private IBinder binder;
  private ComponentName componentName;
  final ServiceConnectionManager owner;
  private final ConnectionKey key;
  
  public ServiceConnectionState( ServiceConnectionManager paramServiceConnectionManager, ConnectionKey paramConnectionKey )
  {
    
    owner = paramServiceConnectionManager;
    key = paramConnectionKey;
    connections = new HashMap();
    state = 2;
  }
  
	public final int getState()
  {
    return state;
  }
  
	public final ComponentName getComponentName()
  {
    return componentName;
  }
  
	public final IBinder getBinder()
  {
    return binder;
  }
  
	/**
	 * The string argument is ignored; a second put for the same client replaces its callback
	 * target.
	 */
	public final void putConnection( ServiceConnection paramServiceConnection, ServiceConnection paramServiceConnection2, String paramString )
  {
    connections.put( paramServiceConnection, paramServiceConnection2 );
  }
  
	public final void bind( String paramString, Executor paramExecutor )
  {
    state = 3;
    // Saves the current policy so the finally block can put it back however bind ends.
    android.os.StrictMode.VmPolicy localVmPolicy = android.os.StrictMode.getVmPolicy();
    // Where VersionCheck allows, unsafe intent launches are permitted only for the duration of the
    // bind call.
    if ( VersionCheck.isSupported() )
    {
      android.os.StrictMode.VmPolicy.Builder localBuilder = new android.os.StrictMode.VmPolicy.Builder( localVmPolicy );
      localBuilder.permitUnsafeIntentLaunch();
      
      android.os.StrictMode.setVmPolicy( localBuilder.build() );
    }
    try
    {
      connected = ServiceConnectionManager.getTracker( owner ).bind( ServiceConnectionManager.getContext( owner ), paramString, 
        key.toIntent( ServiceConnectionManager.getContext( owner ) ), this, key.getUid(), paramExecutor );
      if ( connected )
      {
        // A delayed message 1 keyed by the ConnectionKey acts as a deadline; onServiceConnected
        // and onServiceDisconnected remove it.
        Object localObject = ServiceConnectionManager.getHandler( owner );
        localObject = ((Handler) localObject ).obtainMessage( 1, key );
        ServiceConnectionManager.getHandler( owner ).sendMessageDelayed( (Message) localObject , ServiceConnectionManager.getIdleTimeoutMillis( owner ) );
      }
      else
      {
        // On failure the state drops back to 2 and the partial registration is undone; an
        // IllegalArgumentException from that unbind is ignored.
        state = 2;
        
        try
        {
          ServiceConnectionManager.getTracker( owner ).unbind( ServiceConnectionManager.getContext( owner ), this );
        }
        catch ( IllegalArgumentException localIllegalArgumentException ){}
      }
    }
    finally
    {
      StrictMode.setVmPolicy( localVmPolicy );
    }
  }
  
	public final void removeConnection( ServiceConnection paramServiceConnection, String paramString )
  {
    connections.remove( paramServiceConnection );
  }
  
	public final void unbind( String paramString )
  {
    Handler localHandler = ServiceConnectionManager.getHandler( owner );
    // Cancels any pending deadline first, so it cannot fire for a binding that is already gone.
    localHandler.removeMessages( 1, key );
    
    ServiceConnectionManager.getTracker( owner ).unbind( ServiceConnectionManager.getContext( owner ), this );
    connected = false;
    state = 2;
  }
  
	public final boolean isBound( ServiceConnection paramServiceConnection )
  {
    return connections.containsKey( paramServiceConnection );
  }
  
	public final boolean hasNoConnections()
  {
    return connections.isEmpty();
  }
  
	public final boolean isConnected()
  {
    return connected;
  }
 
  @Override
	public final void onServiceConnected( ComponentName paramComponentName, IBinder paramIBinder )
  {
    synchronized ( ServiceConnectionManager.getConnections( owner ) )
    {
      Handler localHandler = ServiceConnectionManager.getHandler( owner );
      localHandler .removeMessages( 1, key );
      binder = paramIBinder;
      componentName = paramComponentName;
      Iterator localIterator = connections.values().iterator();
      while ( localIterator.hasNext() )
      {
        ServiceConnection localServiceConnection = (ServiceConnection)localIterator.next();
        localServiceConnection.onServiceConnected( paramComponentName, paramIBinder );
      }
      // The state becomes 1 only after every client has been notified.
      state = 1;
    }
  }
  
  @Override
	public final void onServiceDisconnected( ComponentName paramComponentName )
  {
    synchronized ( ServiceConnectionManager.getConnections( owner ) )
    {
      Handler localHandler = ServiceConnectionManager.getHandler( owner );
      localHandler.removeMessages( 1, key );
      binder = null;
      // The component name is kept even on disconnect, so getComponentName still returns the last
      // known one.
      componentName = paramComponentName;
      Iterator localIterator = connections.values().iterator();
      while ( localIterator.hasNext() )
      {
        ServiceConnection localServiceConnection = (ServiceConnection)localIterator.next();
        localServiceConnection.onServiceDisconnected( paramComponentName );
      }
      state = 2;
    }
  }
}
