/*
 * Runs a supplied action while holding the write side of a reentrant read-write lock and returns
 * its result. The lock is released in finally, so it is also released when the action throws.
 */
package app.sync;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockGuard {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public final <T> T withWriteLock(LockedAction<T> action) {
        lock.writeLock().lock();
        try {
            return action.invoke();
        } finally {
            lock.writeLock().unlock();
        }
    }

    public interface LockedAction<T> {
        T invoke();
    }
}
