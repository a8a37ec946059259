/*
 * Map layer that draws mesh cluster lines from the registered groups and turns taps into cluster
 * click callbacks. Each frame it snapshots the groups, keeps the visible line infos from
 * clusterMap, sorts them by ascending priority and, for each line info and each of its painters,
 * asks every group to render it, so higher priorities are drawn later and on top. A tap on the
 * ground is converted to a world location with the camera copy taken at the last draw, and
 * dispatchTapAt searches the groups for the nearest segment in a square around it. Tap handling
 * therefore works on the groups and line infos left by the latest draw.
 */
package app.map.meshcluster;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;


import app.util3.AppUtils;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.render.manager.meshcluster.NTMeshClusterLineInfo;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.map3.MillSecBounds;

import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public final class MeshClusterLayer extends BaseLayer {
    /**
     * Copy of the renderer camera taken at each draw; taps use it for the sky test and the
     * screen-to-world conversion.
     */
    public NTNvCamera camera;
    public final List<ClusterGroup> groups;
    public final List<ClusterGroup> visibleGroups;
    /**
     * Maps each line info to its list of stroke painters; the keys are the lines to draw.
     */
    public final LinkedHashMap clusterMap;
    /**
     * Visible line infos from the last draw, in ascending priority; the tap search reads it.
     */
    public final ArrayList visibleClusters;
    public int sizePx;
    public final PriorityComparator priorityComparator = new PriorityComparator();

    public MeshClusterLayer(Context context, MapContext mapContext) {
        super(mapContext);
        // 28 density-independent pixels in pixels, truncated: a density of 2.75 gives 77.
        this.sizePx = (int) (context.getResources().getDisplayMetrics().density * 28.0f);
        this.camera = new NTNvCamera();
        this.groups = Collections.synchronizedList(new ArrayList());
        this.visibleGroups = Collections.synchronizedList(new ArrayList());
        this.clusterMap = new LinkedHashMap();
        this.visibleClusters = new ArrayList();
    }

    @Override
    public final synchronized void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        NTNvCamera camera = this.camera;
        // The copy is taken before the renderer camera is switched to a perspective projection.
        camera.set(((MapRenderer)mapContext).camera);
        ((MapRenderer)mapContext).camera.setProjectionPerspective();

        this.visibleGroups.clear();
        // Drawing and the tap search use this snapshot, not groups itself.
        this.visibleGroups.addAll(this.groups);

        if (this.visibleGroups != null && !this.visibleGroups.isEmpty()) {
            Map clusterMap = this.clusterMap;
            if (clusterMap != null && !clusterMap.isEmpty()) {
                this.visibleClusters.clear();
                this.visibleClusters.addAll(this.clusterMap.keySet());

                // Line infos that are not visible are dropped, so they are neither drawn nor
                // tappable.
                for (Iterator lineInfos = this.visibleClusters.iterator(); lineInfos.hasNext(); ) {
                    if (!((NTMeshClusterLineInfo) lineInfos.next()).isVisible()) {
                        lineInfos.remove();
                    }
                }
                // If the sort throws IllegalArgumentException, drawing goes on with the list in
                // whatever order it was left.
                try {
                    Collections.sort(visibleClusters, priorityComparator);

                } catch (IllegalArgumentException ignored) {}

                // Line info is the outer loop, so each line is drawn across all groups before the
                // next, higher one.
                for (NTMeshClusterLineInfo lineInfo : (ArrayList<NTMeshClusterLineInfo>) this.visibleClusters) {
                    for (INTNvGLStrokePainter painter : (List<INTNvGLStrokePainter>) this.clusterMap.get(lineInfo)) {
                        for (ClusterGroup clusterGroup : this.visibleGroups) {
                            // Passes the live renderer camera, not the copy.
                            clusterGroup.render(graphicContext, ((MapRenderer) mapContext).camera, lineInfo, painter);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
    }

    @Override
    public final synchronized boolean handleTap(RenderLayer parseResult) {
        // Only taps with order 4 that land outside the sky rectangle are searched; any other tap
        // returns false.
        if (this.clusterMap.isEmpty()) {
            return false;
        } else if (parseResult.order != 4) {
            return false;
        } else {
            RectF skyRect = this.camera.getSkyRect();
            PointF layer = parseResult.layer;
            if (skyRect.contains(layer.x, layer.y)) {
                return false;
            } else if (parseResult.order == 4) {
                NTNvCamera camera = this.camera;
                PointF layer2 = parseResult.layer;
                NTGeoLocation pos = camera.clientToWorld(layer2.x, layer2.y);

                if (dispatchTapAt(pos)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        }
    }

    public final boolean dispatchTapAt(NTGeoLocation tapLocation) {
        // Square hit box around the tap, sizePx pixels wide at the current zoom
        double groundMeters = AppUtils.getGroundResolutionDegrees(tapLocation, this.camera.getTileZoomLevel(), this.camera.getTileSize()) * (double)this.sizePx;
        // The same half side is applied to latitude and longitude: a resolution of 0.00001 per
        // pixel and sizePx 84 give 0.00084 across, 0.00042 each side of the tap.
        double halfSide = groundMeters / (double)2.0F;

        NTGeoLocation southWest = new NTGeoLocation(tapLocation.getLatitude() - halfSide, tapLocation.getLongitude() - halfSide);
        NTGeoLocation northEast = new NTGeoLocation(tapLocation.getLatitude() + halfSide, tapLocation.getLongitude() + halfSide);
        MillSecBounds hitBox = new MillSecBounds(southWest, northEast);

        // Reversing puts the highest priority first, so with equal distances the topmost drawn
        // line wins. The reversal works on a copy, so the drawn list keeps its order.
        ArrayList reversedClusters = new ArrayList(this.visibleClusters);
        Collections.reverse(reversedClusters);

        // Groups are tried in snapshot order, and the first group with any hit ends the search.
        Iterator<ClusterGroup> groupIterator = this.visibleGroups.iterator();

        boolean didHit;
        do {
            if (!groupIterator.hasNext()) {
                return false;
            }
            didHit = false;

            ClusterGroup group = groupIterator.next();
            ArrayList lineInfos = reversedClusters;
            // Takes the group's own lock, so its clusters cannot change while they are searched.
            synchronized (group) {
                if (group.visible && !group.clusters.isEmpty()) {
                    LinkedList<ClusterSegment> candidates = new LinkedList<>();
                    // Best match across all line infos of this group; a later line wins only with
                    // a strictly smaller distance.
                    int bestDistance = Integer.MAX_VALUE;
                    ClusterSegment bestHit = null;
                    NTGeoLocation bestLocation = null;

                    for (NTMeshClusterLineInfo lineInfo : (ArrayList<NTMeshClusterLineInfo>) lineInfos) {
                        if (!group.clusters.containsKey(lineInfo)) {
                            continue;
                        }
                        candidates.clear();
                        Iterator segIterator = ((List) group.clusters.get(lineInfo)).iterator();

                        while (segIterator.hasNext()) {
                            NTNvLocationSegment segment2 = (ClusterSegment) segIterator.next();
                            // Only segments touching the hit box are measured.
                            if (segment2.intersects(hitBox)) {
                                candidates.add((ClusterSegment) segment2);
                            }
                        }

                        for (ClusterSegment segment : candidates) {
                            NTGeoLocation nearestLoc = NTLocationUtil.calcNearestLocation(tapLocation, segment.points);
                            int distance = NTLocationUtil.getDistance(tapLocation, nearestLoc);
                            if (distance < bestDistance) {
                                bestHit = segment;
                                bestLocation = nearestLoc;
                                bestDistance = distance;
                            }
                        }
                    }

                    // A hit counts even when the group has no listener, and still stops the
                    // search.
                    if (bestHit != null && bestLocation != null) {
                        ClusterGroup.OnClusterClickListener listener = group.listener;
                        if (listener != null) {
                            listener.onClickMeshCluster(bestHit.cluster, bestLocation);
                        }
                        didHit = true;
                    }
                }
            }
        } while (!didHit);

        return true;
    }

    @Override
    public final void onUnload() {
    }

    /**
     * The draw snapshot keeps the group, and taps can still reach it, until the next draw.
     */
    public final synchronized void removeGroup(ClusterGroup clusterGroup) {
        this.groups.remove(clusterGroup);
    }

    @Override
    public final void onDestroy() {
        // Only the camera copy is destroyed; groups are not released here.
        this.camera.destroy();
    }
}
