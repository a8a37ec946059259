/*
 * Map layer that draws snow depth through a native renderer, which the constructor creates with
 * the display density. drawContent, synchronized on the layer, asks the renderer to draw with the
 * map camera and requests another redraw whenever draw returns true. onDestroy releases the
 * renderer, while prepare and onUnload do nothing and handleTap always returns false.
 */
package app.snowdepth;

import android.content.Context;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.gl.snowdepth.NTNvSnowDepthRenderer;

import java.util.Objects;

import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public final class SnowDepthLayer extends BaseLayer {
    public NTNvSnowDepthRenderer renderer;

    public SnowDepthLayer(Context context, MapContext mapContext) {
        super(mapContext);
        renderer = new NTNvSnowDepthRenderer();
        renderer.setDensity(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void prepare(GraphicContext graphicContext) {
    }

    @Override
    public synchronized void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        // Throws ClassCastException unless the map context is a MapRenderer, and
        // NullPointerException if its datumSettings is null.
        MapRenderer renderer1 = (MapRenderer) mapContext;
        Objects.requireNonNull(renderer1.datumSettings);
        boolean result = renderer.draw(graphicContext, renderer1.camera, false);
        if (result) {
            requestRedraw();
        }
    }

    @Override
    public void onUnload() {
    }

    @Override
    public boolean handleTap(RenderLayer layer) {
        return false;
    }

    @Override
    public void onDestroy() {
        renderer.destroy();
    }
}
