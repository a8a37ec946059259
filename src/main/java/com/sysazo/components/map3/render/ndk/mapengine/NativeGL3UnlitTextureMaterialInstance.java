/*
 * Drives a native unlit texture material through a final handle. Setters turn Java values into
 * native arguments and forward them with this handle, ignoring each boolean result: a ColorRgba
 * becomes four floats, a Matrix4 its value array, and a texture or mesh its handle. draw passes
 * nothing but the handle, so the texture, mesh, matrices and colors must be set first. dispose is
 * empty and the handle never changes.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Matrix4;

import app.map3.ColorRgba;

public final class NativeGL3UnlitTextureMaterialInstance implements NativeIMaterialInstance {
    private final long instance;

    public NativeGL3UnlitTextureMaterialInstance(long instance) {
        this.instance = instance;
    }

    /**
     * Empty: the native material is not released here.
     */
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

    private final native boolean ndkSetMatrix(long instance, float[] model, float[] view, float[] projection);

    private final native boolean ndkSetMesh(long instance, long mesh);

    private final native boolean ndkSetStencilTestEnable(long instance, boolean enable);

    private final native boolean ndkSetTexture(long instance, long texture);

    private final native boolean ndkSetWidth(long instance, float width);

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public long getInstance() {
        return this.instance;
    }

    public final void setColor(ColorRgba colorRgba) {
        Intrinsics.checkNotNullParameter(colorRgba, "color");
        long instance = getInstance();
        float[] components = colorRgba.components;
        ndkSetColor(instance, components[0], components[1], components[2], components[3]);
    }

    public final void setColorMatrix(Matrix4 colorMatrix) {
        // Only the matrix's value array is sent, with no length check on the Java side.
        Intrinsics.checkNotNullParameter(colorMatrix, "color");
        ndkSetColorMatrix(getInstance(), colorMatrix.values);
    }

    public final void setColorOffset(ColorRgba colorRgba) {
        Intrinsics.checkNotNullParameter(colorRgba, "color");
        long instance = getInstance();
        // Uses the same red, green, blue, alpha ordering as setColor but goes to a separate native
        // offset call. For example, components {0.1, 0, 0, 0} send red 0.1 and zero for the rest.
        // Arrays shorter than four throw before the native call.
        float[] components = colorRgba.components;
        ndkSetColorOffset(instance, components[0], components[1], components[2], components[3]);
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public void setMatrix(Matrix4 model, Matrix4 view, Matrix4 projection) {
        // All three matrices are checked before the single native call, which takes their value
        // arrays in model, view, projection order.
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

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public void setStencilTestEnable(boolean enable) {
        ndkSetStencilTestEnable(getInstance(), enable);
    }

    public final void setTexture(NativeITexture2D texture) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        // Passes the texture's current native handle; this class does not retain the Java texture
        // object.
        ndkSetTexture(getInstance(), texture.getInstance());
    }

    public final void setWidth(float width) {
        ndkSetWidth(getInstance(), width);
    }
}
