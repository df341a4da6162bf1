/*
 * Wraps a Status in an ApiException, choosing ResolvableApiException when the status carries a
 * resolution that callers can start.
 */
package api.connection;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.common.api.Status;

public class StatusResults {

    public static ApiException fromStatus(Status status) {
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
