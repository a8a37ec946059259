/*
 * Wraps a native heat-map material handle. Callers push the mesh, matrices, stencil flag, alpha, a
 * gradient color map and a texture into the native object, and draw then renders with that state.
 * Each setter reduces its argument to a native handle or a plain value and forwards it with the
 * stored handle. The Java object holds nothing but that handle.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Matrix4;

public final class NativeGL3HeatMapMaterialInstance implements NativeIMaterialInstance {

    private final native boolean ndkDraw(long instance);

    private final native boolean ndkSetAlpha(long instance, float alpha);

    private final native boolean ndkSetGradientColorMap(long instance, long colorMap);

    private final native boolean ndkSetMatrix(long instance, float[] model, float[] view, float[] proj);

    private final native boolean ndkSetMesh(long instance, long mesh);

    private final native boolean ndkSetStencilTestEnable(long instance, boolean enable);

    private final native boolean ndkSetTexture(long instance, long texture);

    /**
     * Native material handle fixed at construction; passed first to every ndk call.
     */
    private final long instance;

    public NativeGL3HeatMapMaterialInstance(long instance) {
        this.instance = instance;
    }

    @Override
    public long getInstance() {
        return instance;
    }

    @Override
    public void setMesh(NativeIMesh mesh) {
        Intrinsics.checkNotNullParameter(mesh, "mesh");
        ndkSetMesh(getInstance(), mesh.getInstance());
    }

    @Override
    public void setStencilTestEnable(boolean stencilTestEnable) {
        ndkSetStencilTestEnable(getInstance(), stencilTestEnable);
    }

    @Override
    public void setMatrix(Matrix4 model, Matrix4 view, Matrix4 projection) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(projection, "projection");
        ndkSetMatrix(getInstance(), model.values, view.values, projection.values);
    }

    public final void setAlpha(float alpha) {
        // Alpha is forwarded unclamped, so any range rule belongs to the native side.
        ndkSetAlpha(getInstance(), alpha);
    }

    public final void setGradientColorMap(NativeLevelColorMap colorMap) {
        Intrinsics.checkNotNullParameter(colorMap, "colorMap");
        // Only the color map's native handle is forwarded.
        ndkSetGradientColorMap(getInstance(), colorMap.getInstance());
    }

    public final void setTexture(NativeITexture2D texture) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        // The texture goes over by its native handle, in the same way as the mesh and the color
        // map.
        ndkSetTexture(getInstance(), texture.getInstance());
    }

    @Override
    public void draw() {
        // Renders with the texture, color map, alpha, mesh and matrices last set on this handle.
        ndkDraw(getInstance());
    }

    @Override
    public void dispose() {
    }
}
