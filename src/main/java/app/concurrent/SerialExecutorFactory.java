package app.concurrent;

import java.util.concurrent.Executor;

/**
 * {@link FeedItem}を生成するファクトリ
 */
public class SerialExecutorFactory {
    /**
     * {@link FeedItem}を生成する
     * @param executor 委譲先の{@link Executor}
     * @return 生成したオブジェクト。
     */
    public static Executor serialize(final Executor executor) {
        return new FeedItem(executor);
    }
}
