/*
 * Renderers and colliders are pointed at an object of this type through setDataSource. Its handle
 * comes from getInstance, and renderables and collidables are each added, removed, tested and
 * counted by name.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * Native store of renderables and collidables by name.
 */
public interface NativeIDataSource {

    long getInstance();

    int getRenderableCount();

    int getCollidableCount();

    void addRenderable(String name, NativeIRenderable renderable);

    void removeRenderable(String name);

    boolean hasRenderable(String name);

    void addCollidable(String name, NativeICollidable collidable);

    void removeCollidable(String name);

    boolean hasCollidable(String name);

    void clear();

    void destroy();
}
