package app.map.screen;

import android.content.Context;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import app.map5.MapContext;

import render.gl.GraphicContext;

/**
 * The screen-space overlay slot near the top of the map's layer tree (MapRenderer.shadowLayer).
 * MapViewCore hides it when the map is set up; setVisible maps onto BaseLayer.hidden, so a hidden
 * layer still takes part in tap handling while enabled.
 */
public final class ScreenOverlayLayer extends BaseLayer {
    public final Context context;

    public ScreenOverlayLayer(Context context, MapContext mapContext) {
        super(mapContext);
        this.context = context;
    }

    public final void setVisible(boolean visible) {
        // Redraws only on a real change, like BaseLayer.setEnabled.
        if (this.hidden == visible) {
            this.hidden = !visible;
            requestRedraw();
        }
    }

    @Override
    public final void prepare(GraphicContext gc) {

    }

    @Override
    public final void drawContent(GraphicContext gc, MapContext mapContext) {

    }

    @Override
    public final boolean handleTap(RenderLayer layer) {
        return false;
    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void onUnload() {

    }
}
