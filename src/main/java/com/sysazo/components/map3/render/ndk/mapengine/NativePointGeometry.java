/*
 * Holds a native point geometry handle given by its creator. destroy frees it and zeroes the
 * handle, and is synchronized so that concurrent destroy calls on one object run one at a time.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public final class NativePointGeometry implements NativeIPointGeometry {
    private long instance;

    public NativePointGeometry(long instance) {
        this.instance = instance;
    }

    private native boolean ndkDestroy(long instance);

    @Override
    public long getInstance() {
        return instance;
    }

    @Override
    public synchronized void destroy() {
        ndkDestroy(getInstance());
        instance = 0L;
    }
}
