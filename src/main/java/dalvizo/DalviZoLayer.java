/*
 * Map layer that wraps a native renderer: the constructor sets its screen density, drawContent
 * draws it with the map camera each frame and requests another frame when the draw reports it, and
 * onDestroy releases it.
 */
package dalvizo;

import android.content.Context;

import app.common.RenderLayer;
import app.map.layer2.BaseLayer;
import app.map5.MapContext;
import app.map5.MapRenderer;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;
import com.sysazo.components.map3.render.ndk.gl.dalvizo.NTNvDalviZoRenderer;

import java.util.Objects;

import render.gl.GraphicContext;

public final class DalviZoLayer extends BaseLayer {
    public NTNvDalviZoRenderer renderer;

    public DalviZoLayer(Context context, MapContext mapContext) {
        super(mapContext);
        renderer = new NTNvDalviZoRenderer();
        renderer.setDensity(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final boolean handleTap(RenderLayer renderLayer) {
        return false;
    }

    @Override
    public final synchronized void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        // The renderer is used through its grid renderer type, whose draw takes the graphic
        // context, the camera and a flag.
        NTNvGridRenderer ntNvGridRenderer = this.renderer;
        MapRenderer mapRenderer = (MapRenderer) mapContext;
        // Fails with NullPointerException before drawing if the map has no datum settings yet.
        Objects.requireNonNull(mapRenderer.datumSettings);
        boolean drawResult = ntNvGridRenderer.draw(graphicContext, mapRenderer.camera, false);
        // A true result asks the base layer for another frame.
        if (drawResult) {
            ((BaseLayer) this).requestRedraw();
        }
    }

    @Override
    public final void onDestroy() {
        this.renderer.destroy();
    }

    @Override
    public final void onUnload() {

    }

    @Override
    public final void prepare(GraphicContext graphicContext) {

    }
}
