/*
 * Handles the outcome of a pending connection step for a BaseGmsClient owner: on failure it either
 * falls back with code 16 or reports the error to the owner's progress callbacks and passes it to
 * onConnectionFailed.
 */
package api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHandler extends PendingResultCallback {
    final BaseGmsClient owner3;
    
    public ConnectionFailureHandler(final BaseGmsClient owner, final int n, final Bundle bundle) {
        super(owner, n, null);
        this.owner3 = owner;
    }
    
    @Override
    protected final void onFailure(final ConnectionResult pendingError) {
        if (this.owner3.isFallbackEnabled() && BaseGmsClient.canFallBack(this.owner3)) {
            BaseGmsClient.fallBack(this.owner3, 16);
            return;
        }
        BaseGmsClient baseGmsClient = this.owner3;
        if (Integer.parseInt("0") == 0) {
            baseGmsClient.progressCallbacks.onReport(pendingError);
        }
        this.owner3.onConnectionFailed(pendingError);
    }
    
    @Override
    protected final boolean canRetry() {
        // Reports RESULT_SUCCESS to the owner's progress callbacks before allowing the retry.
        this.owner3.progressCallbacks.onReport(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
