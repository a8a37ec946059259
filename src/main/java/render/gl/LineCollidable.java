/*
 * Builds a native line collidable from a point list and a priority. Collisions are forwarded to an
 * optional listener until destroy clears it.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeICollidable;
import com.sysazo.components.map3.render.ndk.mapengine.NativeLineCollidable;
import com.sysazo.components.map3.render.ndk.mapengine.NativeLineCollidableBuilder;

import java.util.List;

public final class LineCollidable implements Collidable {
    public CollidableListener listener;
    public final NativeLineCollidable nativeCollidable;

    public LineCollidable(List pointList, CollidableListener listener, long priority) {
        NativeLineCollidableBuilder nativeBuilder = NativeLineCollidableBuilder.Companion.builder();
        boolean isClip = true;
        // Locations are set with clipping turned on.
        nativeBuilder.setLocations(pointList, isClip);
        nativeBuilder.setPriority(priority);
        this.listener = listener;
        this.nativeCollidable = nativeBuilder.build();
    }

    @Override
    public void onCollision(Annotation2 annotation) {
        // The field is read once into a local, so a destroy running between the check and the call
        // cannot cause a null dereference.
        CollidableListener it = this.listener;
        // After destroy the listener is null, so late collision callbacks are ignored rather than
        // delivered.
        if (it == null) {
            return;
        }
        it.onCollision(annotation);
    }

    @Override
    public void destroy() {
        // The caller's callback reference is dropped before the native object is freed.
        this.listener = null;
        this.nativeCollidable.destroy();
    }

    @Override
    public NativeICollidable getNative() {
        return this.nativeCollidable;
    }
}
