/*
 * Composite layer that forwards every call to its child layers. Drawing, preparing, unloading and
 * destroying go through the children in insertion order, while touches and taps go through them in
 * reverse. Because the last child is drawn on top, it gets input first, and the first child to
 * return true stops the search. The group's own enabled and hidden flags gate all children,
 * because its draw and input entry points come from BaseLayer.
 */
package app.map.layer2;

import android.view.MotionEvent;

import app.common.RenderLayer;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import app.map5.MapContext;

import render.gl.GraphicContext;

public final class LayerGroup extends BaseLayer {
    public final LinkedList<OverlayLayer> layers = new LinkedList<>();

    public LayerGroup() {
        // With no map context, requestRedraw on the group itself does nothing.
        super(null);
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
        Iterator<OverlayLayer> it = this.layers.iterator();
        while (it.hasNext()) {
            it.next().prepare(graphicContext);
        }
    }

    @Override
    public final void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        Iterator<OverlayLayer> it = this.layers.iterator();
        while (it.hasNext()) {
            // Calls each child's draw, so every child also applies its own hidden and enabled
            // flags.
            it.next().draw(graphicContext, mapContext);
        }
    }

    @Override
    public final boolean handleTouch(MotionEvent motionEvent) {
        LinkedList<OverlayLayer> linkedList = this.layers;
        // Starts at the end of the list, so the most recently added layer is tried first.
        ListIterator<OverlayLayer> it = linkedList.listIterator(linkedList.size());
        while (it.hasPrevious()) {
            if (it.previous().onTouchEvent(motionEvent)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean handleTap(RenderLayer renderLayer) {
        LinkedList<OverlayLayer> linkedList = this.layers;
        ListIterator<OverlayLayer> it = linkedList.listIterator(linkedList.size());
        while (it.hasPrevious()) {
            // Calls onTag rather than handleTap, so disabled children are skipped.
            if (it.previous().onTag(renderLayer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        Iterator<OverlayLayer> it = this.layers.iterator();
        while (it.hasNext()) {
            it.next().onDestroy();
        }
    }

    @Override
    public final void onUnload() {
        Iterator<OverlayLayer> it = this.layers.iterator();
        while (it.hasNext()) {
            it.next().onUnload();
        }
    }

    public final void addLayer(OverlayLayer overlayLayer) {
        // Null is ignored; the same layer can be added twice and would then be drawn twice.
        if (overlayLayer != null) {
            this.layers.add(overlayLayer);
        }
    }

    public final boolean containsLayer(OverlayLayer overlayLayer) {
        return this.layers.contains(overlayLayer);
    }

    public final void removeLayer(OverlayLayer overlayLayer) {
        // Removes only the first occurrence of the layer.
        this.layers.remove(overlayLayer);
    }
}
