/*
 * Drives a native UV-animated texture material through a final handle. Setters flatten Java values
 * and forward each with this handle while ignoring the native boolean result: a ColorRgba becomes
 * four floats, a Matrix4 its value array, a PointF x and y, and a texture or mesh its handle. draw
 * passes only the handle, so the texture, mesh, matrices, time and scale must already be set.
 * dispose and setStencilTestEnable are both empty, so neither one touches the native material.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Matrix4;

import app.map3.ColorRgba;

public final class NativeGL3UnlitTextureUVAnimationMaterialInstance implements NativeIMaterialInstance {
    private final long instance;

    public NativeGL3UnlitTextureUVAnimationMaterialInstance(long instance) {
        this.instance = instance;
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public void dispose() {
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public void draw() {
        ndkDraw(getInstance());
    }

    private final native boolean ndkDraw(long instance);

    private final native boolean ndkSetColor(long instance, float red, float green, float blue, float alpha);

    private final native boolean ndkSetColorMatrix(long instance, float[] matrix);

    private final native boolean ndkSetColorOffset(long instance, float red, float green, float blue, float alpha);

    private final native boolean ndkSetLineWidth(long instance, float width);

    private final native boolean ndkSetMatrix(long instance, float[] model, float[] view, float[] projection);

    private final native boolean ndkSetMesh(long instance, long mesh);

    private final native boolean ndkSetTexture(long instance, long texture);

    private final native boolean ndkSetTime(long instance, float time);

    private final native boolean ndkSetWorldToPixelScale(long instance, float x, float y);

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public long getInstance() {
        return this.instance;
    }

    public final void setColor(ColorRgba colorRgba) {
        Intrinsics.checkNotNullParameter(colorRgba, "color");
        long instance = getInstance();
        float[] components = colorRgba.components;
        // Components 0 to 3 become red, green, blue and alpha, so {0, 1, 0, 1} sends opaque green.
        // Fewer than four entries throw ArrayIndexOutOfBoundsException before the native call.
        ndkSetColor(instance, components[0], components[1], components[2], components[3]);
    }

    public final void setColorMatrix(Matrix4 colorMatrix) {
        Intrinsics.checkNotNullParameter(colorMatrix, "color");
        // Forwards only the value array of the color matrix, without checking its length.
        ndkSetColorMatrix(getInstance(), colorMatrix.values);
    }

    public final void setColorOffset(ColorRgba colorRgba) {
        Intrinsics.checkNotNullParameter(colorRgba, "color");
        long instance = getInstance();
        float[] components = colorRgba.components;
        ndkSetColorOffset(instance, components[0], components[1], components[2], components[3]);
    }

    public final void setLineWidth(float width) {
        ndkSetLineWidth(getInstance(), width);
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public void setMatrix(Matrix4 model, Matrix4 view, Matrix4 projection) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(projection, "projection");
        ndkSetMatrix(getInstance(), model.values, view.values, projection.values);
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public void setMesh(NativeIMesh mesh) {
        Intrinsics.checkNotNullParameter(mesh, "mesh");
        ndkSetMesh(getInstance(), mesh.getInstance());
    }

    /**
     * Ignores the flag: this class declares no native stencil call, so the value is discarded and
     * nothing reaches native code.
     */
    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public void setStencilTestEnable(boolean enable) {
    }

    public final void setTexture(NativeITexture2D texture) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        // The texture's native handle is read at this moment and forwarded; if that texture
        // object's handle changes later, this material does not see it.
        ndkSetTexture(getInstance(), texture.getInstance());
    }

    public final void setTime(float time) {
        // The time is sent as a float on each call; nothing is accumulated on the Java side.
        ndkSetTime(getInstance(), time);
    }

    public final void setWorldToPixelScale(PointF worldToPixelScale) {
        Intrinsics.checkNotNullParameter(worldToPixelScale, "worldToPixelScale");
        // x and y are sent as two separate floats.
        ndkSetWorldToPixelScale(getInstance(), worldToPixelScale.x, worldToPixelScale.y);
    }
}
