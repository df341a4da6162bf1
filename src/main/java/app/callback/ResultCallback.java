package app.callback;

/**
 * 非同期処理の結果を受け取るコールバック
 *
 * @param <T> 結果の型
 */
public interface ResultCallback<T> {

    /**
     * 成功を通知します。
     *
     * @param result 結果
     */
    void onSuccess(T result);

    /**
     * 失敗を通知します。onFailureだけを実装したコールバックへもそのまま届きます。
     *
     * @param error 原因
     */
    default void onError(Throwable error) {
        // Overriding onError skips onFailure entirely; overriding neither prints the stack trace.
        onFailure(error);
    }

    /**
     * 失敗を通知します（onErrorの別名）。実装がないときは原因を出力します。
     *
     * @param error 原因
     */
    default void onFailure(Throwable error) {
        // A null error is ignored.
        if (error != null) {
            error.printStackTrace();
        }
    }
}
