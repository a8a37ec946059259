/*
 * Drives a native unlit color material through a mutable handle. Setters flatten Java values and
 * forward each with this handle, ignoring the native boolean result: a ColorRgba becomes four
 * floats, a Matrix4 its value array and a mesh its handle. dispose releases the native material
 * and then sets the handle to 0, so every call made afterwards passes 0 instead.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Matrix4;

import app.map3.ColorRgba;

public final class NativeGL3UnlitColorMaterialInstance implements NativeIMaterialInstance {
    /**
     * Not final, because dispose resets it to 0.
     */
    private long instance;

    public NativeGL3UnlitColorMaterialInstance(long instance) {
        this.instance = instance;
    }

    private final native boolean ndkDispose(long instance);

    private final native boolean ndkDraw(long instance);

    private final native boolean ndkSetColor(long instance, float red, float green, float blue, float alpha);

    private final native boolean ndkSetLineLeftShift(long instance, float shift);

    private final native boolean ndkSetLineWidth(long instance, float width);

    private final native boolean ndkSetMatrix(long instance, float[] model, float[] view, float[] projection);

    private final native boolean ndkSetMesh(long instance, long mesh);

    private final native boolean ndkSetSolidFlag(long instance, boolean solid);

    private final native boolean ndkSetStencilTestEnable(long instance, boolean enable);

    @Override
    public void dispose() {
        ndkDispose(getInstance());
        // Reset only after ndkDispose has read the old value through getInstance; swapping the two
        // lines would release handle 0 instead.
        instance = 0L;
    }

    @Override
    public void draw() {
        ndkDraw(getInstance());
    }

    @Override
    public long getInstance() {
        return instance;
    }

    public final void setColor(ColorRgba colorRgba) {
        Intrinsics.checkNotNullParameter(colorRgba, "color");
        long instance = getInstance();
        float[] components = colorRgba.components;
        // Indexes 0 to 3 map to red, green, blue and alpha, so {1, 1, 1, 1} sends opaque white.
        // Shorter arrays throw before the native call.
        ndkSetColor(instance, components[0], components[1], components[2], components[3]);
    }

    public final void setLineLeftShift(float shift) {
        ndkSetLineLeftShift(getInstance(), shift);
    }

    public final void setLineWidth(float width) {
        ndkSetLineWidth(getInstance(), width);
    }

    @Override
    public void setMatrix(Matrix4 model, Matrix4 view, Matrix4 projection) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(projection, "projection");
        ndkSetMatrix(getInstance(), model.values, view.values, projection.values);
    }

    @Override
    public void setMesh(NativeIMesh mesh) {
        Intrinsics.checkNotNullParameter(mesh, "mesh");
        // Only the mesh's native handle is forwarded.
        ndkSetMesh(getInstance(), mesh.getInstance());
    }

    public final void setSolidFlag(boolean solid) {
        ndkSetSolidFlag(getInstance(), solid);
    }

    @Override
    public void setStencilTestEnable(boolean enable) {
        ndkSetStencilTestEnable(getInstance(), enable);
    }
}
