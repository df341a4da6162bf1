package app.lifecycle;

import com.google.android.gms.common.api.Status;

/**
 * Turns the failed status of a call into the exception that the call's task fails with.
 */
public interface ClientSettings {
    Exception getException(Status status);
}
