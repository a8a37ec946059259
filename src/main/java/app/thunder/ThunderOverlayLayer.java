/*
 * Map layer that hands all drawing to NTNvThunderRenderer, scaled by the display density, and
 * keeps requesting frames while that renderer reports it needs more. Taps are never consumed, and
 * the renderer is released when the layer is destroyed.
 */
package app.thunder;

import android.content.Context;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.ndk.gl.thunder.NTNvThunderRenderer;

import render.gl.GraphicContext;

public final class ThunderOverlayLayer extends BaseLayer {

    public NTNvThunderRenderer thunderRenderer;

    public ThunderOverlayLayer(Context context, MapContext mapContext) {
        super(mapContext);

        thunderRenderer = new NTNvThunderRenderer();
        thunderRenderer.setDensity(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final synchronized void drawContent(GraphicContext gc, MapContext mapContext) {
        NTNvProjectionCamera camera = ((MapRenderer)mapContext).camera;
        // A true return from draw requests another redraw, so frames keep coming until draw
        // returns false.
        if (thunderRenderer.draw(gc, camera, false)) {
            requestRedraw();
        }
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
        // Releases the renderer, so the layer must not draw after onDestroy.
        thunderRenderer.destroy();
    }
}
