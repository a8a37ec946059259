/*
 * Holds a native line geometry handle given by its creator. destroy frees it and zeroes the
 * handle, and is synchronized so that concurrent destroy calls on one object run one at a time.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public final class NativeLineGeometry implements NativeILineGeometry {
    private long instance;

    public NativeLineGeometry(long instance) {
        this.instance = instance;
    }

    private native boolean ndkDestroy(final long instance);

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
