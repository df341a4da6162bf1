package app.util;

/**
 * 経過時間を返す時計
 */
public interface Clock {

    /**
     * 起動からの経過時間 (ミリ秒)
     * @return 経過時間
     */
    long elapsedRealtime();

    /**
     * 現在時刻として経過時間を返す
     * @return 経過時間 (ミリ秒)
     */
    default long now() {
        // This is time since boot, not wall-clock time: good for intervals, meaningless as a
        // calendar date.
        return elapsedRealtime();
    }
}
