package app.client;

import android.content.Context;
import android.util.Log;

import api.connection.ClientOptions;
import api.connection.RequestRunner;
import api.connection.ResultList;

import app.tasks.Task;
import app.tasks.TaskUtils;


/**
 * Writes a list of results for the client it was made for. The write is best effort: the tree holds
 * no service to hand the list to, so the runner records it in the log and completes.
 */
public final class RequestRunnerImpl implements RequestRunner {

    private final Context context;
    private final ClientOptions options;

    public RequestRunnerImpl(Context context, ClientOptions options) {
        // Falls back to the given context when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    @Override
    public Task<Void> execute(ResultList resultList) {
        if (resultList == null) {
            // A null list fails the task instead of throwing.
            return TaskUtils.forException(new IllegalArgumentException());
        }
        String tag = "RequestRunner";
        // The log line is built only when DEBUG is loggable for the tag. Null items count as 0.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, new StringBuilder().append(context.getPackageName()).append(' ')
                    .append(options.toBundle()).append(' ').append(resultList.getCode()).append(' ')
                    .append(resultList.getItems() == null ? 0 : resultList.getItems().size()).toString());
        }
        // Succeeds with a null result whenever the list is non-null.
        return TaskUtils.forResult(null);
    }
}
