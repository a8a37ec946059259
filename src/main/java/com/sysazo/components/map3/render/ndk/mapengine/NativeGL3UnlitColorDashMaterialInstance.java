/*
 * Drives a native dashed or solid line material through a final handle. Setters flatten Java
 * values and forward them with this handle, dropping each native boolean result: a ColorRgba
 * becomes four floats, a Matrix4 its value array and a mesh its handle. draw then sends only the
 * handle, so all parameters must be set first. dispose is empty, so this wrapper does not release
 * the native material.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Matrix4;

import app.map3.ColorRgba;

public final class NativeGL3UnlitColorDashMaterialInstance implements NativeIMaterialInstance {
    private final long instance;

    public NativeGL3UnlitColorDashMaterialInstance(long instance) {
        this.instance = instance;
    }

    /**
     * Empty: no native call and no change to the handle happen here.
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

    private final native boolean ndkSetDashIntervals(long instance, float[] intervals);

    private final native boolean ndkSetDecimalZoomLevel(long instance, float zoomLevel);

    private final native boolean ndkSetLineLeftShift(long instance, float shift);

    private final native boolean ndkSetLineWidth(long instance, float width);

    private final native boolean ndkSetMatrix(long instance, float[] model, float[] view, float[] projection);

    private final native boolean ndkSetMesh(long instance, long mesh);

    private final native boolean ndkSetSolidFlag(long instance, boolean solid);

    private final native boolean ndkSetStencilTestEnable(long instance, boolean enable);

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public long getInstance() {
        return this.instance;
    }

    public final void setColor(ColorRgba colorRgba) {
        Intrinsics.checkNotNullParameter(colorRgba, "color");
        long instance = getInstance();
        // Components 0 to 3 go out as red, green, blue and alpha; for {0, 0, 1, 0.5} the native
        // side gets blue at half alpha. An array with fewer than four entries throws
        // ArrayIndexOutOfBoundsException.
        float[] components = colorRgba.components;
        ndkSetColor(instance, components[0], components[1], components[2], components[3]);
    }

    public final void setDashIntervals(float[] floatArray) {
        // The array is passed as is with no length or value checks, so an empty array still
        // reaches the native call.
        Intrinsics.checkNotNullParameter(floatArray, "floatArray");
        ndkSetDashIntervals(getInstance(), floatArray);
    }

    public final void setDecimalZoomLevel(float zoomLevel) {
        ndkSetDecimalZoomLevel(getInstance(), zoomLevel);
    }

    public final void setLineLeftShift(float shift) {
        ndkSetLineLeftShift(getInstance(), shift);
    }

    public final void setLineWidth(float width) {
        ndkSetLineWidth(getInstance(), width);
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public void setMatrix(Matrix4 model, Matrix4 view, Matrix4 projection) {
        // All three are checked for null before anything crosses to native code, so a failed check
        // makes no native call.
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
     * Passed straight through; this class keeps no record of the last flag.
     */
    public final void setSolidFlag(boolean solid) {
        ndkSetSolidFlag(getInstance(), solid);
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public void setStencilTestEnable(boolean enable) {
        ndkSetStencilTestEnable(getInstance(), enable);
    }
}
