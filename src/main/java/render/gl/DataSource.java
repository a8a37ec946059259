/*
 * Name-keyed registry of renderables and collidables backed by a native data source.
 * dispatchCollision routes a collision to the matching collidable.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIDataSource;

public interface DataSource {
    void addCollidable(String name, Collidable collidable);

    void addRenderable(String name, Renderable renderable);

    void clear();

    void destroy();

    void dispatchCollision(Annotation2 annotation);

    NativeIDataSource getNative();

    boolean hasRenderable(String name);
}
