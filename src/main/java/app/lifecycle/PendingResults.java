/*
 * Gathers one connection result and one message per ApiKey and completes a task once no operations
 * are pending. If any recorded result failed, the task fails with an AvailabilityException that
 * carries every result; otherwise it succeeds with the message map.
 */
package app.lifecycle;

import app.api.AvailabilityException;
import androidx.collection.ArrayMap;
import app.tasks.TaskCompletionSource;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;
import java.util.Set;

public final class PendingResults {
    private ArrayMap<ApiKey<?>, ConnectionResult> map = new ArrayMap<>();
    private ArrayMap<ApiKey<?>, String> messages = new ArrayMap<>();
    private TaskCompletionSource<Map<ApiKey<?>, String>> completionSource = new TaskCompletionSource<>();
    /**
     * Decremented by each recordResult; the task completes only when it reaches exactly zero.
     */
    private int pendingOperations;
    /**
     * Once set it stays set, so a single failure fails the whole batch.
     */
    private boolean hasError;

    public final Set<ApiKey<?>> getKeys() {
        return map.keySet();
    }
    
    public final void recordResult(ApiKey<?> apiKey, ConnectionResult connectionResult, String str) {
        map.put(apiKey, connectionResult);
        messages.put(apiKey, str);
        pendingOperations = pendingOperations - 1;
        if (!connectionResult.isSuccess()) {
            hasError = true;
        }
        // With two operations pending, a failed result and then a successful one leave 1 and then
        // 0; the second call fails the task because hasError stayed true.
        if (pendingOperations != 0) {
            return;
        }
        if (hasError) {
            AvailabilityException availabilityException = new AvailabilityException(map);
            completionSource.setException(availabilityException);
            return;
        }
        completionSource.setResult(messages);
    }
}
