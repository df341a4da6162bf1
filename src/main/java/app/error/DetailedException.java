/*
 * Checked exception that stores an ApiRequest and a message, and exposes each through several
 * accessors that all return one of those two fields.
 */
package app.error;

import app.net.ApiRequest;

public class DetailedException extends Exception {
    private ApiRequest detail;
    /**
     * Also passed to super, so getMessage() returns the same text as the accessors below.
     */
    private String message;

    public DetailedException(ApiRequest detail, String message) {
        super(message);
        this.detail = detail;
        this.message = message;
    }

    public String getErrorMessage() {
        return this .message;
    }

    public ApiRequest getDetail() {
        return this .detail;
    }

    public ApiRequest getRequest() {
        return this .detail;
    }

    /**
     * Same object as getDetail and getRequest.
     */
    public ApiRequest getError() {
        return this .detail;
    }

    public String getDetailMessage() {
        return this .message;
    }

    public String getDescription() {
        return this .message;
    }

    /**
     * Returns the message text itself; no separate code is stored.
     */
    public String getCode() {
        return this .message;
    }
}
