/*
 * Wraps a native blur texture material through a handle passed to the constructor, such as the one
 * returned by NativeGL3Context.createBlurTextureMaterialInstance. Each setter forwards its value
 * together with that handle; object arguments are reduced to native handles or float arrays before
 * the call, and the Java objects are not kept. draw forwards the handle alone, and dispose frees
 * the native object and then zeroes the handle.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Matrix4;

import app.map3.ColorRgba;

public final class NativeGL3BlurTextureMaterialInstance implements NativeIMaterialInstance {
    /**
     * Native handle; zero after dispose.
     */
    private long instance;

    public final void setWeightSize(int weightSize) {
        this.ndkSetWeightSize(this.getInstance(), weightSize);
    }

    public final void setWeightFactor(float weightFactor) {
        this.ndkSetWeightFactor(this.getInstance(), weightFactor);
    }

    public final void setTexture(NativeITexture2D texture) {
        // Only the texture's handle is passed; the texture object itself is not stored here.
        Intrinsics.checkNotNullParameter(texture, "texture");
        this.ndkSetTexture(this.getInstance(), texture.getInstance());
    }

    public final void setColor(ColorRgba color) {
        Intrinsics.checkNotNullParameter(color, "color");
        long instance = this.getInstance();
        // Components are read by index as red, green, blue, alpha; a color whose components are
        // {1, 0.5, 0, 1} is sent as r=1, g=0.5, b=0, a=1.
        float red = color.components[0];
        float green = color.components[1];
        float blue = color.components[2];
        float alpha = color.components[3];
        this.ndkSetColor(instance, red, green, blue, alpha);
    }

    public final void setIsHorizontal(boolean isHorizontal) {
        this.ndkSetIsHorizontal(this.getInstance(), isHorizontal);
    }

    @Override
    public void setMatrix(Matrix4 model, Matrix4 view, Matrix4 projection) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(projection, "projection");
        // The three value arrays are passed in model, view, projection order, matching the native
        // parameter order.
        this.ndkSetMatrix(this.getInstance(), model.values, view.values, projection.values);
    }

    @Override
    public void setMesh(NativeIMesh mesh) {
        Intrinsics.checkNotNullParameter(mesh, "mesh");
        // Only the mesh handle is sent; the mesh object is not kept.
        this.ndkSetMesh(this.getInstance(), mesh.getInstance());
    }

    @Override
    public void setStencilTestEnable(boolean stencilTestEnable) {
        this.ndkSetStencilTestEnable(this.getInstance(), stencilTestEnable);
    }

    @Override
    public void draw() {
        this.ndkDraw(this.getInstance());
    }

    @Override
    public long getInstance() {
        return this.instance;
    }

    @Override
    public void dispose() {
        this.ndkDispose(this.getInstance());
        this.instance = 0L;
    }


    private final native boolean ndkSetWeightSize(long instance, int weightSize);

    private final native boolean ndkSetWeightFactor(long instance, float weightFactor);

    private final native boolean ndkSetTexture(long instance, long texture);

    private final native boolean ndkSetColor(long instance, float red, float green, float blue, float alpha);

    private final native boolean ndkSetIsHorizontal(long instance, boolean isHorizontal);

    private final native boolean ndkSetMatrix(long instance, float[] model, float[] view, float[] projection);

    private final native boolean ndkSetMesh(long instance, long mesh);

    private final native boolean ndkSetStencilTestEnable(long instance, boolean stencilTestEnable);

    private final native boolean ndkDraw(long instance);

    private final native boolean ndkDispose(long instance);


    /**
     * The handle is used as given; this class never creates the native object itself.
     */
    public NativeGL3BlurTextureMaterialInstance(long instance) {
        this.instance = instance;
    }
}
