/*
 * A map layer that hands drawing to a native elevation renderer, using the map's projection
 * camera. The renderer field starts null and must be set from outside before anything is drawn.
 * drawContent asks for another frame whenever the renderer's draw returns true, and onDestroy
 * destroys the renderer. Taps, preparation and unloading do nothing.
 */
package app.elevation;

import android.content.Context;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.gl.elevation.NTNvElevationRenderer;

import java.util.Objects;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public final class ElevationLayer extends BaseLayer {
    public Context context;
    public NTNvElevationRenderer renderer;

    @Override // app.map.layer2.BaseLayer
    public final synchronized void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        if (this.renderer == null) {
            return;
        }
        MapRenderer mapRenderer = (MapRenderer) mapContext;
        NTNvProjectionCamera glMapCamera = mapRenderer.camera;
        // Throws NullPointerException when the map has no datum settings, even though the value is
        // not used afterwards.
        Objects.requireNonNull(mapRenderer.datumSettings);
        // A true result calls requestRedraw, so frames keep coming for as long as the renderer
        // keeps returning true.
        if (this.renderer.draw(graphicContext, glMapCamera, false)) {
            requestRedraw();
        }
    }

    @Override // app.map.layer2.BaseLayer
    public final boolean handleTap(RenderLayer renderLayer) {
        return false;
    }

    @Override // app.map.layer2.BaseLayer
    public final void prepare(GraphicContext graphicContext) {
    }

    @Override // app.map.layer2.BaseLayer
    public final void onDestroy() {
        if (this.renderer == null) {
            return;
        }
        this.renderer.destroy();
    }

    @Override // app.map.layer2.BaseLayer
    public final void onUnload() {
    }

    public ElevationLayer(Context context, MapContext mapContext) {
        super(mapContext);
        this.context = context;
    }
}
