/*
 * Map layer that draws one quad through QuadRenderer in a 2D orthographic projection, using a clip
 * rectangle held in four fields. While any field is -1, nothing is drawn. The constructor and
 * drawContent both synchronize on the layer, so they read and write those fields under its
 * monitor.
 */
package app.overlay;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;
import render.gl.QuadRenderer;

public final class ClipOverlayLayer extends BaseLayer {

    public QuadRenderer renderer = new QuadRenderer();

    public float clipLeft;
    public float clipTop;
    public float clipRight;
    public float clipBottom;

    public ClipOverlayLayer(MapContext mapContext) {
        super(mapContext);
        synchronized (this) {
            // -1 marks an unset edge; drawContent returns early until all four edges hold other
            // values.
            clipLeft = -1;
            clipTop = -1;
            clipRight = -1;
            clipBottom = -1;
            requestRedraw();
        }
    }

    @Override
    public final synchronized void onUnload() {
    }

    @Override
    public final synchronized void drawContent(GraphicContext gc, MapContext mapContext) {
        if (clipLeft == -1
                || clipTop == -1
                || clipRight == -1
                || clipBottom == -1) {
            return;
        }
        NTNvProjectionCamera camera = ((MapRenderer)mapContext).camera;
        // Switches the camera to screen-space 2D before its sky rect and client size are read.
        camera.setProjectionOrtho2D();

        final float skyHeight = camera.getSkyRect().bottom;
        final float clientWidth = camera.getClientWidth();
        final float clientHeight = camera.getClientHeight();
        // Passes 0, the bottom of the sky rect, and the client width and height, followed by the
        // four clip edges unchanged.
        renderer.drawQuad(gc, camera, null, 0, skyHeight, clientWidth, clientHeight, clipLeft, clipTop, clipRight, clipBottom);
    }

    @Override
    public final void prepare(GraphicContext gc) {
    }

    @Override
    public final boolean handleTap(RenderLayer renderLayer) {
        return false;
    }

    @Override
    public final void onDestroy() {
    }
}
