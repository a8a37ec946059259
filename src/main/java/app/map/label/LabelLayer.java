/*
 * Overlay layer that projects geographic labels onto the screen and draws them in 2D on top of the
 * map. Labels enter through addLabel and leave through removeLabel, which parks them in a hidden
 * list so the next drawContent can dispose their images. Each frame keeps only labels inside the
 * camera's draw area and allowed on the current floor, sorts them into draw order, and draws them.
 * Taps walk that same order backwards, so the label drawn last, which lies on top, is tested
 * first.
 */
package app.map.label;


import java.util.ArrayList;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import app.common.RenderLayer;

import app.geometry.Vector2;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import app.map.layer2.BaseLayer;

import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;

public class LabelLayer extends BaseLayer {
    public final static NTFloorData DEFAULT_FLOOR = new NTFloorData();
    /**
     * Orders labels for drawing: labels on the current floor come after the others and so are
     * drawn on top of them. Within the same floor group, the label with the smaller screen y comes
     * first. For example, with A on the floor at y=100, B on the floor at y=300 and C off the
     * floor at y=50, the order is C, A, B.
     */
    public Comparator<MapLabel> depthComparator = new Comparator<MapLabel>() {
        @Override
        public final int compare(MapLabel lhs, MapLabel rhs) {
            // labels on the current floor sort after the others
            if (lhs.isOnFloor(LabelLayer.this.floor) && !rhs.isOnFloor(LabelLayer.this.floor)) {
                return 1;
            }
            if (!lhs.isOnFloor(LabelLayer.this.floor) && rhs.isOnFloor(LabelLayer.this.floor)) {
                return -1;
            }

            float lhsExtentY = lhs.getExtent().y;
            float rhsExtentY = rhs.getExtent().y;
            if (lhsExtentY > rhsExtentY) {
                return 1;
            } else if (lhsExtentY == rhsExtentY) {
                return 0;
            } else {
                return -1;
            }
        }
    };
    /**
     * Copy of the map camera with a slightly enlarged client size, refreshed each frame in
     * drawContent.
     */
    public NTNvCamera camera;
    /**
     * Updated from the renderer at the start of each drawAll and read by depthComparator.
     */
    public NTFloorData floor;
    /**
     * Synchronized lists, because addLabel and removeLabel can run while a frame is being drawn.
     */
    public List<MapLabel> visibleLabels;
    /**
     * Holds removed labels until the next drawContent disposes their images.
     */
    public List<MapLabel> hiddenLabels;
    /**
     * Rebuilt on every drawAll in draw order; handleTap reads it, so taps match what was last
     * drawn.
     */
    public LinkedList<MapLabel> sortedLabels;

    public LabelLayer(MapContext mrc) {
        super(mrc);
        this.camera = new NTNvCamera();
        this.floor = DEFAULT_FLOOR;
        this.visibleLabels = Collections.synchronizedList(new ArrayList());
        this.hiddenLabels = Collections.synchronizedList(new ArrayList());
        this.sortedLabels = new LinkedList<>();
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
    }

    @Override
    public synchronized void drawContent(GraphicContext gc, MapContext mapContext) {
        NTNvProjectionCamera mapCamera = ((MapRenderer) mapContext).camera;
        // Hidden labels are updated before the empty check, so their images are released even when
        // nothing remains visible.
        for (MapLabel l : this.hiddenLabels) {
            l.update(gc);
        }
        this.hiddenLabels.clear();
        if (this.visibleLabels.size() == 0) {
            // Clears the last frame's order so taps no longer hit labels that were removed.
            this.sortedLabels.clear();
            return;
        }
        // Labels are drawn in screen space, so the projection switches to orthographic here and
        // back to perspective at the end.
        mapCamera.setProjectionOrtho2D();
        float clientWidth = mapCamera.getClientWidth();
        float clientHeight = mapCamera.getClientHeight();
        this.camera.set(mapCamera);
        // Grows the client area by 5%; for example, 1000×800 becomes 1050×840.
        this.camera.setClientSize(1.05f * clientWidth, 1.05f * clientHeight);
        drawAll(gc, mapContext);
        mapCamera.setProjectionPerspective();
    }

    @Override
    public synchronized boolean handleTap(RenderLayer clickLocation) {
        LinkedList<MapLabel> linkedList = this.sortedLabels;
        ListIterator<MapLabel> it = linkedList.listIterator(linkedList.size());
        // Walks backwards from the topmost label, and the first label that accepts the touch
        // consumes the tap.
        while (it.hasPrevious()) {
            if (it.previous().rendererable.handleTouch(clickLocation)) {
                return true;
            }
        }
        return false;
    }

    public final synchronized void addLabel(MapLabel label) {
        // Lets the label's own changes (icon, location, priority) request a redraw of this layer.
        label.changeListener = new RedrawListener(this);
        this.visibleLabels.add(label);
        requestRedraw();
    }

    public final void drawAll(GraphicContext gc, MapContext mapContext) {
        MapRenderer mapRenderer = (MapRenderer) mapContext;
        NTNvProjectionCamera mapCamera = mapRenderer.camera;
        BlendFactor blendFactor = BlendFactor.ONE_MINUS_SRC_ALPHA;
        mapCamera.getTileZoomLevel();
        this.floor = mapRenderer.getCurrentFloor();
        this.sortedLabels.clear();
        Vector2 temp = new Vector2();
        RectF frustumRect = mapCamera.getDrawArea();
        for (final MapLabel label : this.visibleLabels) {
            int latitude = label.location.getLatitudeMillSec();
            int longitude = label.location.getLongitudeMillSec();
            // Labels still at the NO_LOCATION sentinel have Integer.MIN_VALUE coordinates and are
            // skipped.
            if (latitude != Integer.MIN_VALUE && longitude != Integer.MIN_VALUE) {
                mapCamera.worldToClient(latitude, longitude, temp);
                if (frustumRect.contains(temp.x, temp.y)) {
                    // Off-floor labels are dropped only in display mode 2; in the other modes they
                    // are still drawn, and MapLabel.draw dims them in mode 3.
                    if (label.isOnFloor(mapRenderer.getCurrentFloor()) || label.displayMode != 2) {
                        // Stores the projected screen point in the label's anchor; MapLabel.draw
                        // does not draw until this has been set.
                        label.setPosition(temp);
                        this.sortedLabels.add(label);
                    }
                }
            }
        }
        // If the comparator throws because it is inconsistent, the labels are drawn in the order
        // they were collected.
        try {
            Collections.sort(this.sortedLabels, this.depthComparator);
        } catch (IllegalArgumentException e) {
            // keep the unsorted order if the comparator is inconsistent
        }
        BlendFactor blendFactor2 = BlendFactor.SRC_ALPHA;
        GlGraphicContext cxt = (GlGraphicContext) gc;
        // Sets the blend factors to SRC_ALPHA and ONE_MINUS_SRC_ALPHA while labels draw, then sets
        // them to ONE and ONE_MINUS_SRC_ALPHA afterwards.
        cxt.setRange(blendFactor2, blendFactor);
        Iterator<MapLabel> it = this.sortedLabels.iterator();
        while (it.hasNext()) {
            MapLabel mapLabel = it.next();
            mapLabel.draw(cxt, mapContext);
        }
        cxt.setRange(BlendFactor.ONE, blendFactor);
    }

    public final synchronized void removeLabel(MapLabel label) {
        // A label that was never added is ignored and triggers no redraw.
        if (this.visibleLabels.remove(label)) {
            this.hiddenLabels.add(label);
            requestRedraw();
        }
    }

    @Override
    public synchronized void onUnload() {
        // Drops the images of every label, visible or pending removal, without removing any label
        // from the lists.
        for (MapLabel label : this.visibleLabels) {
            label.clearLabel();
        }
        for (MapLabel label : this.hiddenLabels) {
            label.clearLabel();
        }
    }

    @Override
    public void onDestroy() {
        this.camera.destroy();
    }

    /**
     * MapLabel.notifyChanged casts its listener to this type to reach the owning layer, so any
     * listener set on a label must be a RedrawListener.
     */
    public static class RedrawListener implements MapLabel.LabelChangeListener {
        final LabelLayer owner;

        RedrawListener(LabelLayer owner) {
            this.owner = owner;
        }
    }
}
