/*
 * Drives a native dash-animation line material through its handle. Each setter turns a Java value
 * into primitives the native side accepts and forwards them with this handle: a ColorRgba becomes
 * four floats, a Matrix4 its value array, a PointF x and y, and a mesh its own handle. The boolean
 * each native call returns is dropped. draw sends only the handle, so every parameter it renders
 * with has to be pushed by the setters beforehand. The handle is final and dispose is empty, so
 * this wrapper never releases the native material.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Matrix4;

import app.map3.ColorRgba;

public final class NativeGL3UnlitColorDashAnimationMaterialInstance implements NativeIMaterialInstance {
    /**
     * Set once at construction and never changed; every native call in the class passes it as the
     * first argument.
     */
    private final long instance;

    public NativeGL3UnlitColorDashAnimationMaterialInstance(long instance) {
        this.instance = instance;
    }

    /**
     * Empty: there is no native release and no change to the handle, so the native material
     * outlives this call.
     */
    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public void dispose() {
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public void draw() {
        ndkDraw(getInstance());
    }

    private final native boolean ndkDraw(long instance);

    private final native boolean ndkSetAnimationSpeed(long instance, float speed);

    private final native boolean ndkSetDecimalZoomLevel(long instance, float zoomLevel);

    private final native boolean ndkSetEdgeColor(long instance, float red, float green, float blue, float alpha);

    private final native boolean ndkSetLineInnerWidth(long instance, float width);

    private final native boolean ndkSetLineWidth(long instance, float width);

    private final native boolean ndkSetMainColor(long instance, float red, float green, float blue, float alpha);

    private final native boolean ndkSetMatrix(long instance, float[] model, float[] view, float[] projection);

    private final native boolean ndkSetMesh(long instance, long mesh);

    private final native boolean ndkSetPatternInterval(long instance, float interval);

    private final native boolean ndkSetSharpness(long instance, float sharpness);

    private final native boolean ndkSetStencilTestEnable(long instance, boolean enable);

    private final native boolean ndkSetSubColor(long instance, float red, float green, float blue, float alpha);

    private final native boolean ndkSetTime(long instance, float time);

    private final native boolean ndkSetWorldToPixelScale(long instance, float x, float y);

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public long getInstance() {
        return this.instance;
    }

    public final void setAnimationSpeed(float speed) {
        ndkSetAnimationSpeed(getInstance(), speed);
    }

    public final void setDecimalZoomLevel(float zoomLevel) {
        ndkSetDecimalZoomLevel(getInstance(), zoomLevel);
    }

    /**
     * Reads components by index 0 to 3 and sends them as red, green, blue and alpha in that order.
     * For example, components {1, 0.5, 0, 1} arrive as red 1, green 0.5, blue 0, alpha 1. An array
     * with fewer than four entries throws ArrayIndexOutOfBoundsException before any native call.
     */
    public final void setEdgeColor(ColorRgba colorRgba) {
        Intrinsics.checkNotNullParameter(colorRgba, "color");
        long instance = getInstance();
        float[] components = colorRgba.components;
        ndkSetEdgeColor(instance, components[0], components[1], components[2], components[3]);
    }

    public final void setInnerWidth(float width) {
        ndkSetLineInnerWidth(getInstance(), width);
    }

    public final void setLineWidth(float width) {
        ndkSetLineWidth(getInstance(), width);
    }

    public final void setMainColor(ColorRgba colorRgba) {
        Intrinsics.checkNotNullParameter(colorRgba, "color");
        long instance = getInstance();
        float[] components = colorRgba.components;
        ndkSetMainColor(instance, components[0], components[1], components[2], components[3]);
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
        // Only the mesh's native handle crosses over; the Java mesh object itself is not kept
        // here.
        ndkSetMesh(getInstance(), mesh.getInstance());
    }

    public final void setPatternInterval(float interval) {
        ndkSetPatternInterval(getInstance(), interval);
    }

    public final void setSharpness(float sharpness) {
        ndkSetSharpness(getInstance(), sharpness);
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
    public void setStencilTestEnable(boolean enable) {
        ndkSetStencilTestEnable(getInstance(), enable);
    }

    public final void setSubColor(ColorRgba colorRgba) {
        Intrinsics.checkNotNullParameter(colorRgba, "color");
        long instance = getInstance();
        float[] components = colorRgba.components;
        ndkSetSubColor(instance, components[0], components[1], components[2], components[3]);
    }

    public final void setTime(float time) {
        ndkSetTime(getInstance(), time);
    }

    public final void setWorldToPixelScale(PointF worldToPixelScale) {
        Intrinsics.checkNotNullParameter(worldToPixelScale, "worldToPixelScale");
        // The two components are sent as separate floats, x first and then y.
        ndkSetWorldToPixelScale(getInstance(), worldToPixelScale.x, worldToPixelScale.y);
    }
}
