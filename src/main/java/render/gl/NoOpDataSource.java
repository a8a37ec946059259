/*
 * Null-object DataSource: every method ignores its arguments, and every query reports empty.
 * getNative returns a shared native no-op whose counts are zero, whose lookups are false and whose
 * instance handle is 0. Code can therefore hold a DataSource, or its native side, without null
 * checks.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeICollidable;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIDataSource;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIRenderable;

public final class NoOpDataSource implements DataSource {
    /**
     * Single shared instance; it holds no state.
     */
    public static final NoOpDataSource INSTANCE = new NoOpDataSource();
    public static final NoOpNativeDataSource NO_OP_NATIVE = new NoOpNativeDataSource();

    @Override
    public void dispatchCollision(Annotation2 annotation) {
        // No-op
    }

    @Override
    public void addRenderable(String name, Renderable renderable) {
        // No-op
    }

    @Override
    public void addCollidable(String name, Collidable collidable) {
        // No-op
    }

    @Override
    public void clear() {
        // No-op
    }

    @Override
    public void destroy() {
        // No-op
    }

    @Override
    public NativeIDataSource getNative() {
        return NO_OP_NATIVE;
    }

    @Override
    public boolean hasRenderable(String name) {
        return false;
    }

    /**
     * Native-side counterpart: adds and removes are ignored, and queries answer empty.
     */
    public static final class NoOpNativeDataSource implements NativeIDataSource {
        @Override
        public void addRenderable(String name, NativeIRenderable renderable) {
            // No-op
        }

        @Override
        public void removeRenderable(String name) {
            // No-op
        }

        @Override
        public void addCollidable(String name, NativeICollidable collidable) {
            // No-op
        }

        @Override
        public void removeCollidable(String name) {
            // No-op
        }

        @Override
        public void clear() {
            // No-op
        }

        @Override
        public synchronized void destroy() {
            // No-op
        }

        @Override
        public long getInstance() {
            // Reports 0 as its instance handle because no native object is behind it.
            return 0L;
        }

        @Override
        public int getRenderableCount() {
            return 0;
        }

        @Override
        public int getCollidableCount() {
            return 0;
        }

        @Override
        public boolean hasRenderable(String name) {
            // Always false, matching the outer hasRenderable.
            return false;
        }

        @Override
        public boolean hasCollidable(String name) {
            return false;
        }
    }
}
