package compass;

import android.content.Context;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import app.map5.MapContext;

import render.gl.GraphicContext;

/**
 * The compass slot of the map's layer tree (MapRenderer.compassLayer). Nothing in the app hands
 * it content, so it draws nothing and never takes a tap.
 */
public final class CompassLayer extends BaseLayer {
    public final Context context;

    public CompassLayer(Context context, MapContext mapContext) {
        super(mapContext);
        this.context = context;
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
