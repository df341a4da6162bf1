/*
 * Works out whether Google Play services can serve a client and caches the result per required
 * version in a SparseIntArray, where -1 means not yet known. resolveErrorCode returns 0 for
 * unsupported clients. Otherwise it reads the cache, then looks for any cached higher version that
 * resolved to 0. Only if both fail does it ask GoogleApiAvailabilityLight. clear empties the
 * cache.
 */
package api.connection;

import android.content.Context;
import android.util.SparseIntArray;

import app.api.Api;

public final class ErrorCodeResolver
{
  private final SparseIntArray errorCodeCache = new SparseIntArray();
  private com.google.android.gms.common.GoogleApiAvailabilityLight availability;
  
  public ErrorCodeResolver( com.google.android.gms.common.GoogleApiAvailabilityLight availability )
  {
    
    Preconditions.checkNotNull(availability);
    this.availability = availability;
  }
  
  /**
   * The context is not used; a version with no cache entry gives -1.
   */
  public final int getCachedResult( Context context, int errorCode)
  {
    return errorCodeCache.get( errorCode, -1);
  }
  
  public final int resolveErrorCode( Context context, Api.Client client )
  {
    Preconditions.checkNotNull( context );
    
    if(Integer.parseInt("0") == 0)
    Preconditions.checkNotNull(client);
    if ( !client.isSupported() )
    {
      // Unsupported clients get 0 without any lookup and without a cache entry.
      return 0;
    }
    int requiredVersion = client.getRequiredVersion();
    int errorCode = getCachedResult(context, requiredVersion);
    if ( errorCode == -1 )
    {
      errorCode = -1;
      // a higher version already known to resolve to 0 also covers this one
      for ( int j = 0; j < errorCodeCache.size(); j++ )
      {
        int k = errorCodeCache.keyAt( j );
        if ( ( k > requiredVersion ) && ( errorCodeCache.get( k ) == 0 ) )
        {
          errorCode = 0;
          break;
        }
      }
      if ( errorCode == -1 )
      {
        errorCode = availability.isGooglePlayServicesAvailable( context, requiredVersion );
      }
      // Stores the result, including one borrowed from a higher version, so the next call for this
      // version skips the scan. For example, a cache of {12:0} and version 10 gives 0 and adds
      // {10:0}.
      errorCodeCache.put( requiredVersion, errorCode );
    }
    return errorCode;
  }
  
  public final void clear()
  {
    errorCodeCache.clear();
  }
}
