/*
 * Wraps a native gradation-texture material. Geographic areas, grid splits, colors, grid-line
 * style, camera, texture and mesh are pushed into the native object through setters keyed by the
 * stored handle, and draw then renders with that state. setArea flattens two NTGeoRect values into
 * eight doubles. Colors are reordered from the ColorRgba layout to alpha-first before crossing to
 * native code. Nothing is cached on the Java side, so each setter takes effect only in the native
 * object.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Matrix4;

import app.map3.ColorRgba;

import render.gl.SplitSize;

public final class NativeGL3GradationTextureMaterialInstance implements NativeIMaterialInstance {

    private final native boolean ndkDraw(long instance);

    private final native long ndkSetArea(long instance,
                                         double dataAreaMinLatitude, double dataAreaMinLongitude,
                                         double dataAreaMaxLatitude, double dataAreaMaxLongitude,
                                         double drawAreaMinLatitude, double drawAreaMinLongitude,
                                         double drawAreaMaxLatitude, double drawAreaMaxLongitude);

    private final native boolean ndkSetCamera(long instance, long camera);

    private final native boolean ndkSetColor(long instance,
                                             int index, float a, float r, float g, float b);

    private final native boolean ndkSetGridLineColor(long instance, float a, float r, float g, float b);

    private final native boolean ndkSetGridLineEnabled(long instance, boolean isEnable);

    private final native boolean ndkSetGridLineGap(long instance, float gap);

    private final native boolean ndkSetGridLineWidth(long instance, float width);

    private final native boolean ndkSetMatrix(long instance, float[] model, float[] view, float[] proj);

    private final native boolean ndkSetMesh(long instance, long mesh);

    private final native boolean ndkSetSplit(long instance,
                                             int dataSplitX, int dataSplitY,
                                             int textureSplitX, int textureSplitY);

    private final native boolean ndkSetStencilTestEnable(long instance, boolean enable);

    private final native boolean ndkSetTexture(long instance, long texture);

    /**
     * Native material handle fixed at construction; passed first to every ndk call.
     */
    private final long instance;

    public NativeGL3GradationTextureMaterialInstance(long instance) {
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

    /**
     * The first rect is the area the gradation data covers and the second the area to draw; each
     * goes out min corner then max corner, latitude before longitude. Example: data min (35.0,
     * 139.0) max (36.0, 140.0) and draw min (35.2, 139.2) max (35.8, 139.8) are sent as 35.0,
     * 139.0, 36.0, 140.0, 35.2, 139.2, 35.8, 139.8.
     */
    public final void setArea(NTGeoRect gradationGeoRect, NTGeoRect drawGeoRect) {
        Intrinsics.checkNotNullParameter(gradationGeoRect, "dataArea");
        Intrinsics.checkNotNullParameter(drawGeoRect, "drawArea");
        NTGeoLocation gradationMinLocation = gradationGeoRect.getMinLocation();
        NTGeoLocation gradationMaxLocation = gradationGeoRect.getMaxLocation();
        NTGeoLocation drawMinLocation = drawGeoRect.getMinLocation();
        NTGeoLocation drawMaxLocation = drawGeoRect.getMaxLocation();

        // All four corners are checked before the single native call, so a rect with a null corner
        // throws here and no partial area is sent.
        Intrinsics.checkNotNullExpressionValue(gradationMinLocation, "dataAreaMin");
        Intrinsics.checkNotNullExpressionValue(gradationMaxLocation, "dataAreaMax");
        Intrinsics.checkNotNullExpressionValue(drawMinLocation, "drawAreaMin");
        Intrinsics.checkNotNullExpressionValue(drawMaxLocation, "drawAreaMax");
        ndkSetArea(getInstance(), gradationMinLocation.getLatitude(), gradationMinLocation.getLongitude(),
                gradationMaxLocation.getLatitude(), gradationMaxLocation.getLongitude(),
                drawMinLocation.getLatitude(), drawMinLocation.getLongitude(),
                drawMaxLocation.getLatitude(), drawMaxLocation.getLongitude());
    }

    /**
     * Sends the data split and then the texture split, x before y for each, so SplitSize (4, 2)
     * and (8, 8) arrive as 4, 2, 8, 8.
     */
    public final void setSplit(SplitSize dataSplit, SplitSize textureSplit) {
        Intrinsics.checkNotNullParameter(dataSplit, "dataSplit");
        Intrinsics.checkNotNullParameter(textureSplit, "textureSplit");
        ndkSetSplit(getInstance(), dataSplit.x, dataSplit.y, textureSplit.x, textureSplit.y);
    }

    /**
     * index picks the gradation color slot and is forwarded without a range check. For components
     * {0.2, 0.4, 0.6, 1.0} the native call receives a=1.0, r=0.2, g=0.4, b=0.6.
     */
    public final void setColor(int index, ColorRgba color) {
        Intrinsics.checkNotNullParameter(color, "color");
        // color values are stored as r, g, b, a; the native side takes a, r, g, b
        ndkSetColor(getInstance(), index,
                color.components[3], color.components[0], color.components[1], color.components[2]);
    }

    public final void setGridLineEnabled(boolean isEnabled) {
        ndkSetGridLineEnabled(getInstance(), isEnabled);
    }

    public final void setGridLineColor(ColorRgba color) {
        Intrinsics.checkNotNullParameter(color, "color");
        // Same alpha-first reordering as setColor, so grid lines and gradation colors read
        // ColorRgba in the same way.
        ndkSetGridLineColor(getInstance(), color.components[3], color.components[0], color.components[1], color.components[2]);
    }

    public final void setGridLineWidth(float width) {
        // Width and gap are forwarded as given, with no unit conversion or clamping here.
        ndkSetGridLineWidth(getInstance(), width);
    }

    public final void setGridLineGap(float gap) {
        ndkSetGridLineGap(getInstance(), gap);
    }

    public final void setCamera(NTNvProjectionCamera camera) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        // Only the camera's native handle, taken from getNative, is forwarded.
        ndkSetCamera(getInstance(), camera.getNative());
    }

    public final void setTexture(NativeITexture2D texture) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        ndkSetTexture(getInstance(), texture.getInstance());
    }

    @Override
    public void draw() {
        // Renders using the area, split, colors, grid settings, camera, texture, mesh and matrices
        // last set on this handle.
        ndkDraw(getInstance());
    }

    @Override
    public void dispose() {
    }
}
