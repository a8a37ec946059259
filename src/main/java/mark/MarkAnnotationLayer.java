package mark;

import android.content.Context;

import app.cache.RectIndex;
import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import app.map5.MapContext;

import app.versioned.DelegateHolder;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

import render.gl.GraphicContext;

/**
 * Holds the mark annotation items of the shown meshes (MapRenderer.clipLayerB). The annotation
 * manager adds and removes items while holding this layer's lock and then calls requestRender;
 * the palette manager fills markers with each region's mark.
 */
public final class MarkAnnotationLayer extends BaseLayer {
    public final LinkedList items = new LinkedList();
    public final HashMap markers = new HashMap();
    public final Context context;
    public final RectIndex occupiedSpace;
    public final DelegateHolder collider;

    public MarkAnnotationLayer(Context context, MapContext mapContext, RectIndex occupiedSpace, DelegateHolder collider) {
        super(mapContext);
        this.context = context;
        this.occupiedSpace = occupiedSpace;
        this.collider = collider;
    }

    public final synchronized void removeItems(Collection removed) {
        if (removed == null) {
            return;
        }
        items.removeAll(removed);
        requestRender();
    }

    public final void requestRender() {
        requestRedraw();
    }

    @Override
    public final void prepare(GraphicContext gc) {

    }

    @Override
    public final synchronized void drawContent(GraphicContext gc, MapContext mapContext) {
        // The mark items (MarkItem) only hold their sprites so far; nothing is drawn here for
        // now.
    }

    @Override
    public final boolean handleTap(RenderLayer layer) {
        return false;
    }

    @Override
    public final synchronized void onDestroy() {
        items.clear();
        markers.clear();
    }

    @Override
    public final void onUnload() {

    }
}
