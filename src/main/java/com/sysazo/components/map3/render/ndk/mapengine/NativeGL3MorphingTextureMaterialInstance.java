/*
 * Wraps a native morphing-texture material. The mesh, matrices, stencil flag, a texture, several
 * color uniforms and a pair of morphing rates are forwarded to the native object, and draw renders
 * with them. ColorRgba values are sent in their stored component order r, g, b, a. The color
 * matrix is a Matrix4 whose values array is passed whole. The Java side keeps only the native
 * handle.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Matrix4;

import app.map3.ColorRgba;

public final class NativeGL3MorphingTextureMaterialInstance implements NativeIMaterialInstance {

    private final native boolean ndkDraw(long instance);

    private final native boolean ndkSetCircleColor(long instance,
                                                   float inR, float inG, float inB, float inA,
                                                   float outR, float outG, float outB, float outA);

    private final native boolean ndkSetColor(long instance,
                                             float r, float g, float b, float a);

    private final native boolean ndkSetColorMatrix(long instance, float[] color);

    private final native boolean ndkSetColorOffset(long instance, float r, float g, float b, float a);

    private final native boolean ndkSetMatrix(long instance, float[] model, float[] view, float[] proj);

    private final native boolean ndkSetMesh(long instance, long mesh);

    private final native boolean ndkSetMorphingRate(long instance, float previousRate, float currentRate);

    private final native boolean ndkSetStencilTestEnable(long instance, boolean enable);

    private final native boolean ndkSetTexture(long instance, long texture);

    /**
     * Native material handle fixed at construction; passed first to every ndk call.
     */
    private final long instance;

    public NativeGL3MorphingTextureMaterialInstance(long instance) {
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

    public final void setColor(ColorRgba color) {
        Intrinsics.checkNotNullParameter(color, "color");
        // Components go out as stored, r, g, b, a, with no reordering.
        ndkSetColor(getInstance(), color.components[0], color.components[1], color.components[2], color.components[3]);
    }

    public final void setColorMatrix(Matrix4 colorMatrix) {
        Intrinsics.checkNotNullParameter(colorMatrix, "color");
        // The color matrix reuses Matrix4 and passes its values array to native code as one float
        // array.
        ndkSetColorMatrix(getInstance(), colorMatrix.values);
    }

    public final void setColorOffset(ColorRgba color) {
        Intrinsics.checkNotNullParameter(color, "color");
        // Uses the same r, g, b, a order as setColor.
        ndkSetColorOffset(getInstance(), color.components[0], color.components[1], color.components[2], color.components[3]);
    }

    /**
     * Inner and outer colors go out as eight floats, all of inColor first and then outColor.
     * Example: in (1, 0, 0, 1) and out (0, 0, 1, 0) send 1, 0, 0, 1, 0, 0, 1, 0.
     */
    public final void setCircleColor(ColorRgba inColor, ColorRgba outColor) {
        Intrinsics.checkNotNullParameter(inColor, "inColor");
        Intrinsics.checkNotNullParameter(outColor, "outColor");
        ndkSetCircleColor(getInstance(),
                inColor.components[0], inColor.components[1], inColor.components[2], inColor.components[3],
                outColor.components[0], outColor.components[1], outColor.components[2], outColor.components[3]
        );
    }

    public final void setTexture(NativeITexture2D texture) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        ndkSetTexture(getInstance(), texture.getInstance());
    }

    public final void setMorphingRate(float previousRate, float currentRate) {
        // Both rates are forwarded as given, previous before current, with no range check on the
        // Java side.
        ndkSetMorphingRate(getInstance(), previousRate, currentRate);
    }

    @Override
    public void draw() {
        // Renders with the texture, colors, rates, mesh and matrices last set on this handle.
        ndkDraw(getInstance());
    }

    @Override
    public void dispose() {
    }
}
