/*
 * Wraps a Provider so its result is computed once and afterwards returned without locking. wrap
 * leaves a provider that is already a LazyProvider as it is.
 */
package app.scope;

import javax.inject.Provider;

/** Caches the first result of its delegate, using double-checked locking. */
public final class LazyProvider<T> implements Provider<T> {
    /**
     * A sentinel, not null, marks "not computed", so a null result is cached too.
     */
    public static final Object UNSET = new Object();
    public volatile Provider<T> delegate;
    /**
     * The field is volatile so the unlocked read in get sees a fully published value.
     */
    public volatile Object value = UNSET;

    public LazyProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {
        if (delegate instanceof LazyProvider) {
            return delegate;
        } else {
            return new LazyProvider<T>(delegate);
        }
    }

    /**
     * Runs after the delegate returns. If a recursive get already stored a different object, it
     * throws; the same object, or no stored value, is accepted.
     */
    public static Object checkResult(Object currentValue, Object result) {
        if (currentValue != UNSET && currentValue != result) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + currentValue
                            + " & "
                            + result
                            + ". This is likely due to a circular dependency.");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        // The volatile field is read once into a local, so the fast path costs a single volatile
        // read.
        Object value = this.value;
        if (value == UNSET) {
            synchronized (this) {
                value = this.value;
                if (value == UNSET) {
                    Object result = delegate.get();
                    value = checkResult(this.value, result);
                    this.value = value;
                    // Source might be released only once initialized.
                    delegate = null;
                }
            }
        }
        return (T) value;
    }
}
