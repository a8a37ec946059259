/*
 * Wraps a native heat-spot material handle. Its mesh, matrix, stencil and weight setters and its
 * draw call each forward the stored handle plus their argument to the native side.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Matrix4;

public final class NativeGL3HeatSpotMaterialInstance implements NativeIMaterialInstance {

    private final native boolean ndkDraw(long instance);

    private final native boolean ndkSetMatrix(long instance, float[] model, float[] view, float[] proj);

    private final native boolean ndkSetMesh(long instance, long mesh);

    private final native boolean ndkSetStencilTestEnable(long instance, boolean enable);

    private final native boolean ndkSetWeight(long instance, float weight);

    /**
     * Native material handle fixed at construction; passed first to every ndk call.
     */
    private final long instance;

    public NativeGL3HeatSpotMaterialInstance(long instance) {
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
        // Hands over the three values arrays of the Matrix4 objects in model, view, projection
        // order.
        ndkSetMatrix(getInstance(), model.values, view.values, projection.values);
    }

    public final void setWeight(float weight) {
        // Weight is forwarded as given, with no scaling or clamping on the Java side.
        ndkSetWeight(getInstance(), weight);
    }

    @Override
    public void draw() {
        // Renders with the weight, mesh and matrices last set on this handle.
        ndkDraw(getInstance());
    }

    @Override
    public void dispose() {
    }
}
