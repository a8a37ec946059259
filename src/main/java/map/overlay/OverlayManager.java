/*
 * Keeps the map's overlays, draws those whose bounds meet the camera view on each frame, and
 * resolves taps against the same set. drawContent copies the renderer camera, clears queued
 * pending overlays and calls drawOverlays. drawOverlays rebuilds visibleOverlays and draws the
 * visible ones with fog off. handleTap reuses that list and the camera copy, so taps match the
 * last drawn frame; both methods lock the manager.
 */
package map.overlay;

import androidx.annotation.NonNull;

import app.common.RenderLayer;
import app.map.layer2.BaseLayer;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLFog;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public final class OverlayManager extends BaseLayer {

    @NonNull
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public ZIndexComparator comparator = new ZIndexComparator();

    /**
     * Loops must hold this list's own lock, as each loop here does; the synchronized wrapper
     * guards only single calls.
     */
    @NonNull
    public final List<Overlay> overlays = Collections.synchronizedList(new LinkedList<>());
    /**
     * Each overlay queued here is cleared and removed at the start of the next drawContent.
     */
    @NonNull
    public final List<Overlay> pendingOverlays = Collections.synchronizedList(new LinkedList<>());
    /**
     * A plain list, rebuilt by drawOverlays during drawContent and read by handleTap, both under
     * the manager lock.
     */
    public LinkedList<Overlay> visibleOverlays = new LinkedList<>();

    // matrices for the current draw call
    public NTNvProjectionCamera camera;

    public OverlayManager(@NonNull MapContext context) {
        super(context);
        camera = new NTNvProjectionCamera();
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public final void onDestroy() {
        synchronized (overlays) {
            for (Overlay overlay : overlays) {
                overlay.release();
            }
        }
        camera.destroy();
    }

    @Override
    public final void onUnload() {
        synchronized (overlays) {
            for (Overlay overlay : overlays) {
                overlay.unload();
            }
            for (Overlay overlay : pendingOverlays) {
                overlay.unload();
            }
        }
    }

    /**
     * Draw this layer's content on the map.
     *
     * @param gc
     * @param context
     */
    @Override
    final public synchronized void drawContent(@NonNull GraphicContext gc, @NonNull MapContext context) {
        // Copies the renderer camera so handleTap converts tap points with the view of the last
        // drawn frame.
        camera.set(((MapRenderer) context).camera);

        synchronized (overlays) {
            for (Overlay overlay : pendingOverlays) {
                overlay.clear();
            }
            pendingOverlays.clear();
        }

        final int count = overlays.size();
        // With no overlays, visibleOverlays is emptied so later taps match nothing.
        if (count == 0) {
            visibleOverlays.clear();
            return;
        }

        // fog is turned off while overlays are drawn
        NTNvGLFog.Disable(gc);
        {
            drawOverlays(gc, context);
        }
        // Fog comes back with the renderer camera, and the projection is then reset to
        // perspective.
        NTNvGLFog.Enable(gc, ((MapRenderer) context).camera);

        ((MapRenderer) context).camera.setProjectionPerspective();
    }

    /**
     * @param gc
     */
    @Override
    final public void prepare(@NonNull GraphicContext gc) {
    }

    @Override
    public final synchronized boolean handleTap(RenderLayer tap) {
        if (enabled) {
            // Only taps of order 4 are handled; any other order, or a disabled layer, returns
            // false.
            switch (tap.order) {
                case 4:
                    if (camera.getSkyRect().contains(tap.layer.x, tap.layer.y)) {
                        return false;
                    }

                    NTGeoLocation location = camera.clientToWorld(tap.layer.x, tap.layer.y);
                    // Walks from the last-drawn overlay backward, so the one drawn on top wins;
                    // the first clickable hit consumes the tap, and visibility is not checked
                    // here.
                    for (ListIterator<Overlay> i = visibleOverlays.listIterator(visibleOverlays.size()); i.hasPrevious(); ) {
                        Overlay overlay = i.previous();
                        if (overlay.clickable) {
                            if (overlay.hitTest(location)) {
                                return true;
                            }
                        }
                    }
                    return false;
            }
        }
        return false;
    }

    /**
     * 表示範囲内のオーバーレイを描画する
     * @param gc {@link GraphicContext}
     * @param context {@link MapContext}
     */
    public final void drawOverlays(@NonNull final GraphicContext gc, @NonNull final MapContext context) {
        final MapRenderer renderer = (MapRenderer) context;
        final NTNvProjectionCamera camera = renderer.camera;
        camera.setProjectionPerspective();
        camera.getTileZoomLevel();
        // On an indoor floor it returns before visibleOverlays is rebuilt, so nothing is drawn and
        // taps still test the previous list.
        if (renderer.getCurrentFloor().isIndoor()) {
            return;
        }

        final NTGeoRect boundingRect = camera.getBoundingRect();
        visibleOverlays.clear();
        synchronized (overlays) {
            for (Overlay overlay : overlays) {
                // Only the bounds test filters here; the visible flag is checked later, at draw
                // time.
                if (overlay.intersectsRect(boundingRect)) {
                    visibleOverlays.add(overlay);
                }
            }
        }
        if (visibleOverlays.isEmpty()) {
            return;
        }
        try {
            // Collections.sort is stable, and the comparator returns 0 for any non-null pair, so
            // overlays keep the order of the overlays list.
            Collections.sort(visibleOverlays, comparator);
        } catch (IllegalArgumentException ignored) {
        }

        for (Overlay overlay : visibleOverlays) {
            Objects.requireNonNull(overlay);

            if (!overlay.visible) {
                continue;
            }

            overlay.draw(gc, context);
        }
    }
}
