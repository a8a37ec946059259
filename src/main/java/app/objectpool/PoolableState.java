package app.objectpool;

/**
 * The pool state a {@link Pools.Poolable} carries: whether the instance is now held by a pool.
 */
public abstract class PoolableState {

    public static final class DefaultState extends PoolableState {
        public volatile boolean inPool;
    }
}
