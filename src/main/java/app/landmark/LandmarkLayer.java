/*
 * Draws, every frame, each landmark whose appear threshold the current tile zoom has reached. A
 * landmark whose emphasize value is below the zoom is drawn through LandmarkItem.draw; the others
 * are drawn emphasized, but only when their widened bounds can be added to cullGrid, so earlier
 * entries in the list take the space first. Drawing holds the monitor of the items list while it
 * walks it.
 */
package app.landmark;

import android.graphics.PointF;

import app.cache.RectIndex;
import app.common.RenderLayer;
import app.map.layer2.BaseLayer;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

import java.util.LinkedList;

public final class LandmarkLayer
extends BaseLayer {
    public final LinkedList items;
    /**
     * Per-frame copy of items, cleared and refilled before each walk.
     */
    public final LinkedList visibleItems;
    /**
     * Cleared at the start of each frame, so overlap is only checked among emphasized landmarks of
     * the same frame.
     */
    public final RectIndex cullGrid;
    public float fadeStart;
    public float tiltLimit;

    public LandmarkLayer(MapContext mapContext) {
        super(mapContext);
        this.items = new LinkedList();
        this.visibleItems = new LinkedList();
        this.cullGrid = new RectIndex(256);
        this.fadeStart = 0.86f;
        this.tiltLimit = 0.4f;
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
    }

    @Override
    public final synchronized void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        if (this.items.isEmpty()) {
            return;
        }
        NTNvProjectionCamera cameraState = ((MapRenderer)mapContext).camera;
        // The perspective projection is set before any landmark is rendered with this camera.
        cameraState.setProjectionPerspective();
        float tileZoomLevel = cameraState.getTileZoomLevel();
        LinkedList linkedList = this.items;
        synchronized (linkedList) {
            this.visibleItems.clear();
            this.visibleItems.addAll(this.items);
            this.cullGrid.clear();
            for (LandmarkItem landmarkItem : (LinkedList<LandmarkItem>)this.visibleItems) {
                // A landmark is skipped while its appear value is above the zoom; the negated
                // comparison also skips it when appear is NaN.
                if (!(landmarkItem.appear <= tileZoomLevel)) continue;
                if (landmarkItem.emphasize < tileZoomLevel) {
                    landmarkItem.draw(graphicContext, ((MapRenderer)mapContext).camera);
                    continue;
                }
                // Emphasized landmarks are drawn only where they do not overlap an earlier one
                if (!this.cullGrid.tryAddRectWithTag(landmarkItem.bounds(cameraState), null)) continue;
                PointF pointF = cameraState.worldToGround(landmarkItem.location);
                // Emphasized size uses the zoomLevel just stored by bounds, not the mesh-zoom
                // factor that draw uses.
                float size = landmarkItem.scale * landmarkItem.zoomLevel;
                float rotation = landmarkItem.rotation;
                float direction = cameraState.getDirection();
                // Below a 45 tilt the difference is passed, so tilt 30 passes 15; at 45 or above 0
                // is passed.
                if (45.0f > cameraState.getTilt()) {
                    landmarkItem.glb.render(graphicContext, cameraState, pointF, size, rotation - direction, 45.0f - cameraState.getTilt());
                    continue;
                }
                landmarkItem.glb.render(graphicContext, cameraState, pointF, size, rotation - direction, 0.0f);
            }
            return;
        }
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final boolean handleTap(RenderLayer renderLayer) {
        return false;
    }
}
