/*
 * Contract for supplying a token directly or as a Task<String>, plus callback registration.
 */
package app.token;

import app.tasks.Task;

public interface TokenProvider {

    void registerCallback(TokenCallback callback);

    Task<String> getTokenTask();

    String getToken();

    public interface TokenCallback {}
}
