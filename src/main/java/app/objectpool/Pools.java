/*
 * Wraps a fixed-size SynchronizedPool so that acquire falls back to a factory when the pool is
 * empty and release runs a resetter first. Objects implementing Poolable have their inPool flag
 * kept in step. createPool wires in the no-op resetter, so released objects go back into the pool
 * unchanged.
 */
package app.objectpool;

import android.util.Log;

import androidx.core.util.Pools.SynchronizedPool;

public final class Pools {
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(Object obj) {
        }
    };

    public static final class FactoryPool<T> implements androidx.core.util.Pools.Pool<T> {
        public final androidx.core.util.Pools.Pool<T> pool;
        public final Resetter<T> resetter;
        public final Factory<T> factory;

        public FactoryPool(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final boolean release(T instance) {
            // The cast expects getPoolable to return a DefaultState; any other PoolableState would
            // throw ClassCastException. inPool is set before the pool's release, so it stays true
            // even when the pool is full and release returns false.
            if (instance instanceof Poolable) {
                ((PoolableState.DefaultState) ((Poolable) instance).getPoolable()).inPool = true;
            }
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }

        @Override
        public final T acquire() {
            T acquire = this.pool.acquire();
            if (acquire == null) {
                acquire = this.factory.create();
                // Level 2 is Log.VERBOSE, matching the Log.v call, so creation is logged only when
                // verbose logging is enabled for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools",
                            new StringBuilder().append("Created new ").append(acquire.getClass()).toString());
                }
            }
            if (acquire instanceof Poolable) {
                ((PoolableState.DefaultState) ((Poolable) acquire).getPoolable()).inPool = false;
            }
            return acquire;
        }
    }

    public interface Factory<T> {
        T create();

    }

    public interface Poolable {
        PoolableState getPoolable();

    }

    public interface Resetter<T> {
        void reset(T instance);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(int size, Factory<T> factory) {
        // The double cast lets the Object resetter serve any T. This works because reset ignores
        // its argument.
        return new FactoryPool<T>(new SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter<?>) NO_OP_RESETTER);
    }
}
