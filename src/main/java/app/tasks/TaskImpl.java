/*
 * Completable task whose outcome (result, exception or cancellation) is set once under a lock by
 * one of the set or trySet methods. Listeners and continuations are wrapped in
 * CompletionDispatchers and queued in a CallbackQueue; the queue is drained after each completion
 * and, when the task is already complete, after each registration, so callbacks added late still
 * run. The continuation methods create a new TaskImpl, hand it to the queued dispatcher as its
 * target and return it.
 */
package app.tasks;

import lang.StringDecoder;

import api.connection.Preconditions;

import jp.qualenex.app194.view.TextHelper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class TaskImpl<TResult> extends Task<TResult> {

    /** Guards the state of the task. */
    private final Object lock = new Object();
    /**
     * Every drain call in this class happens after the lock is released, so dispatchers never run
     * while this task's lock is held.
     */
    private final CallbackQueue listeners = new CallbackQueue();
    /** Error which caused the task to fail if set. */
    @GuardedBy("mLock")
    private Exception exception;
    /** Indicating whether the task has been completed. */
    @GuardedBy("mLock")
    private boolean completed;
    /** Indicating whether the task has been canceled. */
    private volatile boolean cancelled;
    /** Task result if completed successfully. */
    @GuardedBy("mLock")
    private Object result;

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        listeners.enqueue(new CancellationListenerDispatcher(executor, listener));
        // Enqueue first, then notify: on a complete task the drain runs the new dispatcher at
        // once; otherwise the completing setter drains it later.
        notifyListeners();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        Executor executor = TaskExecutors.MAIN_THREAD;
        (Integer.parseInt("0") != 0 ? null : listeners).enqueue(new SuccessListenerDispatcher(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        listeners.enqueue(new SuccessListenerDispatcher(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, FailureListener listener) {
        listeners.enqueue(new FailureListenerDispatcher(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        listeners.enqueue(new ListenerDispatcher(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        // Starts incomplete; its outcome depends on the dispatcher queued with it.
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        listeners.enqueue(new ContinuationDispatcher(executor, continuation, task));
        notifyListeners();
        return task;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> successContinuation) {
        TaskImpl<TContinuationResult> continuationTcs = new TaskImpl<>();
        // Add listener to the original task forwarding the success to the continuation, which
        // can then forward the its eventual result to the returned task.
        listeners.enqueue(new ChainedTaskListener<>(executor, successContinuation, continuationTcs));
        notifyListeners();
        return continuationTcs;
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // Cancelled and failed are exclusive, since every setter refuses an already completed
            // task; a cancelled task throws CancellationException, a failed one a
            // ContinuationException, which ContinuationRunnable unwraps.
            ensureCompleted();
            throwIfCancelled();
            if (exception != null) {
                throw new ContinuationException(exception);
            }
            return (TResult) result;
        }
    }

    @Override
    public final <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            ensureCompleted();
            throwIfCancelled();
            // isInstance is false for a null exception, so a successful task falls through to its
            // result.
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            if (exception != null) {
                throw new ContinuationException(exception);
            }
            return (TResult) result;
        }
    }

    @Override
    public final boolean isCanceled() {
        // Read without the lock; cancelled is volatile and only written under the lock in
        // trySetCancelled.
        return cancelled;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A cancelled task is complete but not successful, while a task completed with a null
            // result still counts as successful.
            return completed && !cancelled && exception == null;
        }
    }

    /**
     * This method has the same effect as {@link #continueWithTask(Executor, Continuation)}
     * but instead of returning a new Task from a Continuation, this function returns the new Task
     * from a SuccessContinuation.
     */
    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        // ContinuationForwarder reads this task's result on its executor, so a failure or
        // cancellation here goes straight to the new task without calling the continuation.
        TaskImpl<TContinuationResult> task = new TaskImpl();
        listeners.enqueue(new ContinuationForwarder<>(executor, successContinuation, task));
        notifyListeners();
        return task;
    }

    public final void setException(Exception exception) {
        // The check runs before the lock is taken and before any state changes.
        int seed = StringDecoder.randomNumber();
        Preconditions.checkNotNull(exception, StringDecoder.decode(987,
                seed * 4 % seed != 0 ? StringDecoder.decode(86, "") : ""));
        synchronized (lock) {
            // Unlike trySetException, a second completion throws the exception built by
            // TaskStateException instead of returning false.
            throwIfCompleted();
            // Integer.parseInt of "0" is 0, so completed is always set here; the same holds in
            // setResult.
            if (Integer.parseInt("0") == 0) {
                this.completed = true;
            }
            this.exception = exception;
        }
        // Drained after the lock is released; CallbackQueue lets one thread drain at a time.
        listeners.drain(this);
    }

    public final void setResult(Object result) {
        synchronized (lock) {
            throwIfCompleted();
            if (Integer.parseInt("0") == 0) {
                this.completed = true;
            }
            this.result = result;
        }
        listeners.drain(this);
    }

    /**
     * Cancellation counts as completion, so afterwards the set methods throw and the trySet
     * methods return false.
     */
    public final boolean trySetCancelled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
        }
        listeners.drain(this);
        return true;
    }

    public final boolean trySetException(Exception exception) {
        int seed = TextHelper.randomNumber();
        Preconditions.checkNotNull(exception, TextHelper.transform(
                seed * 4 % seed == 0 ? "" : StringDecoder.decode(3, ""), 145));
        synchronized (lock) {
            // A completed task keeps its first outcome; false tells the caller this exception was
            // dropped.
            if (completed) {
                return false;
            }
            this.completed = true;
            this.exception = exception;
        }
        listeners.drain(this);
        return true;
    }

    public final boolean trySetResult(Object result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            this.completed = true;
            this.result = result;
        }
        listeners.drain(this);
        return true;
    }

    @GuardedBy("mLock")
    private final void ensureCompleted() {
        // Callers are the getResult overloads, which hold the lock, so this read sees the state
        // the setters published.
        boolean completed = this.completed;
        int key = Integer.parseInt("0") != 0 ? 1 : 36;
        int seed = StringDecoder.randomNumber();
        Preconditions.checkState(completed, StringDecoder.decode(key,
                seed * 5 % seed == 0 ? "" : TextHelper.transform("", 29)));
    }

    @GuardedBy("mLock")
    private final void throwIfCancelled() {
        if (cancelled) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 1;
            } else {
                seed = StringDecoder.randomNumber();
                key = 119;
            }
            String message = StringDecoder.decode(key,
                    seed * 2 % seed == 0 ? "" : StringDecoder.decode(14, ""));
            throw new CancellationException(message);
        }
    }

    @GuardedBy("mLock")
    private final void throwIfCompleted() {
        if (completed) {
            // Only setException and setResult reach here, under the lock; createStateException
            // reads state through public getters that re-enter that lock on the same thread.
            throw TaskStateException.createStateException(this);
        }
    }

    /**
     * Drains only when the task is already complete; otherwise registrations wait for the
     * completing setter. The check and drain are not atomic, but CallbackQueue polls each
     * dispatcher off the queue, so it runs at most once.
     */
    private final void notifyListeners() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        listeners.drain(this);
    }
}
