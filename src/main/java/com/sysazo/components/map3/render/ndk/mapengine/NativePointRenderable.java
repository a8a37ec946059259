/*
 * Ties a point geometry and a material instance into a native renderable with a priority. The
 * constructor creates the native object from both handles, and initialize binds it to a graphic
 * context. destroy frees only the renderable, and geometry and material stay with their owners.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

public final class NativePointRenderable implements NativeIPointRenderable {
    private long instance;
    private final NativeIPointGeometry geometry;
    private final NativeIMaterialInstance materialInstance;
    private final long priority;

    public NativePointRenderable(NativeIPointGeometry geometry, NativeIMaterialInstance materialInstance, long priority) {
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        Intrinsics.checkNotNullParameter(materialInstance, "materialInstance");

        this.geometry = geometry;
        this.materialInstance = materialInstance;
        this.priority = priority;

        // The getters read the fields assigned above, so those must come first; the geometry and
        // material handles must be live here.
        instance = ndkCreate(this.getGeometry().getInstance(), this.getMaterialInstance().getInstance(), this.getPriority());
    }

    private native long ndkCreate(final long geometry, final long materialInstance, final long priority);
    private native boolean ndkDestroy(final long instance);
    private native boolean ndkInitialize(long instance, long graphicContext);

    @Override
    public long getInstance() {
        return instance;
    }

    @Override
    public long getPriority() {
        return priority;
    }

    @Override
    public void destroy() {
        // Zeroing the handle makes later getInstance calls return 0.
        ndkDestroy(getInstance());
        instance = 0L;
    }

    @Override
    public NativeIPointGeometry getGeometry() {
        return geometry;
    }

    @Override
    public NativeIMaterialInstance getMaterialInstance() {
        return materialInstance;
    }

    @Override
    public void initialize(NativeGraphicContext graphicContext) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        ndkInitialize(getInstance(), graphicContext.getInstance());
    }

    @Override
    public void clearMaterialInstance() {

    }
}
