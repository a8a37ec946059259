/*
 * Map layer that keeps one ArrowRenderer per marker state in the overlay router's item layer. Each
 * frame drawContent copies the items into pendingLayers, resizes the renderer list to match,
 * updates and draws each renderer with the item at the same index, then clears the list; onUnload
 * drops each renderer's sprite and dirty flag.
 */
package overlay;

import android.content.Context;

import app.common.RenderLayer;
import app.map.layer.LayerBinding;
import app.map.layer2.BaseLayer;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.overlay2.ItemLayer;
import app.overlay2.MarkerState;
import render.gl.GraphicContext;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class ArrowLayerGroup extends BaseLayer {
    public final LayerBinding layerStore;
    public LinkedList renderers;
    public LinkedList pendingLayers;

    public Context context;

    public ArrowLayerGroup(Context context, MapContext mapContext) {
        super(mapContext);
        this.context = context;
        // The map's scroll handler, through which drawContent reaches the overlay router.
        this.layerStore = ((MapRenderer) mapContext).scrollHandler;
        pendingLayers = new LinkedList();
        renderers = new LinkedList();
    }

    @Override
    public final boolean handleTap(RenderLayer renderLayer) {
        return false;
    }

    @Override
    public synchronized final void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        ItemLayer startLayer = layerStore.map.overlayRouter.itemLayer;
        List layers = startLayer == null ? null : startLayer.items;
        // With no item layer nothing is added, so count is 0 and every renderer is discarded.
        if (layers != null) pendingLayers.addAll(layers);
        int count = pendingLayers != null ? pendingLayers.size() : 0;
        // Any change in count rebuilds the whole list: with 3 renderers and 4 items, any of the 3
        // sprites that exist are disposed and 4 fresh renderers are made.
        resizeRenderers(count);
        for (int i = 0; i < count; i++) {
            ArrowRenderer renderer = (ArrowRenderer) renderers.get(i);
            renderer.update(mapContext, (MarkerState) pendingLayers.get(i));
            renderer.draw(graphicContext, mapContext);
        }
        // Cleared so the next frame's addAll does not append to this frame's items.
        pendingLayers.clear();

    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public synchronized final void onUnload() {
        synchronized (renderers) {
            Iterator it = renderers.iterator();
            while (it.hasNext()) {
                ArrowRenderer r = (ArrowRenderer) it.next();
                r.drawable = null;
                r.dirty = false;
            }
        }
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {

    }

    public final void resizeRenderers(int count) {
        // Equal counts keep the renderers and their sprites.
        if (count == renderers.size()) {
            return;
        }
        synchronized (renderers) {
            Iterator it = renderers.iterator();
            while (it.hasNext()) {
                ArrowRenderer obj = (ArrowRenderer) it.next();
                if (obj.drawable != null) {
                    obj.drawable.dispose();
                }
            }
            renderers.clear();
        }
        for (int i = 0; i < count; i++) {
            renderers.add(new ArrowRenderer(this.context));
        }
    }
}
