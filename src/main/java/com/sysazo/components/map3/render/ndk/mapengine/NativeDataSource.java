/*
 * Wraps a native collection of renderables and collidables, each registered under a string name.
 * The native object is created in the constructor, and every method forwards its handle. The add
 * methods pass only the member's native handle, so the native side holds handles rather than Java
 * objects, and counts and lookups are answered from there. destroy frees the native object and
 * zeroes the handle.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

public final class NativeDataSource implements NativeIDataSource {
    /**
     * Native handle; zero after destroy.
     */
    private long instance;

    @Override
    public long getInstance() {
        return this.instance;
    }

    @Override
    public int getRenderableCount() {
        return this.ndkGetRenderableCount(this.getInstance());
    }

    @Override
    public int getCollidableCount() {
        return this.ndkGetCollidableCount(this.getInstance());
    }

    @Override
    public void addRenderable(String name, NativeIRenderable renderable) {
        // Name and renderable are checked before the native call, so a null fails here, naming the
        // parameter, rather than reaching the native side.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(renderable, "renderable");
        this.ndkAddRenderable(this.getInstance(), name, renderable.getInstance());
    }

    @Override
    public void removeRenderable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.ndkRemoveRenderable(this.getInstance(), name);
    }

    @Override
    public boolean hasRenderable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.ndkHasRenderable(this.getInstance(), name);
    }

    @Override
    public void addCollidable(String name, NativeICollidable collidable) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(collidable, "collidable");
        // As with renderables, only the collidable's handle is registered under the name.
        this.ndkAddCollidable(this.getInstance(), name, collidable.getInstance());
    }

    @Override
    public void removeCollidable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.ndkRemoveCollidable(this.getInstance(), name);
    }

    @Override
    public boolean hasCollidable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.ndkHasCollidable(this.getInstance(), name);
    }

    @Override
    public void clear() {
        // Forwarded to the native object; unlike destroy, the handle field stays unchanged
        // afterwards.
        this.ndkClear(this.getInstance());
    }

    @Override
    public synchronized void destroy() {
        this.ndkDestroy(this.getInstance());
        this.instance = 0L;
    }


    private final native long ndkCreate();

    private final native boolean ndkDestroy(long instance);

    private final native boolean ndkClear(long instance);

    private final native int ndkGetRenderableCount(long instance);

    private final native int ndkGetCollidableCount(long instance);

    private final native boolean ndkAddRenderable(long instance, String name, long renderable);

    private final native boolean ndkRemoveRenderable(long instance, String name);

    private final native boolean ndkHasRenderable(long instance, String name);

    private final native boolean ndkAddCollidable(long instance, String name, long collidable);

    private final native boolean ndkRemoveCollidable(long instance, String name);

    private final native boolean ndkHasCollidable(long instance, String name);


    public NativeDataSource() {
        // The native object exists from construction on, so every method works against a live
        // handle until destroy.
        this.instance = this.ndkCreate();
    }
}
