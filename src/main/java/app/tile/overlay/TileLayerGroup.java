/*
 * Groups several TileOverlay layers under one layer and forwards prepare, draw and destroy calls
 * to each of them. Before each draw, the overlays list is sorted by ascending order. Overlays with
 * a lower order are therefore drawn first and end up beneath later ones.
 */
package app.tile.overlay;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.tile.NTNvTileScanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import app.map5.MapContext;

import render.gl.GraphicContext;

public final class TileLayerGroup extends BaseLayer {

    /**
     * Orders overlays by their order field, smallest first; every list element must be a
     * TileOverlay, or the casts throw ClassCastException.
     */
    public static final Comparator ZORDER_COMPARATOR = new Comparator() {
        @Override
        public final int compare(Object first, Object second) {
            TileOverlay lhs = (TileOverlay) first;
            TileOverlay rhs = (TileOverlay) second;
            return lhs.order - rhs.order;
        }
    };
    public final ArrayList overlays = new ArrayList();
    public final HashMap tileCache = new HashMap();

    @Override
    public final boolean handleTap(RenderLayer renderLayer) {
        return false;
    }

    @Override
    public final void onDestroy() {
        // Destroys each overlay's native tile scanner; the overlays themselves stay in the list.
        Iterator it = this.overlays.iterator();
        while (it.hasNext()) {
            NTNvTileScanner tileScanner = ((TileOverlay) it.next()).tileScanner;
            tileScanner.destroy();
        }
    }

    @Override
    public final void onUnload() {
        Iterator it = this.overlays.iterator();
        while (it.hasNext()) {
            TileOverlay tileOverlay = (TileOverlay) it.next();
            Objects.requireNonNull(tileOverlay);
        }
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
        Iterator it = overlays.iterator();
        while (it.hasNext()) {
            TileOverlay tileOverlay = (TileOverlay) it.next();
            tileOverlay.prepare(graphicContext);
        }
    }

    @Override
    public final void drawContent(GraphicContext graphicContext, MapContext context) {
        try {
            // Collections.sort may throw IllegalArgumentException when it detects a comparator
            // contract violation; the exception is swallowed and drawing goes ahead with the list
            // as it then stands.
            Collections.sort(overlays, ZORDER_COMPARATOR);
        } catch (IllegalArgumentException e) {
            // ignore
        }
        Iterator overlayIt = overlays.iterator();
        while (overlayIt.hasNext()) {
            final TileOverlay overlay = (TileOverlay) overlayIt.next();
            overlay.drawContent(graphicContext, context);
        }
    }

    public TileLayerGroup(MapContext mapContext) {
        super(mapContext);
    }
}
