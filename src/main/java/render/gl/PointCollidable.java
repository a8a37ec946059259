/*
 * Makes a set of points collidable. The constructor builds a native 2D point collidable from a
 * PointGeometry's native geometry and a priority, and collision callbacks go to an optional
 * listener. The collidable owns the geometry it was given, so destroy frees that geometry before
 * the native collidable.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeICollidable;
import com.sysazo.components.map3.render.ndk.mapengine.NativePointCollidable2D;

public final class PointCollidable implements Collidable {

    public final Destroyable geometry;
    public final NativePointCollidable2D nativeCollidable;
    public Collidable.CollidableListener listener = null;

    public PointCollidable(Destroyable geometry, int priority) {
        this.geometry = geometry;
        // The geometry has to be a PointGeometry; any other Destroyable fails here with
        // ClassCastException.
        this.nativeCollidable = new NativePointCollidable2D(((PointGeometry) geometry).nativeGeometry, priority);
    }

    @Override
    public final NativeICollidable getNative() {
        return this.nativeCollidable;
    }

    @Override
    public final void onCollision(Annotation2 annotation) {
        // The field is read once, and when no listener is set the collision is ignored.
        Collidable.CollidableListener collidableListener = this.listener;
        if (collidableListener != null) {
            collidableListener.onCollision(annotation);
        }
    }

    @Override
    public final void destroy() {
        this.geometry.destroy();
        this.nativeCollidable.destroy();
    }
}
