/*
 * Abstract callback run when a pending result arrives, and statusCode selects the path. With 0,
 * subclasses report through canRetry: true ends quietly, while false moves the owning client to
 * state 1 and fails with code 8. Any other code also moves the client to state 1, then calls
 * onFailure with that code and any PendingIntent found in extras.
 */
package api.connection;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import lang.StringDecoder;

abstract class PendingResultCallback extends CallbackTask
{
    final BaseGmsClient owner2;
    public final int statusCode;
    public final Bundle extras;

    protected PendingResultCallback(BaseGmsClient owner2, int statusCode, Bundle extras)
    {
        super(owner2, Boolean.TRUE);
        this.owner2 = owner2;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    protected abstract boolean canRetry();

    protected abstract void onFailure(ConnectionResult connectionResult);

    @Override
    protected final void deliver(Object obj)
    {
        // Example: status 0 with canRetry false gives updateState(owner2, 1) and onFailure(code
        // 8); status 0 with canRetry true does nothing more.
        if (statusCode == 0)
        {
            if (!canRetry())
            {
                if (Integer.parseInt("0") == 0)
                {
                    BaseGmsClient.updateState(owner2, 1, null);
                }
                // In the Play services API, ConnectionResult code 8 is INTERNAL_ERROR.
                onFailure(new ConnectionResult(8, null));
            }
            return;
        }
        if (Integer.parseInt("0") == 0)
        {
            // The state changes before onFailure runs, so the failure handler already sees the
            // client in state 1.
            BaseGmsClient.updateState(owner2, 1, null);
        }
        Bundle bundle = extras;
        int i = statusCode;
        PendingIntent pendingIntent = null;
        // When extras are null the PendingIntent stays null, and the failure carries no
        // resolution.
        if (bundle != null)
        {
            int seed = StringDecoder.seed();
            pendingIntent = (PendingIntent) bundle.getParcelable(StringDecoder.decode(45, seed * 5 % seed != 0 ? StringDecoder.decode(6, "") : ""));
        }
        onFailure(new ConnectionResult(i, pendingIntent));
    }

    /**
     * The callback holds no resources, so there is nothing to release.
     */
    @Override
    protected final void cleanup()
    {
    }
}
