/*
 * Abstract consumer view of an asynchronous result: callers query completion, result or exception
 * and attach listeners or continuations that run on a given executor. Only the success and failure
 * listeners and the state getters are abstract; the cancel listener, both complete-listener
 * overloads and the three continuation methods throw UnsupportedOperationException unless
 * overridden, which TaskImpl does for all of them.
 */
package app.tasks;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {

  public Task<TResult> addOnCanceledListener(Executor executor,
      OnCanceledListener listener) {
    int seed;
    int divisor;
    int key;
    // Integer.parseInt of "0" is 0, so the else branch always supplies the seed and key; the same
    // pattern recurs in every default method below.
    if (Integer.parseInt("0") != 0) {
      seed = 1;
      divisor = 1;
      key = 1;
    } else {
      seed = StringDecoder.randomNumber();
      divisor = seed;
      key = -2;
    }
    // Whatever text StringDecoder returns, the default method ends by throwing.
    String message = StringDecoder.decode(key,
        seed * 5 % divisor == 0 ? "" : StringDecoder.decode(79, ""));
    throw new UnsupportedOperationException(message);
  }

  public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
    int seed;
    int divisor;
    int key;
    if (Integer.parseInt("0") != 0) {
      seed = 1;
      divisor = 1;
      key = 1;
    } else {
      seed = StringDecoder.randomNumber();
      divisor = seed;
      key = 4;
    }
    String message = StringDecoder.decode(key,
        seed * 4 % divisor == 0 ? "" : TextHelper.transform("", 25));
    throw new UnsupportedOperationException(message);
  }

  public Task<TResult> addOnCompleteListener(Executor executor,
      OnCompleteListener<TResult> listener) {
    int seed;
    int divisor;
    int key;
    if (Integer.parseInt("0") != 0) {
      seed = 1;
      divisor = 1;
      key = 1;
    } else {
      seed = StringDecoder.randomNumber();
      divisor = seed;
      key = 62;
    }
    String message = StringDecoder.decode(key,
        seed * 5 % divisor != 0 ? TextHelper.transform("", 12) : "");
    throw new UnsupportedOperationException(message);
  }

  /**
   * The two registrations every concrete task must implement; ContinuationRunnable uses them, plus
   * addOnCanceledListener, to forward a returned task's outcome.
   */
  public abstract Task<TResult> addOnFailureListener(Executor executor,
      FailureListener listener);

  public abstract Task<TResult> addOnSuccessListener(Executor executor,
      OnSuccessListener<? super TResult> listener);

  public <TContinuationResult> Task<TContinuationResult> continueWith(
      Executor executor,
      Continuation<TResult, TContinuationResult> continuation) {
    int seed;
    int divisor;
    int key;
    if (Integer.parseInt("0") != 0) {
      seed = 1;
      divisor = 1;
      key = 1;
    } else {
      seed = StringDecoder.randomNumber();
      divisor = seed;
      key = 116;
    }
    String message = StringDecoder.decode(key,
        seed * 4 % divisor == 0 ? "" : StringDecoder.decode(115, ""));
    throw new UnsupportedOperationException(message);
  }

  public <TContinuationResult> Task<TContinuationResult> continueWithTask(
      Executor executor,
      Continuation<TResult, Task<TContinuationResult>> continuation) {
    int seed;
    int divisor;
    int key;
    if (Integer.parseInt("0") != 0) {
      seed = 1;
      divisor = 1;
      key = 1;
    } else {
      seed = StringDecoder.randomNumber();
      divisor = seed;
      key = 119;
    }
    String message = StringDecoder.decode(key,
        seed * 3 % divisor != 0 ? TextHelper.transform("", 4) : "");
    throw new UnsupportedOperationException(message);
  }

  public abstract Exception getException();

  /**
   * In TaskImpl this needs a completed task and throws CancellationException when cancelled or
   * ContinuationException wrapping a stored failure.
   */
  public abstract TResult getResult();

  /**
   * Like getResult, except that TaskImpl rethrows a stored failure of exceptionType as that type
   * instead of wrapping it.
   */
  public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

  public abstract boolean isCanceled();

  public abstract boolean isComplete();

  /**
   * ListenerDispatcher checks this before running a success listener, so success listeners are
   * skipped for failed or cancelled tasks.
   */
  public abstract boolean isSuccessful();

  /**
   * Chains a continuation that returns another task and sees only the successful result; in
   * TaskImpl the outcome flows through ContinuationForwarder.
   */
  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
      Executor executor,
      SuccessContinuation<TResult, TContinuationResult> successContinuation) {
    int seed;
    int divisor;
    int key;
    if (Integer.parseInt("0") != 0) {
      seed = 1;
      divisor = 1;
      key = 1;
    } else {
      seed = StringDecoder.randomNumber();
      divisor = seed;
      key = 101;
    }
    String message = StringDecoder.decode(key,
        seed * 2 % divisor != 0 ? TextHelper.transform("", 42) : "");
    throw new UnsupportedOperationException(message);
  }
}
