/*
 * Java side of a native collidable. It exposes the native handle, receives collision callbacks,
 * and frees the native object on destroy.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeICollidable;

public interface Collidable {

    public interface CollidableListener {
        void onCollision(Annotation2 annotation2);
    }

    void destroy();

    NativeICollidable getNative();

    void onCollision(Annotation2 annotation2);
}
