/*
 * Builds a native table that maps float levels to RGBA colours. Entries are added one at a time,
 * and the table can be cleared or destroyed.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

import app.map3.ColorRgba;

public final class NativeLevelColorMap {

    private long instance;

    public NativeLevelColorMap() {
        instance = ndkCreate();
    }

    private native boolean ndkDestroy(long instance);

    private native boolean ndkClear(long instance);

    private native int ndkGetSize(long instance);

    private native boolean ndkAddLevelColor(long instance, float level, float red, float green, float blue, float alpha);

    private native long ndkCreate();

    public long getInstance() {
        return instance;
    }

    /**
     * Frees the native table and zeroes the handle; the object must not be used afterwards.
     */
    public void destroy() {
        ndkDestroy(instance);
        instance = 0L;
    }

    public void clear() {
        ndkClear(instance);
    }

    public void getSize() {
        ndkGetSize(instance);
    }

    /**
     * Unpacks colorRgba.components in order as red, green, blue and alpha, so the array needs at
     * least four entries. For example, components {1, 0, 0, 1} at level 10 send red 1, green 0,
     * blue 0 and alpha 1 for level 10.
     */
    public void addLevelColor(float level, ColorRgba colorRgba) {
        Intrinsics.checkNotNullParameter(colorRgba, "color");
        final float[] colors = colorRgba.components;
        ndkAddLevelColor(instance, level, colors[0], colors[1], colors[2], colors[3]);
    }
}
