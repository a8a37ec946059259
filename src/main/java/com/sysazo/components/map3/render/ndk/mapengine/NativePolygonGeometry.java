/*
 * Holds a native polygon geometry handle given by its creator. destroy frees the native object and
 * zeroes the handle, so getInstance reports 0 afterwards.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public final class NativePolygonGeometry implements NativeIPolygonGeometry {
    private long instance;

    public NativePolygonGeometry(long instance) {
        this.instance = instance;
    }

    private native boolean ndkDestroy(long instance);

    @Override
    public long getInstance() {
        return instance;
    }

    @Override
    public void destroy() {
        ndkDestroy(getInstance());
        instance = 0L;
    }
}
