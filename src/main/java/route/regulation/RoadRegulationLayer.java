/*
 * Renders groups of road regulation segments and turns map taps into click callbacks. Under lock,
 * drawContent copies the renderer camera and snapshots segmentGroups into visibleGroups. It then
 * has every painter render each group's multi-segment when the current floor is not indoor. Under
 * the same lock, handleTap converts the tap to a world location with the copied camera, and
 * hitTestAt searches visibleGroups for visible segments near it, so taps are tested against the
 * last drawn frame. removeSegmentGroup also takes lock, so removal does not overlap a draw or a
 * tap.
 */
package route.regulation;

import android.content.Context;


import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import app.common.RenderLayer;

import app.util3.AppUtils;

import app.map3.MillSecBounds;

import render.gl.GraphicContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.map.layer2.BaseLayer;

import app.map5.MapContext;
import app.map5.MapRenderer;
import java.util.Collections;

public final class RoadRegulationLayer extends BaseLayer {
    /**
     * A private copy of the renderer camera, refreshed by drawContent when painters is non-empty;
     * handleTap and hitTestAt read projection and zoom from it.
     */
    public NTNvCamera camera;
    public RoadRegulationClickListener clickListener;
    public ArrayList<INTNvGLStrokePainter> painters;
    /**
     * Snapshot of segmentGroups taken during drawContent; hit testing walks this snapshot rather
     * than the live list.
     */
    public final LinkedList<RoadRegulationGroup> visibleGroups = new LinkedList<>();
    public final List<RoadRegulationGroup> segmentGroups = Collections.synchronizedList(new LinkedList<>());
    public int hitRadiusPx = 0;
    public ReentrantLock lock = new ReentrantLock();

    public interface RoadRegulationClickListener {
        void onClickRoadRegulationSegment(List<RoadRegulationSegment> list);
    }

    public RoadRegulationLayer(Context context, MapContext mapContext) {
        super(mapContext);
        float scaleRatio = context.getResources().getDisplayMetrics().density;
        // Converts 28 density-independent pixels to pixels; e.g. density 2.0 gives 56, and the
        // cast truncates toward zero.
        this.hitRadiusPx = (int) (28.0f * scaleRatio);
        this.camera = new NTNvCamera();
        this.painters = new ArrayList<>();
    }

    @Override // app.map.layer2.BaseLayer
    public void prepare(GraphicContext context) {
    }

    @Override // app.map.layer2.BaseLayer
    public void drawContent(GraphicContext context, MapContext params) {
        this.lock.lock();
        try {
            // With no painters nothing is drawn, and neither the camera copy nor visibleGroups is
            // refreshed.
            if (!this.painters.isEmpty()) {
                this.camera.set(((MapRenderer) params).camera);
                ((MapRenderer) params).camera.setProjectionPerspective();
                // Holding the synchronized list's own monitor keeps the addAll copy consistent
                // against concurrent changes made through that list.
                synchronized (this.segmentGroups) {
                    this.visibleGroups.clear();
                    this.visibleGroups.addAll(this.segmentGroups);
                    Iterator<INTNvGLStrokePainter> it = this.painters.iterator();
                    // Painters form the outer loop, so every group is rendered once per painter,
                    // in painter order.
                    while (it.hasNext()) {
                        INTNvGLStrokePainter painter = it.next();
                        Iterator groupIterator = this.visibleGroups.iterator();
                        while (groupIterator.hasNext()) {
                            RoadRegulationGroup g = (RoadRegulationGroup) groupIterator.next();
                            NTFloorData currentFloro = ((MapRenderer) params).getCurrentFloor();
                            // Locking the group keeps RoadRegulationGroup.destroy from running
                            // while its multi-segment renders.
                            synchronized (g) {
                                if (!currentFloro.isIndoor() && ((MapRenderer) params).camera != null && painter != null) {
                                    g.multiSegment.render(context, ((MapRenderer) params).camera, painter);
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override // app.map.layer2.BaseLayer
    public boolean handleTap(RenderLayer renderLayer) {
        this.lock.lock();
        try {
            if (!this.enabled) {
                return false;
            }
            // Only tap events with order 4 are handled.
            if (renderLayer.order != 4) {
                return false;
            }
            // Points inside the camera's sky rectangle are rejected before the client-to-world
            // conversion.
            if (this.camera.getSkyRect().contains(renderLayer.layer.x, renderLayer.layer.y) || renderLayer.order != 4) {
                return false;
            }
            if (hitTestAt(this.camera.clientToWorld(renderLayer.layer.x, renderLayer.layer.y))) {
                return true;
            }
            return false;
        } finally {
            this.lock.unlock();
        }
    }

    public boolean hitTestAt(NTGeoLocation worldP) {
        // Without a listener there is nobody to notify, so no search runs and the tap is not
        // consumed.
        if (this.clickListener == null) {
            return false;
        }
        // Ground resolution in degrees per pixel times the radius in pixels gives the box width in
        // degrees. E.g. 0.00001 * 56 = 0.00056, so the box reaches 0.00028 on each side of the
        // point in both latitude and longitude.
        double margin = AppUtils.getGroundResolutionDegrees(worldP, this.camera.getTileZoomLevel(), this.camera.getTileSize()) * this.hitRadiusPx;
        double halfMargin = margin / 2.0d;
        NTGeoLocation lowerPos = new NTGeoLocation(worldP.getLatitude() - halfMargin, worldP.getLongitude() - halfMargin);
        NTGeoLocation upperPos = new NTGeoLocation(worldP.getLatitude() + halfMargin, worldP.getLongitude() + halfMargin);
        MillSecBounds bound = new MillSecBounds(lowerPos, upperPos);
        Iterator it = this.visibleGroups.iterator();
        while (it.hasNext()) {
            RoadRegulationGroup g = (RoadRegulationGroup) it.next();
            // Matches are collected under the group lock, but the listener is called only after
            // that lock is released.
            LinkedList<RoadRegulationSegment> tapped = null;
            synchronized (g) {
                LinkedList<RoadRegulationSegment> s = new LinkedList<>();
                Iterator segmentIterator = g.segments.iterator();
                while (segmentIterator.hasNext()) {
                    RoadRegulationSegment segment = (RoadRegulationSegment) segmentIterator.next();
                    // Segments hidden through setVisible are skipped.
                    if (segment.visible) {
                        if (segment.intersects(bound)) {
                            s.add(segment);
                        }
                    }
                }
                if (!s.isEmpty()) {
                    tapped = s;
                }
            }
            // The first group with any hit is reported and ends the search; later groups are not
            // examined.
            if (tapped != null) {
                this.clickListener.onClickRoadRegulationSegment(tapped);
                return true;
            }
        }
        return false;
    }

    public void removeSegmentGroup(RoadRegulationGroup group) {
        this.lock.lock();
        try {
            this.segmentGroups.remove(group);
        } finally {
            this.lock.unlock();
        }
    }

    @Override // app.map.layer2.BaseLayer
    public void onDestroy() {
        // Only the camera copy is released; groups and painters are left as they are.
        this.camera.destroy();
    }

    @Override // app.map.layer2.BaseLayer
    public void onUnload() {
    }
}
