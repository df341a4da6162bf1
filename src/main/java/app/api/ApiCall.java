package app.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.lifecycle.ClientSettings;
import app.tasks.TaskCompletionSource;

/**
 * A call of an API that runs on its connected client and completes a task with its result.
 *
 * @param <A>       the client the call runs on
 * @param <TResult> the result of the call
 */
public abstract class ApiCall<A extends Api.AnyClient, TResult> {

    /** Runs the call on the connected client; the call completes the source. */
    protected abstract void doExecute(A client, TaskCompletionSource<TResult> source) throws RemoteException;

    /** Runs the call; a failure of the remote side fails the task with the exception of its status. */
    final void run(A client, TaskCompletionSource<TResult> source, ClientSettings exceptionMapper) {
        try {
            doExecute(client, source);
        } catch (RemoteException e) {
            // A remote failure becomes a Status with code 8 and the exception's message. The
            // mapper turns it into the task's exception.
            source.trySetException(exceptionMapper.getException(new Status(8, e.getMessage())));
        } catch (RuntimeException e) {
            // Runtime failures of doExecute fail the task as they are. Errors that are not
            // exceptions are not caught and reach the calling thread.
            source.trySetException(e);
        }
    }
}
