/*
 * Creates a native 2D point collidable from a point geometry's handle and a priority, and keeps
 * both on the Java side for the getters. destroy frees the native object and zeroes the handle;
 * the geometry itself is not destroyed here.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

public final class NativePointCollidable2D implements NativeIPointCollidable {
    private long instance;
    private final NativeIPointGeometry geometry;
    private final long priority;

    public NativePointCollidable2D(NativeIPointGeometry geometry, long priority) {
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        this.geometry = geometry;
        this.priority = priority;

        // The geometry's handle is read only here, so it must be live at construction.
        instance = ndkCreate(geometry.getInstance(), priority);
    }

    private native long ndkCreate(final long geometry, final long priority);

    private native long ndkDestroy(final long instance);

    @Override
    public long getInstance() {
        return instance;
    }

    @Override
    public void setLineLeftShift(final double pixel) {

    }

    @Override
    public void destroy() {
        ndkDestroy(getInstance());
        instance = 0L;
    }

    public NativeIPointGeometry getGeometry() {
        return geometry;
    }

    public long getPriority() {
        return priority;
    }
}
