package api.connection;

import app.api.ApiException;
import app.api.ResolvableApiException;

import com.google.android.gms.common.api.Status;

public class StatusResults {

    public static ApiException fromStatus(Status status) {
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
