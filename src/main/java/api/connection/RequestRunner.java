/*
 * Runs a request built from a ResultList and answers with a Task.
 */
package api.connection;

import app.tasks.Task;

public interface RequestRunner {
    Task<Void> execute(ResultList resultList);
}
