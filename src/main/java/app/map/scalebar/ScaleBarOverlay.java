/*
 * Map layer that draws one ScaleBar each frame, passing it the camera center pixel as the marker
 * offset and this layer's location as the bar's target. A bar placed in previous has its marker
 * images released at the start of the next draw and is then dropped. Drawing, taps and unloading
 * are synchronized on the layer.
 */
package app.map.scalebar;

import app.geometry.Vector2;
import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import app.map3.GeoOffset;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.common.location.NTGeoLocation;

import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;

public final class ScaleBarOverlay extends BaseLayer {

    public ScaleBar current;
    public ScaleBar previous;
    /**
     * Copied into the current bar's targetLocation on every draw; the EMPTY value suppresses the
     * bar's direction line and distance label.
     */
    public NTGeoLocation location = new NTGeoLocation(GeoOffset.EMPTY);

    public ScaleBarOverlay(MapContext mapEnv) {
        super(mapEnv);
    }

    @Override
    public final void prepare(GraphicContext g) {
        /* no-op */
    }

    @Override
    public final synchronized void drawContent(GraphicContext g, MapContext env) {

        // The replaced bar's marker images are freed once, and the reference is then cleared so
        // this runs only once per replacement.
        if (previous != null) {
            previous.arrowMarker.disposeImages();
            previous = null;
        }

        ScaleBar bar = current;
        if (bar == null) {
            return;
        }

        // 1. Projection selection
        NTNvProjectionCamera camera = ((MapRenderer) env).camera;
        // Set first because drawLayers draws the direction line under the current projection
        // before switching to orthographic.
        camera.setProjectionPerspective();

        // 2. GL state setup
        ((GlGraphicContext) g).setRange(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);

        // 3. Anchor position update
        float px = camera.getCenterPixelX();
        float py = camera.getCenterPixelY();

        // Anchors the marker at the camera center pixel, the same point drawDistanceLabel offsets
        // the label from.
        current.arrowMarker.setOffset(new Vector2(px, py));

        // 4. Target location propagation
        current.targetLocation.set(location);

        // 5. Delegate actual drawing
        current.drawLayers(g, env);

        // 6. Restore perspective projection
        camera.setProjectionPerspective();
    }

    @Override
    public final synchronized boolean handleTap(RenderLayer layer) {
        ScaleBar bar = current;
        if (bar == null) {
            return false;
        }

        // Taps reach the marker only when the bar is enabled and showing it; otherwise this layer
        // never consumes the tap.
        if (bar.enabled && bar.showArrow) {
            return bar.arrowMarker.handleTouch(layer);
        }

        return false;
    }

    @Override
    public final synchronized void onUnload() {
        // For both bars, clears the marker images, drops the label sprite reference without
        // disposing it, and resets dirty.
        ScaleBar bar = current;
        if (bar != null) {
            bar.arrowMarker.clearImages();
            bar.labelBitmap = null;
            bar.dirty = false;
        }

        if (previous != null) {
            bar = previous;
            bar.arrowMarker.clearImages();
            bar.labelBitmap = null;
            bar.dirty = false;
        }
    }

    @Override
    public final void onDestroy() {
        /* no-op */
    }

}
