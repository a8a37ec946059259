/*
 * Map layer that draws a temperature overlay through an NTNvTemperatureRenderer. The constructor
 * sets the screen density. Each drawContent pass renders with the current camera and asks for
 * another frame when the renderer reports that one is needed. onDestroy releases the renderer.
 * Taps are never consumed, and prepare and onUnload do nothing.
 */
package app.map.temperature;

import android.content.Context;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.gl.temperature.NTNvTemperatureRenderer;

import java.util.Objects;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public final class TemperatureLayer extends BaseLayer {
    public NTNvTemperatureRenderer renderer = new NTNvTemperatureRenderer();

    public TemperatureLayer(Context context, MapContext mapContext) {
        super(mapContext);

        renderer.setDensity(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void prepare(GraphicContext gc) {

    }

    @Override
    public final synchronized void drawContent(GraphicContext gc, MapContext mapContext) {
        // Assumes the context is a MapRenderer; any other MapContext fails this cast.
        NTNvProjectionCamera camera = ((MapRenderer) mapContext).camera;
        // Fails with a NullPointerException before drawing when datumSettings is unset.
        Objects.requireNonNull(((MapRenderer) mapContext).datumSettings);
        boolean needsRedraw = renderer.draw(gc, camera, false);
        if (needsRedraw){
            requestRedraw();
        }
    }

    @Override
    public final boolean handleTap(RenderLayer layer) {
        return false;
    }

    @Override
    public final void onDestroy() {
        renderer.destroy();
    }

    @Override
    public final void onUnload() {

    }
}
