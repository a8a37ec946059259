/*
 * Map layer that draws the frozen road grid through a native renderer. It passes the screen
 * density to the renderer when built, and asks for another frame whenever a draw reports that one
 * is needed. Drawing and color changes are both synchronized on the layer, so setColors never runs
 * in the middle of a draw.
 */
package map.frozenroad;

import android.content.Context;
import android.graphics.Color;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.gl.gridfrozenroad.NTNvGridFrozenRoadRenderer;

import java.util.Map;
import java.util.Objects;

import app.map.constant.SnowQuality;

import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public final class FrozenRoadLayer extends BaseLayer {

    public NTNvGridFrozenRoadRenderer renderer;

    public FrozenRoadLayer(Context context, MapContext env) {
        super(env);

        renderer = new NTNvGridFrozenRoadRenderer();
        // The renderer gets the display density, for example 2.0 on a screen with twice the base
        // pixel density.
        renderer.setDensity(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void onDestroy() {
        renderer.destroy();
    }

    @Override
    public final void prepare(GraphicContext gc) {
    }

    @Override
    public final synchronized void drawContent(GraphicContext gc, MapContext env) {
        // Throws NullPointerException if the renderer's datum settings are not set yet, before
        // anything is drawn.
        Objects.requireNonNull(((MapRenderer) env).datumSettings);
        boolean needsUpdate = renderer.draw(gc, ((MapRenderer) env).camera, false);
        if (needsUpdate) {
            // A true result from the renderer schedules another frame, so a draw that is not
            // finished goes on in the next frame.
            requestRedraw();
        }
    }

    @Override
    public final boolean handleTap(RenderLayer event) {
        return false;
    }

    /**
     * Each color is split into ARGB parts; for example 0x80FF0000 gives alpha 128, red 255, green
     * 0 and blue 0 for that quality code.
     */
    public synchronized void setColors(Map<SnowQuality, Integer> colorMap) {
        for (Map.Entry<SnowQuality, Integer> entry : colorMap.entrySet()) {
            Integer color = entry.getValue();
            renderer.setColor(entry.getKey().code, Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
        }
    }
}
