/*
 * Runs a ContinuationDispatcher's continuation against the finished task and completes the
 * dispatcher's completion source with the outcome. A canceled task cancels the source without
 * running the continuation, a thrown exception becomes its exception, and otherwise the returned
 * value becomes its result.
 */
package app.tasks;

final class ContinuationRunnable2 implements Runnable {
    final ContinuationDispatcher owner;
    final Task task;

    ContinuationRunnable2(ContinuationDispatcher contDispatcher, Task task) {
        this.owner = contDispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.task.isCanceled()) {
            ContinuationDispatcher.getCompletionSource(this.owner).trySetCancelled();
            return;
        }
        Object result;
        try {
            result = ContinuationDispatcher.getContinuation(this.owner).apply(this.task);
        } catch (ContinuationException e) {
            // The ContinuationException is unwrapped when its cause is an Exception; a null or
            // Error cause fails the source with the wrapper itself.
            if (e.getCause() instanceof Exception) {
                ContinuationDispatcher.getCompletionSource(this.owner).setException((Exception) e.getCause());
            } else {
                ContinuationDispatcher.getCompletionSource(this.owner).setException(e);
            }
            return;
        } catch (Exception exc) {
            ContinuationDispatcher.getCompletionSource(this.owner).setException(exc);
            return;
        }
        ContinuationDispatcher.getCompletionSource(this.owner).setResult(result);
    }
}
