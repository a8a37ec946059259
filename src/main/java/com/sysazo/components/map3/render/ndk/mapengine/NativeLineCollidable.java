/*
 * Wraps a native line collidable handle as produced by NativeLineCollidableBuilder.build. It
 * forwards a left shift in pixels to native code, and destroy frees the native object and zeroes
 * the handle.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public final class NativeLineCollidable implements NativeILineCollidable {
    private long instance;

    public NativeLineCollidable(long instance) {
        this.instance = instance;
    }

    private native boolean ndkSetLineLeftShift(final long instance, final double pixel);
    private native boolean ndkDestroy(long instance);

    @Override
    public long getInstance() {
        return instance;
    }

    @Override
    public void setLineLeftShift(final double pixel) {
        // The pixel value is passed through unchanged, and the native call's boolean result is
        // ignored.
        ndkSetLineLeftShift(getInstance(), pixel);
    }

    @Override
    public void destroy() {
        ndkDestroy(getInstance());
        instance = 0L;
    }
}
