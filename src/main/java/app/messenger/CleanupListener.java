/*
 * Completion callback tied to one pending request: whatever way its task ends, it passes the
 * request id, that request's timeout future and the finished task back to the client.
 */
package app.messenger;

import android.os.Bundle;

import app.tasks.OnCompleteListener;
import app.tasks.Task;

import java.util.concurrent.ScheduledFuture;

/** Once a request's task is done, forgets the request and stops its timeout. */
final class CleanupListener implements OnCompleteListener<Bundle> {

    private final MessengerClient client;
    private final String requestId;
    /**
     * The scheduled timeout for the same request id, handed on so the client can stop it.
     */
    private final ScheduledFuture<?> timer;

    CleanupListener(MessengerClient client, String requestId, ScheduledFuture<?> timer) {
        this.client = client;
        this.requestId = requestId;
        this.timer = timer;
    }

    @Override
    public final void onComplete(Task<Bundle> task) {
        client.removePendingRequest(requestId, timer, task);
    }
}
