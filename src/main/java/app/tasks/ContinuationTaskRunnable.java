/*
 * Runs a ChainedTaskListener's continuation, which must return a Task, and attaches the owner to
 * that returned task so the task's outcome completes the owner's completion source. Exceptions
 * from the continuation fail the source directly, and a null Task fails it through onFailure with
 * a NullPointerException.
 */
package app.tasks;

import lang.StringDecoder;

import java.util.concurrent.Executor;

final class ContinuationTaskRunnable implements Runnable {
    final ChainedTaskListener owner;
    final Task task;

    ContinuationTaskRunnable(ChainedTaskListener thenDispatcher, Task task) {
        this.owner = thenDispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        Task then;
        try {
            // A returned value that is not a Task throws ClassCastException here, and the generic
            // catch below turns it into the source's exception.
            then = (Task) ChainedTaskListener.getContinuation(this.owner).apply(this.task);
        } catch (ContinuationException e) {
            if (e.getCause() instanceof Exception) {
                ChainedTaskListener.getCompletionSource(this.owner).setException((Exception) e.getCause());
            } else {
                ChainedTaskListener.getCompletionSource(this.owner).setException(e);
            }
            return;
        } catch (Exception e) {
            ChainedTaskListener.getCompletionSource(this.owner).setException(e);
            return;
        }
        if (then == null) {
            int randomNumber = StringDecoder.randomNumber();
            owner.onFailure(new NullPointerException(StringDecoder.transform(4,
                    randomNumber * 2 % randomNumber != 0 ? StringDecoder.transform(12, "") :
                            "")));
            return;
        }
        Executor executor = TaskExecutors.DIRECT;
        then.addOnSuccessListener(executor, this.owner);
        // Integer.parseInt("0") is 0, so this branch always runs and the failure listener is
        // always added.
        if (Integer.parseInt("0") == 0) {
            then.addOnFailureListener(executor, this.owner);
        }
        then.addOnCanceledListener(executor, this.owner);
    }
}
