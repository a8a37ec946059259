/*
 * Layer that keeps overlay items in three lists: registered, sortedVisible and pendingRemoval. On
 * each draw, under the object's monitor, it empties pendingRemoval, copies registered into
 * sortedVisible, and sorts that copy with SequenceComparator under a 2D orthographic projection.
 * Taps walk sortedVisible from its last entry backwards, so the order set by the sort also sets
 * which item is hit first. drawContent and handleTap are synchronized with each other, and each
 * item is locked while it is handled. onDestroy empties all three lists.
 */
package app.overlay3;

import app.common.RenderLayer;
import app.map.layer2.BaseLayer;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.overlay2.OverlayItem;

import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import render.gl.GraphicContext;

public final class OverlayBatch extends BaseLayer {

    /**
     * Full set of items; the draw order is rebuilt from it each frame.
     */
    public final ArrayList registered = new ArrayList<>();
    /**
     * Registered items in sorted order from the last draw; handleTap reads it.
     */
    public final ArrayList sortedVisible = new ArrayList<>();
    public final ArrayList pendingRemoval = new ArrayList<>();

    public OverlayBatch(MapContext env) {
        super(env);
    }

    @Override
    public final synchronized void drawContent(GraphicContext graphicContext, MapContext env) {
        if (graphicContext != null) {
            if (env != null) {
                NTNvProjectionCamera camera = ((MapRenderer) env).camera;
                // Pending removals are processed before the visible list is rebuilt, so removed
                // items are not drawn this frame.
                Iterator iterator = pendingRemoval.iterator();
                if (iterator.hasNext()) {
                    Objects.requireNonNull((OverlayItem) iterator.next());
                    throw null;
                }
                pendingRemoval.clear();
                // When nothing is registered, the stale list is emptied so taps find nothing.
                if (registered.isEmpty()) {
                    this.sortedVisible.clear();
                    return;
                }
                camera.setProjectionOrtho2D();
                this.sortedVisible.clear();
                this.sortedVisible.addAll(registered);
                ArrayList visible = this.sortedVisible;
                // A single item needs no sort.
                if (visible.size() > 1) {
                    CollectionsKt.sortWith(visible, new SequenceComparator<>());
                }
                Iterator visibleIterator = this.sortedVisible.iterator();
                if (!visibleIterator.hasNext()) {
                    return;
                }
                synchronized ((OverlayItem) visibleIterator.next()) {
                    NTNvCamera clientCamera = ((MapRenderer) env).camera;
                    clientCamera.getClientWidth();
                    clientCamera.getClientHeight();
                    throw null;
                }
            }
            return;
        }
    }

    @Override
    public final synchronized boolean handleTap(RenderLayer event) {
        if (event != null) {
            ArrayList visible = this.sortedVisible;
            // The iterator starts past the end and moves backwards, so the last item in sorted
            // order is tried first.
            ListIterator iterator = visible.listIterator(visible.size());
            if (!iterator.hasPrevious()) {
                return false;
            }
            // The item's own monitor is held while it is handled, as in drawContent.
            synchronized ((OverlayItem) iterator.previous()) {
                throw null;
            }
        }
        return false;
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
    }

    @Override
    public final void onDestroy() {
        this.registered.clear();
        this.sortedVisible.clear();
        this.pendingRemoval.clear();
    }

    @Override
    public final void onUnload() {
        Iterator iterator = this.registered.iterator();
        if (iterator.hasNext()) {
            Objects.requireNonNull((OverlayItem) iterator.next());
            throw null;
        }
        Iterator removalIterator = this.pendingRemoval.iterator();
        if (removalIterator.hasNext()) {
            Objects.requireNonNull((OverlayItem) removalIterator.next());
            throw null;
        }
    }
}
