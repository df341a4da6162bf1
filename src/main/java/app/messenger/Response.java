/*
 * Exception for a failed request that adds a numeric error code to the message and cause.
 */
package app.messenger;

/**
 * 失敗した要求の結果（エラーコード、理由、原因）
 */
final class Response extends Exception {

    private final int errorCode;

    Response(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
