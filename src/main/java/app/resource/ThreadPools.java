/*
 * Holds one lazily created instance per process; getInstance is synchronized, so concurrent first
 * calls still create only one.
 */
package app.resource;

/**
 * 共有のスレッドプールを受け持つ、プロセスで一つのインスタンスです。
 */
public final class ThreadPools {

    private static ThreadPools instance;

    private ThreadPools() {
        super();
    }

    /**
     * インスタンスを返します(初めて呼ばれた時に作ります)。
     */
    public static synchronized ThreadPools getInstance() {
        if (instance == null) {
            instance = new ThreadPools();
        }
        return instance;
    }
}
