/*
 * Map layer that draws postal-code area polygons and their text labels. Each frame, drawContent
 * calls renderItems under the layer lock. It sorts items so those labelled in the previous frame
 * come first, draws every READY figure of every item, then places labels in screen space. A label
 * is drawn only when RectIndex.tryAddRectWithTag returns true for its rectangle. Items that get a
 * label are recorded in visibleItems, which drives the next frame's sort, so an item labelled once
 * is tried first again. onDestroy and onUnload walk every item to release its figures and labels.
 */
package com.sysazo.components.map3.render.layer.postalcodeareapolygon;

import android.graphics.PointF;
import android.graphics.RectF;


import app.common.RenderLayer;

import app.cache.RectIndex;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon.tool.NTPostalCodeShapeItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import map.typhoon.BitmapMarker;

import render.gl.GraphicContext;

/**
 * SG Layer of postal code area polygon.
 */
public final class PostalCodeAreaPolygonLayer extends BaseLayer {

    /**
     * Item priority comparator: items whose label was drawn last time come first.
     */
    private final class PostalCodeItemComparator implements Comparator {
        /**
         * Returns -1 when only the first item is in visibleItems, 1 when only the second is, and 0
         * otherwise. Collections.sort is stable, so [A,B,C] with only C labelled becomes [C,A,B].
         * Each contains call scans the linked list.
         */
        @Override
        public final int compare(Object first, Object second) {
            NTPostalCodeShapeItem item1 = (NTPostalCodeShapeItem) first;
            NTPostalCodeShapeItem item2 = (NTPostalCodeShapeItem) second;
            if (visibleItems.contains(item1) && !visibleItems.contains(item2)) {
                return -1;
            } else {
                return !visibleItems.contains(item1) && visibleItems.contains(item2) ? 1 : 0;
            }
        }
    }

    /**
     * Cleared at the start of each pass, so label placement competes only within the current
     * frame.
     */
    public final RectIndex render;

    public final PostalCodeItemComparator itemComparator;

    public final List<NTPostalCodeShapeItem> items;
    /**
     * Raw list of items labelled during the latest renderItems; the comparator reads it during the
     * next sort.
     */
    public final LinkedList visibleItems;

    /**
     * @param context context
     */
    public PostalCodeAreaPolygonLayer(final MapContext context) {
        super(context);
        this.render = new RectIndex(256);
        this.itemComparator = new PostalCodeItemComparator();
        // Only individual list calls lock the list; the loops below iterate it directly.
        this.items = Collections.synchronizedList(new LinkedList<>());
        this.visibleItems = new LinkedList();
    }

    @Override
    public final void prepare(final GraphicContext graphicContext) {
    }

    @Override
    public final synchronized void drawContent(final GraphicContext gl, final MapContext mapContext) {
        this.renderItems(gl, mapContext);
    }

    public final void renderItems(GraphicContext gl, MapContext mapContext) {
        MapRenderer mapGLRenderer = (MapRenderer) mapContext;
        NTNvProjectionCamera camera = mapGLRenderer.camera;
        // On an indoor floor the method returns before clearing anything, so visibleItems keeps
        // the previous outdoor result.
        if (mapGLRenderer.getCurrentFloor().isIndoor()) {
            return;
        }
        if (this.items.isEmpty()) {
            return;
        }

        this.render.clear();

        // If the sort throws IllegalArgumentException, the exception is dropped and the items keep
        // their existing order.
        try {
            Collections.sort(this.items, (Comparator) this.itemComparator);
        } catch (IllegalArgumentException e) {
            // keep the current order
        }
        // This clear must come after the sort, which reads last frame's set. Reversed, every
        // comparison would return 0 and labelled items would lose their priority.
        this.visibleItems.clear();
        Iterator<NTPostalCodeShapeItem> iterator = this.items.iterator();

        while (iterator.hasNext()) {
            // All polygons are drawn before any label, so each label is drawn after every fill.
            for (PostalCodeAreaFigure figure : iterator.next().getPolygonList()) {
                // Figures in REQUEST are skipped here; render then also skips hidden ones.
                if (figure.getFigureDrawState() == PostalCodeAreaFigure.FigureDrawState.READY) {
                    figure.render(gl, mapContext);
                }
            }
        }

        for (NTPostalCodeShapeItem item : this.items) {
            BitmapMarker tag = item.getTextLocationTag();
            if (tag != null) {
                RectIndex renderTarget = this.render;

                camera.setProjectionOrtho2D();
                PointF screenPoint = camera.worldToClient(tag.location);
                tag.sprite.setOffsetXY(screenPoint.x, screenPoint.y);
                tag.sprite.updateBounds();
                // The label rectangle starts at bounds.position, uses bounds.scale as its width
                // and bounds.rotation as its height. Position (100,40), scale 80 and rotation 20
                // give RectF(100,40,180,60).
                boolean adapterCreateBusy = renderTarget.tryAddRectWithTag(new RectF(tag.sprite.bounds.position.x, tag.sprite.bounds.position.y, tag.sprite.bounds.position.x + tag.sprite.bounds.scale, tag.sprite.bounds.position.y + tag.sprite.bounds.rotation), null);
                // Items earlier in the sorted order get their rectangles in first, so they win
                // when later ones are refused.
                if (adapterCreateBusy) {
                    tag.draw(gl, mapGLRenderer.camera);
                    this.visibleItems.add(item);
                }
            }
        }

    }

    @Override
    public final boolean handleTap(final RenderLayer renderLayer) {
        // This layer consumes no taps.
        return false;
    }

    @Override
    public final void onDestroy() {
        // Destroys every figure and releases every label. The items list itself is not emptied.
        for (NTPostalCodeShapeItem item : items) {
            for (PostalCodeAreaFigure polygon : item.getPolygonList()) {
                polygon.destroy();
            }
            BitmapMarker tag = item.getTextLocationTag();
            if (tag != null) {
                tag.release();
            }
        }
    }

    @Override
    public final void onUnload() {
        // Same walk as onDestroy, but figures get onUnload instead of destroy.
        for (NTPostalCodeShapeItem item : items) {
            for (PostalCodeAreaFigure polygon : item.getPolygonList()) {
                polygon.onUnload();
            }
            BitmapMarker tag = item.getTextLocationTag();
            if (tag != null) {
                tag.release();
            }
        }
    }
}
