package app.api;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;

import app.lifecycle.ApiKey;

/**
 * Thrown when one or more of the APIs that were checked together is not available: holds the
 * connection result of each API.
 */
public class AvailabilityException extends Exception {
    private final ArrayMap<ApiKey<?>, ConnectionResult> results;

    public AvailabilityException(ArrayMap<ApiKey<?>, ConnectionResult> results) {
        // The map is kept as given and is not copied.
        this.results = results;
    }

    /** Returns the connection result of the API of the key. */
    public ConnectionResult getConnectionResult(ApiKey<?> key) {
        ConnectionResult result = results.get(key);
        if (result == null) {
            // Asking for a key that was not checked is an argument error.
            throw new IllegalArgumentException(String.valueOf(key));
        }
        return result;
    }

    /** The APIs that were not available and their results, one after the other. */
    @Override
    public String getMessage() {
        ArrayList<String> failed = new ArrayList<>();
        for (ApiKey<?> key : results.keySet()) {
            ConnectionResult result = results.get(key);
            // Only failed APIs are listed, each as its name directly followed by its result.
            // Entries are separated by spaces.
            if (!result.isSuccess()) {
                failed.add(key.getApiName() + String.valueOf(result));
            }
        }
        return android.text.TextUtils.join(" ", failed);
    }
}
