/*
 * Contract for objects that report their outcome as a Status.
 */
package app.api;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
