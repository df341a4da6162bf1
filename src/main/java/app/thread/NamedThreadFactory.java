/*
 * Thread factory that lets the JDK default factory create each thread around a RunnableWrapper of
 * the given runnable. It then renames every thread to the exact stored string, with no counter
 * added.
 */
package app.thread;

import lang.StringDecoder;

import api.connection.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} that gives every thread it creates the same given name.
 */
public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String prefix;

    public NamedThreadFactory(final String prefix) {
        int key = StringDecoder.key();
        Preconditions.checkNotNull(prefix, StringDecoder.decode(6,
                key * 5 % key != 0 ? StringDecoder.decode(32, "") : ""));
        this.prefix = prefix;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final Thread thread = this.defaultFactory.newThread(new RunnableWrapper(runnable, 0));
        // Renaming after creation replaces the default pool-N-thread-M name, so all threads from
        // one factory share a name.
        thread.setName(this.prefix);
        return thread;
    }
}
