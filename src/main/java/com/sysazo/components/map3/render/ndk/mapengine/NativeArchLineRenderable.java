/*
 * Wraps a native line renderable whose handle is created in the constructor from the geometry and
 * material instance handles plus priority, color and width. Each setter forwards its value
 * together with that handle; list arguments are unboxed into primitive arrays because the native
 * methods take int[] and float[]. The geometry, material instance and priority are kept only for
 * the getters. destroy frees the native object and zeroes the handle.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NativeArchLineRenderable implements NativeILineRenderable {
    private final NativeILineGeometry geometry;
    private final NativeIMaterialInstance materialInstance;
    private final long priority;
    /**
     * Native handle; zero after destroy.
     */
    private long instance;


    public final void useArrow(boolean b) {
        ndkUseArrow(getInstance(), b);
    }

    public final void useCap(boolean b) {
        ndkUseCaps(getInstance(), b);
    }


    /**
     * Each element becomes one int in list order, so a list of three colors arrives as a
     * three-element int[].
     */
    public final void setLineColorArray(List<Integer> colors) {
        ndkSetLineColorArray(getInstance(), CollectionsKt.toIntArray(colors));
    }

    /**
     * Widths are unboxed the same way, one float per element in list order.
     */
    public final void setLineWidthArray(List<Float> widths) {
        ndkSetLineWidthArray(getInstance(), CollectionsKt.toFloatArray(widths));
    }

    public final void setHeightZ(float heightZ) {
        ndkSetHeightZ(getInstance(), heightZ);
    }

    @Override
    public void clearMaterialInstance() {

    }

    /**
     * The context is only null-checked; the native call receives just this renderable's handle.
     */
    @Override
    public void initialize(NativeGraphicContext graphicContext) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        ndkInitialize(getInstance());
    }

    public NativeArchLineRenderable(NativeILineGeometry geometry,
                                    NativeIMaterialInstance materialInstance,
                                    long priority, long lineColor, float lineWidth) {
        // Both are checked before use because their handles are read in the ndkCreate call below.
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        Intrinsics.checkNotNullParameter(materialInstance, "materialInstance");
        this.geometry = geometry;
        this.materialInstance = materialInstance;
        this.priority = priority;
        this.instance = this.ndkCreate(this.getGeometry().getInstance(),
                this.getMaterialInstance().getInstance(),
                this.getPriority(),
                lineColor,
                lineWidth);
    }



    @Override
    public NativeILineGeometry getGeometry() {
        return this.geometry;
    }

    @Override
    public NativeIMaterialInstance getMaterialInstance() {
        return this.materialInstance;
    }

    @Override
    public long getPriority() {
        return this.priority;
    }

    @Override
    public long getInstance() {
        return this.instance;
    }



    /**
     * Only this renderable's native object is freed; the geometry and material instance given to
     * the constructor are not destroyed here.
     */
    @Override
    public void destroy() {
        this.ndkDestroy(this.getInstance());
        this.instance = 0L;
    }

    private final native long ndkCreate(long geometry, long materialInstance, long priority, long lineColor,
            float lineWidth);

    private final native boolean ndkDestroy(long instance);

    private final native boolean ndkInitialize(long instance);

    private final native boolean ndkSetLineColorArray(long instance, int[] colors);

    private final native boolean ndkSetLineWidthArray(long instance, float[] widths);

    private final native boolean ndkSetHeightZ(long instance, float heightZ);

    private final native boolean ndkUseArrow(long instance, boolean useArrow);

    private final native boolean ndkUseCaps(long instance, boolean useCaps);
}
