/*
 * Wraps a javax.inject Provider so that its first result is cached and returned on every later
 * get. It uses double-checked locking over a volatile sentinel, and drops the delegate once a
 * value is cached.
 */
package app.inject;

public final class SingletonProvider<T> implements javax.inject.Provider<T> {
    /**
     * Sentinel meaning nothing is cached yet. It is a distinct object, so a delegate that returns
     * null still counts as cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile javax.inject.Provider<T> provider;

    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> wrap(P provider) {
        // A provider that is already wrapped is returned as is, so wrapping twice adds no second
        // cache layer.
        if (provider instanceof SingletonProvider) {
            return provider;
        }
        return new SingletonProvider<>(provider);
    }

    public static Object assertSameInstance(Object first, Object second) {
        // Passes only when nothing was cached before, or when the same object was cached again.
        if (first != UNINITIALIZED && first != second) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + first + " & " + second + ". This is likely due to a circular dependency.");
        }
        return second;
    }

    public SingletonProvider(javax.inject.Provider<T> delegate) {
        this.provider = delegate;
    }

    @Override
    public T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // Re-reads instance because the delegate's get can re-enter this provider on
                    // the same thread and store a value (the monitor is reentrant). If that value
                    // differs from this result, the call throws.
                    this.instance = assertSameInstance(this.instance, result);
                    // Dropping the delegate lets it be collected; later calls take the unlocked
                    // fast path and never touch it.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
