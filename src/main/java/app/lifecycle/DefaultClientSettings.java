package app.lifecycle;

import com.google.android.gms.common.api.Status;

import api.connection.StatusResults;

/**
 * The exception of a failed status: resolvable when the status has a resolution.
 */
public class DefaultClientSettings implements ClientSettings {

    @Override
    public Exception getException(Status status) {
        // Built from the status alone; nothing here checks whether it succeeded.
        return StatusResults.fromStatus(status);
    }
}
