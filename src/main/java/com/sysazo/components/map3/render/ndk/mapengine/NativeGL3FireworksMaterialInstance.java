/*
 * Wraps a native fireworks material handle for the map renderer. Each setter forwards its
 * argument, paired with the stored handle, to a matching native function, and draw asks the native
 * side to render. The mesh, matrices, stencil flag, seed texture, time, zoom level and device
 * pixel ratio all go to the same native object before draw. The Java side keeps only the handle
 * and caches none of the values it forwards.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Matrix4;

public final class NativeGL3FireworksMaterialInstance implements NativeIMaterialInstance {

    private final native boolean ndkDraw(long instance);

    private final native boolean ndkSetDevicePixelRatio(long instance, float devicePixelRatio);

    private final native boolean ndkSetMatrix(long instance, float[] model, float[] view, float[] proj);

    private final native boolean ndkSetMesh(long instance, long mesh);

    private final native boolean ndkSetSeedTexture(long instance, long texture);

    private final native boolean ndkSetStencilTestEnable(long instance, boolean enable);

    private final native boolean ndkSetTime(long instance, float time);

    private final native boolean ndkSetZoomLevel(long instance, float zoomLevel);

    /**
     * Native material handle given at construction and never reassigned; every ndk call takes it
     * as the first argument.
     */
    private final long instance;

    public NativeGL3FireworksMaterialInstance(long instance) {
        this.instance = instance;
    }

    @Override
    public long getInstance() {
        return instance;
    }

    @Override
    public void setMesh(NativeIMesh mesh) {
        Intrinsics.checkNotNullParameter(mesh, "mesh");
        // Only the mesh's native handle crosses to the native side; the Java mesh object is not
        // kept here.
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
        // Each Matrix4 hands over its values array as is, in model, view, projection order,
        // matching the native parameter order.
        ndkSetMatrix(getInstance(), model.values, view.values, projection.values);
    }

    public final void setDevicePixelRatio(float devicePixelRatio) {
        ndkSetDevicePixelRatio(getInstance(), devicePixelRatio);
    }

    public final void setTime(float time) {
        // Time is forwarded unchanged, so any animation clock or wrap-around has to be handled by
        // the caller or the native side.
        ndkSetTime(getInstance(), time);
    }

    public final void setZoomLevel(float zoomLevel) {
        ndkSetZoomLevel(getInstance(), zoomLevel);
    }

    public final void setSeedTexture(NativeITexture2D texture) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        ndkSetSeedTexture(getInstance(), texture.getInstance());
    }

    @Override
    public void draw() {
        // Renders with whatever mesh, matrices and uniforms were last set on this handle.
        ndkDraw(getInstance());
    }

    @Override
    public void dispose() {
    }
}
