/*
 * Wraps a native illumination material. Time, zoom, cell size, world-to-pixel scale, line width,
 * seed texture, color, mesh and matrices are forwarded to the native object, and draw renders with
 * them. PointF arguments are split into x and y floats, and color goes out in the stored r, g, b,
 * a order. dispose releases the native object and resets the handle to 0. After dispose, every
 * later call would pass 0, so the instance must not be used again.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Matrix4;

import app.map3.ColorRgba;

public final class NativeGL3IlluminationMaterialInstance implements NativeIMaterialInstance {

    private final native boolean ndkDispose(long instance);

    private final native boolean ndkDraw(long instance);

    private final native boolean ndkSetCellSize(long instance, float cellSizeX, float cellSizeY);

    private final native void ndkSetColor(long instance, float r, float g, float b, float a);

    private final native boolean ndkSetLineWidth(long instance, float lineWidth);

    private final native boolean ndkSetMatrix(long instance, float[] model, float[] view, float[] proj);

    private final native boolean ndkSetMesh(long instance, long mesh);

    private final native boolean ndkSetSeedTexture(long instance, long texture);

    private final native boolean ndkSetStencilTestEnable(long instance, boolean enable);

    private final native boolean ndkSetTime(long instance, float time);

    private final native boolean ndkSetWorldToPixelScale(long instance, float worldScaleX, float worldScaleY);

    private final native boolean ndkSetZoomLevel(long instance, float zoomLevel);

    /**
     * Not final because dispose clears it; 0 marks an instance whose native object has been
     * released.
     */
    private long instance;

    public NativeGL3IlluminationMaterialInstance(long instance) {
        this.instance = instance;
    }

    @Override
    public long getInstance() {
        return this.instance;
    }

    @Override
    public void setMesh(NativeIMesh mesh) {
        Intrinsics.checkNotNullParameter(mesh, "mesh");
        ndkSetMesh(getInstance(), mesh.getInstance());
    }

    @Override
    public void setStencilTestEnable(boolean enable) {
        ndkSetStencilTestEnable(getInstance(), enable);
    }

    @Override
    public void setMatrix(Matrix4 model, Matrix4 view, Matrix4 projection) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(projection, "projection");
        ndkSetMatrix(getInstance(), model.values, view.values, projection.values);
    }

    public final void setTime(float time) {
        ndkSetTime(getInstance(), time);
    }

    public final void setZoomLevel(float zoomLevel) {
        ndkSetZoomLevel(getInstance(), zoomLevel);
    }

    public final void setCellSize(PointF size) {
        Intrinsics.checkNotNullParameter(size, "size");
        // Example: PointF(16, 8) sends cellSizeX = 16 and cellSizeY = 8.
        ndkSetCellSize(getInstance(), size.x, size.y);
    }

    public final void setWorldToPixelScale(PointF scale) {
        Intrinsics.checkNotNullParameter(scale, "scale");
        // The x and y scales are sent separately, so non-square scaling such as PointF(2, 1) is
        // kept as it is.
        ndkSetWorldToPixelScale(getInstance(), scale.x, scale.y);
    }

    public final void setLineWidth(float lineWidth) {
        ndkSetLineWidth(getInstance(), lineWidth);
    }

    public final void setSeedTexture(NativeITexture2D texture) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        ndkSetSeedTexture(getInstance(), texture.getInstance());
    }

    public final void setColor(ColorRgba color) {
        Intrinsics.checkNotNullParameter(color, "color");
        // Passed in the stored order r, g, b, a, which matches this native signature, so no
        // reordering is needed.
        ndkSetColor(getInstance(), color.components[0], color.components[1], color.components[2], color.components[3]);
    }

    @Override
    public void draw() {
        ndkDraw(getInstance());
    }

    @Override
    public void dispose() {
        // The native release runs while the handle is still valid; clearing it afterwards keeps
        // getInstance from returning the freed handle.
        ndkDispose(getInstance());
        this.instance = 0;
    }
}
