/*
 * Map layer wrapping one native BrasaTec renderer. The constructor creates the renderer and sets
 * the display density on it. drawContent draws it with the map camera each frame and asks for
 * another frame while draw returns true. onDestroy frees the renderer.
 */
package app.brasatec.render;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.brasatec.NTNvBrasaTecRenderer;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;

import render.gl.GraphicContext;

import java.util.Objects;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import app.common.RenderLayer;

public final class BrasaTecLayer extends BaseLayer {

    public NTNvBrasaTecRenderer renderer;

    @Override
    public final void prepare(GraphicContext graphicContext) {

    }

    @Override
    public final boolean handleTap(RenderLayer event) {
        // Always reports the tap as unhandled.
        return false;
    }

    @Override
    public final void onUnload() {

    }

    @Override
    public final void onDestroy() {

        this.renderer.destroy();

    }

    @Override
    public final synchronized void drawContent(GraphicContext graphicContext, MapContext env) {
        NTNvGridRenderer renderer;
        renderer = this.renderer;
        NTNvProjectionCamera camera = ((MapRenderer) env).camera;
        // Throws NullPointerException when the environment has no datum settings, before anything
        // is drawn.
        Objects.requireNonNull(((MapRenderer) env).datumSettings);
        // A true result triggers requestRedraw, so frames keep being requested for as long as the
        // renderer keeps returning true.
        if (renderer.draw(graphicContext, camera, false)) {
            requestRedraw();
            return;
        }
    }

    public BrasaTecLayer(Context context, MapContext mapContext) {

        super(mapContext);

        NTNvBrasaTecRenderer renderer = new NTNvBrasaTecRenderer();
        this.renderer = renderer;

        // The display density is the pixels-per-dp factor, e.g. 2.0 on an xhdpi screen.
        float density = context.getResources().getDisplayMetrics().density;
        renderer.setDensity(density);

    }
}
