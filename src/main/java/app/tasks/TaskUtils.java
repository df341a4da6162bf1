/*
 * Builds already-completed tasks or starts one on an executor, and blocks the calling thread until
 * a task finishes. Both await variants return at once for a complete task. Otherwise they register
 * a BlockingCompletionListener for all three outcomes, wait on it, and let getResult turn the
 * task's final state into a value or an exception.
 */
package app.tasks;

import lang.StringDecoder;

import api.connection.Preconditions;

import jp.qualenex.app194.view.TextHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Static helpers for creating and awaiting {@link Task}s.
 */
public final class TaskUtils {

    public static <TResult> TResult await(Task<TResult> task)
            throws ExecutionException, InterruptedException {
        Preconditions.failState();
        int randomNumber = StringDecoder.randomNumber();
        Preconditions.checkNotNull(task,
                StringDecoder.transform(455, randomNumber * 3 % randomNumber != 0
                        ? TextHelper.transform("", 88) :
                        ""));

        if (task.isComplete()) {
            return (TResult) getResult(task);
        }

        // The listener's latch starts at one and any callback counts it down, so the wait ends
        // after the first outcome; getResult then reads the task, not the listener.
        BlockingCompletionListener blockingCompletionListener = new BlockingCompletionListener<>(null);
        addListeners(task, blockingCompletionListener);
        blockingCompletionListener.await();
        return (TResult) getResult(task);
    }

    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        Preconditions.failState();
        int randomNumber = TextHelper.randomNumber();
        Preconditions.checkNotNull(task,
                TextHelper.transform(randomNumber * 5 % randomNumber == 0
                        ? "" : StringDecoder.transform(107, ""), 735));
        int randomNumber2 = TextHelper.randomNumber();
        Preconditions.checkNotNull(unit,
                TextHelper.transform(randomNumber2 * 4 % randomNumber2 != 0
                        ? TextHelper.transform("", 47) :
                        "", 56));
        if (task.isComplete()) {
            return (TResult) getResult(task);
        }
        BlockingCompletionListener blockingCompletionListener = new BlockingCompletionListener<>(null);
        addListeners(task, blockingCompletionListener);
        // A false return means the latch was not counted down within the timeout, which leads to
        // the TimeoutException below; the task is not canceled here.
        if (blockingCompletionListener.await(timeout, unit)) {
            return (TResult) getResult(task);
        }
        int randomNumber3 = TextHelper.randomNumber();
        throw new TimeoutException(TextHelper.transform(randomNumber3 * 4 % randomNumber3 != 0
                ? StringDecoder.transform(94, "") : "", 42));
    }

    @Deprecated
    public static <TResult> Task<TResult> callOn(Executor executor, Callable<TResult> callable) {
        int randomNumber = TextHelper.randomNumber();
        Preconditions.checkNotNull(executor,
                TextHelper.transform(randomNumber * 2 % randomNumber != 0
                        ? StringDecoder.transform(120, "") : "", 3));
        int randomNumber2 = TextHelper.randomNumber();
        Preconditions.checkNotNull(callable,
                TextHelper.transform(randomNumber2 * 2 % randomNumber2 != 0
                        ? TextHelper.transform("", 73) :
                        "", 62));
        // The TaskImpl is returned right after it is passed to executor.execute with the callable,
        // so with an asynchronous executor the caller may get a task that is still pending.
        TaskImpl<TResult> taskCompletionSource = new TaskImpl<>();
        executor.execute(new CallableRunnable(taskCompletionSource, callable));
        return taskCompletionSource;
    }

    /**
     * The returned task fails with exc, and getResult wraps that exception in ExecutionException.
     */
    public static <TResult> Task<TResult> forException(Exception exc) {
        TaskImpl<TResult> taskCompletionSource = new TaskImpl<>();
        taskCompletionSource.setException(exc);
        return taskCompletionSource;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> taskCompletionSource = new TaskImpl<>();
        taskCompletionSource.setResult(result);
        return taskCompletionSource;
    }

    /**
     * Checks success first, then cancellation: a successful task yields getResult, a canceled one
     * throws CancellationException, and any other task counts as failed, with its exception
     * wrapped in ExecutionException. Callers pass only complete tasks.
     */
    private static Object getResult(Task task)
            throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        } else if (task.isCanceled()) {
            int randomNumber = TextHelper.randomNumber();
            throw new CancellationException(TextHelper.transform(randomNumber * 5 % randomNumber != 0
                    ? StringDecoder.transform(126, "")
                    :
                    "", 3));
        } else {
            throw new ExecutionException(task.getException());
        }
    }

    /**
     * The same listener is registered for success, failure and cancellation, so whichever outcome
     * happens releases its latch.
     */
    private static void addListeners(Task task, CompletionListener completionListener) {
        Executor executor = TaskExecutors.DIRECT;
        task.addOnSuccessListener(executor, completionListener);
        if (Integer.parseInt("0") == 0) {
            task.addOnFailureListener(executor, completionListener);
        }
        task.addOnCanceledListener(executor, completionListener);
    }
}
