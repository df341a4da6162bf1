package app.tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A {@code CompletionListener} that can be used to block until a task completes.
 *
 * <p>This supports simple blocking waits and also timed waits with a timeout value.
 */
/* package */ final class BlockingCompletionListener<T> implements CompletionListener<T> {

    private final CountDownLatch latch = new CountDownLatch(1);

    BlockingCompletionListener(AccessMarker marker) {
    }

    @Override
    public final void onSuccess(T result) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return this.latch.await(timeout, unit);
    }
}
