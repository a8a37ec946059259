/*
 * Ties a polygon geometry and a material instance into a native renderable. ndkCreate receives
 * only the two handles, while the priority is stored on the Java side and reported by getPriority.
 * initialize binds the renderable to a graphic context, and clearMaterialInstance detaches the
 * material natively by passing 0.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

public final class NativePolygonRenderable implements NativeIPolygonRenderable {
    private long instance;
    private final NativeIPolygonGeometry geometry;
    private final NativeIMaterialInstance materialInstance;
    private final long priority;

    public NativePolygonRenderable(NativeIPolygonGeometry geometry, NativeIMaterialInstance materialInstance, long priority) {
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        Intrinsics.checkNotNullParameter(materialInstance, "materialInstance");

        this.geometry = geometry;
        this.materialInstance = materialInstance;
        this.priority = priority;

        // The geometry and material handles are read only here, so both must be live at
        // construction.
        instance = ndkCreate(this.getGeometry().getInstance(), this.getMaterialInstance().getInstance());
    }

    private native long ndkCreate(long geometry, long materialInstance);
    private native boolean ndkDestroy(long instance);
    private native boolean ndkSetMaterialInstance(long instance, long materialInstance);
    private native boolean ndkInitialize(long instance, long graphicContext);

    @Override
    public void destroy() {
        ndkDestroy(getInstance());
        // Zeroing the handle makes later getInstance calls return 0.
        instance = 0L;
    }

    @Override
    public NativeIPolygonGeometry getGeometry() {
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

    @Override
    public void initialize(final NativeGraphicContext graphicContext) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        ndkInitialize(getInstance(), graphicContext.getInstance());
    }

    @Override
    public void clearMaterialInstance() {
        // After this call the materialInstance field still refers to the old object.
        ndkSetMaterialInstance(getInstance(), 0L);
    }
}
