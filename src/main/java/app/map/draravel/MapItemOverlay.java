package app.map.draravel;

import android.content.Context;

import app.cache.RectIndex;
import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import app.map5.MapContext;

import app.versioned.DelegateHolder;

import com.sysazo.components.map3.render.ndk.NTNvPolygonReductor;

import java.util.Collection;
import java.util.LinkedList;

import render.gl.GraphicContext;

/**
 * Holds the note annotation labels of the shown meshes (MapRenderer.clipLayerA draws them before
 * the along-line labels, clipLayerD after them). NTMapAnnotationManager adds and removes items
 * while holding this layer's lock and then calls requestRender. The reductor and the collision
 * pools are the renderer's per-frame ones; clearOwnedSpace may be null.
 */
public final class MapItemOverlay extends BaseLayer {
    public final LinkedList items = new LinkedList();
    public final Context context;
    public final NTNvPolygonReductor reductor;
    public final DelegateHolder collider;
    public final RectIndex occupiedSpace;
    public final RectIndex clearOwnedSpace;

    public MapItemOverlay(Context context, MapContext mapContext, NTNvPolygonReductor reductor,
            DelegateHolder collider, RectIndex occupiedSpace, RectIndex clearOwnedSpace) {
        super(mapContext);
        this.context = context;
        this.reductor = reductor;
        this.collider = collider;
        this.occupiedSpace = occupiedSpace;
        this.clearOwnedSpace = clearOwnedSpace;
    }

    public final synchronized void removeItems(Collection removed) {
        // A mesh that was never shown has no list, so null removes nothing.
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
        // The note labels (NoteLabel and its kinds) only hold their sprites so far; nothing is
        // drawn here for now.
    }

    @Override
    public final boolean handleTap(RenderLayer layer) {
        return false;
    }

    @Override
    public final synchronized void onDestroy() {
        items.clear();
    }

    @Override
    public final void onUnload() {

    }
}
