/*
 * Ties a line geometry and a material instance into a native renderable with a drawing priority.
 * The constructor creates the native object from the two handles, so both must be live at that
 * point, and initialize then binds it to a graphic context. Setters push per-line colours, widths,
 * a suspend height, and cap and arrow flags to native code. clearMaterialInstance detaches the
 * material on the native side only.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NativeLineRenderable implements NativeILineRenderable {
    private long instance;
    /**
     * Kept so the getters can return the objects whose handles were given to native code; this
     * class never destroys them.
     */
    private final NativeILineGeometry geometry;
    private final NativeIMaterialInstance materialInstance;
    private final long priority;

    public NativeLineRenderable(NativeILineGeometry geometry, NativeIMaterialInstance materialInstance, long priority) {
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        Intrinsics.checkNotNullParameter(materialInstance, "materialInstance");

        this.geometry = geometry;
        this.materialInstance = materialInstance;
        this.priority = priority;

        // The getters read the fields assigned just above, so those assignments must come first.
        instance = ndkCreate(this.getGeometry().getInstance(), this.getMaterialInstance().getInstance(), this.getPriority());
    }

    private native long ndkCreate(long geometry, long materialInstance, long priority);
    private native boolean ndkDestroy(long instance);
    private native boolean ndkInitialize(long instance, long graphicContext);
    private native boolean ndkSetMaterialInstance(long instance, long materialInstance);
    private native boolean ndkUseCaps(long instance, boolean caps);
    private native boolean ndkUseArrow(long instance, boolean arrow);
    private native boolean ndkSetLineColorArray(long instance, int[] lineColorArray);
    private native boolean ndkSetLineWidthArray(long instance, float[] lineWidthArray);
    private native boolean ndkSetSuspendHeightZ(long instance, float suspendHeightZ);

    /**
     * Converts the Integer list to int[] for JNI; a null element throws on unboxing.
     */
    public void setLineColorArray(List<Integer> colorArray) {
        Intrinsics.checkNotNullParameter(colorArray, "colorArray");
        ndkSetLineColorArray(getInstance(), CollectionsKt.toIntArray(colorArray));
    }

    /**
     * Same conversion, to float[], for the width list.
     */
    public void setLineWidthArray(List<Float> widthArray) {
        Intrinsics.checkNotNullParameter(widthArray, "widthArray");
        ndkSetLineWidthArray(getInstance(), CollectionsKt.toFloatArray(widthArray));
    }

    public void setSuspendHeightZ(float suspendHeightZ) {
        ndkSetSuspendHeightZ(getInstance(), suspendHeightZ);
    }

    @Override
    public void destroy() {
        ndkDestroy(getInstance());
        // Zeroing the handle makes later getInstance calls return 0.
        instance = 0L;
    }

    @Override
    public NativeILineGeometry getGeometry() {
        return geometry;
    }

    @Override
    public NativeIMaterialInstance getMaterialInstance() {
        return materialInstance;
    }

    @Override
    public long getInstance() {
        return instance;
    }

    @Override
    public long getPriority() {
        return priority;
    }

    public void useCap(boolean caps) {
        ndkUseCaps(getInstance(), caps);
    }

    public void useArrow(boolean arrow) {
        ndkUseArrow(getInstance(), arrow);
    }

    @Override
    public void initialize(NativeGraphicContext graphicContext) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        ndkInitialize(getInstance(), graphicContext.getInstance());
    }

    @Override
    public void clearMaterialInstance() {
        // Passes 0 as the material handle to unset it natively; the materialInstance field still
        // refers to the old object.
        ndkSetMaterialInstance(getInstance(), 0L);
    }
}
