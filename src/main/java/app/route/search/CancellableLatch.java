/*
 * Extends CountDownLatch with a cancelled flag: cancelAll() releases every waiter and sets the
 * flag. Both await variants then throw CancelledException instead of returning normally, so a
 * waiter can tell cancellation apart from completion.
 */
package app.route.search;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CancellableLatch extends CountDownLatch {
    public boolean cancelled;

    public CancellableLatch(int count) {
        super(count);
    }

    /**
     * An already open latch is left alone, so a latch that finished normally is never marked
     * cancelled afterwards.
     */
    public final void cancelAll() {
        if (getCount() == 0L) {
            return;
        }
        this.cancelled = true;
        while (getCount() > 0L) {
            countDown();
        }
    }

    @Override
    public final void await() throws InterruptedException {
        super.await();
        if (this.cancelled) {
            throw new CancelledException();
        }
    }

    @Override
    public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        boolean completed = super.await(timeout, unit);
        if (this.cancelled) {
            throw new CancelledException();
        }
        return completed;
    }

    /**
     * Because it subclasses InterruptedException, existing catch blocks for interruption also
     * receive cancellation.
     */
    public static final class CancelledException extends InterruptedException {
    }
}
