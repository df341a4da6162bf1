/*
 * Runs on the forwarder's executor after the previous task completes: it passes the previous
 * result to the SuccessContinuation, then attaches the forwarder to the task that comes back so
 * its success, failure or cancellation completes the target task. A failed or cancelled previous
 * task skips the continuation and is forwarded at once.
 */
package app.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import jp.qualenex.app194.view.TextHelper;

final class ContinuationRunnable implements Runnable {

    final ContinuationForwarder continuation;
    final Task previousTask;

    ContinuationRunnable(ContinuationForwarder continuation, Task previousTask) {
        this.continuation = continuation;
        this.previousTask = previousTask;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        Task result;
        try {
            // For TaskImpl, getResult throws ContinuationException wrapping a failure and
            // CancellationException for a cancelled task, so then runs only after success.
            result = ContinuationForwarder.getContinuation(continuation).then(previousTask.getResult());
        } catch (ContinuationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                continuation.onFailure((Exception) e.getCause());
            } else {
                continuation.onFailure(e);
            }
            return;
        } catch (CancellationException e) {
            continuation.onCanceled();
            return;
        } catch (Exception e) {
            continuation.onFailure(e);
            return;
        }

        // A null task has nothing to listen to, so the target fails with NullPointerException
        // instead.
        if (result == null) {
            int seed;
            continuation.onFailure(new NullPointerException(TextHelper.transform(
                    (seed = TextHelper.randomNumber()) * 4 % seed == 0 ? "" : TextHelper.transform("", 81), 1189)));
            return;
        }
        // Forward the next task's result
        Executor executor = TaskExecutors.DIRECT;
        result.addOnSuccessListener(executor, continuation);
        if (Integer.parseInt("0") == 0) {
            result.addOnFailureListener(executor, continuation);
        }
        result.addOnCanceledListener(executor, continuation);
    }
}
