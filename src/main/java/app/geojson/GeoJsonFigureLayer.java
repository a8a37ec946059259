/*
 * Draws GeoJSON figure items on the map as stroked lines and filled polygons, and turns taps into
 * click callbacks on those figures. addItem and removeItem maintain the item set and a map of
 * stroke painters keyed by line info. Each frame, drawContent renders lines, then polygons, in
 * ascending priority order and records what it drew in lineHits and polygonHits. handleTap then
 * tests a tap only against those recorded figures: polygons first, then line segments. The
 * synchronized methods share these collections through the object's monitor, and drawLines and
 * drawPolygons run under it when drawContent calls them.
 */
package app.geojson;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import app.map5.MapContext;
import app.map5.MapRenderer;

import app.util3.AppUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureLineInfo;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigurePolygonInfo;
import com.sysazo.components.map3.render.manager.geojsonfigure.type.NTGeoJsonFigureItem;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import app.ui.RouteUiHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import render.gl.GraphicContext;

public final class GeoJsonFigureLayer extends BaseLayer {
    /**
     * Tap search size in pixels, 28 dp scaled by screen density; at density 3.0 it is 84.
     * handleSegmentClick turns it into a square in world space.
     */
    public int clickRadiusPx;
    /**
     * The layer's own camera, set from the renderer's camera on every drawContent that has items;
     * handleTap converts tap points with it, and onDestroy destroys it.
     */
    public NTNvProjectionCamera camera;

    /**
     * A set, so the contains check in addItem makes a repeated add a no-op.
     */
    public final HashSet<NTGeoJsonFigureItem> items = new HashSet<>();

    /**
     * Scratch lists reused every frame and cleared before each use, so drawing allocates no new
     * lists.
     */
    public final ArrayList<NTGeoJsonFigureLineInfo> sortedLines = new ArrayList<>();
    public final ArrayList<MultiSegmentBatch> currentLineBatch = new ArrayList<>();
    /**
     * One painter set per line info. addItem creates it, drawLines rebuilds it when the line's
     * style tag changes, and drawLines removes it and destroys its painters once no item yields a
     * segment for that line.
     */
    public final LinkedHashMap<NTGeoJsonFigureLineInfo, StrokePainterSet> strokeBatches = new LinkedHashMap<>();

    public final ArrayList<NTGeoJsonFigurePolygonInfo> sortedPolygons = new ArrayList<>();
    public final ArrayList<PolygonFigure> currentPolygonBatch = new ArrayList<>();

    /**
     * The figures drawn in the last frame. drawContent clears them at its start, and the click
     * handlers read them, so a tap can only hit what was last rendered.
     */
    public final ArrayList<PolygonFigure> polygonHits = new ArrayList<>();
    public final ArrayList<MultiSegmentBatch> lineHits = new ArrayList<>();

    public final LineComparator lineComparator = new LineComparator();
    public final PolygonComparator polygonComparator = new PolygonComparator();

    public GeoJsonFigureLayer(Context context, MapContext mapContext) {
        super(mapContext);
        clickRadiusPx = (int) (28 * context.getResources().getDisplayMetrics().density);
        camera = new NTNvProjectionCamera();
    }

    public final synchronized void addItem(NTGeoJsonFigureItem item) {
        if(items.contains(item)) return;

        items.add(item);

        // Painters are built once per distinct line info; a line info shared by several items
        // keeps the set made for the first of them.
        for(NTGeoJsonFigureLineInfo line : item.getLineInfoList()) {
            if(!strokeBatches.containsKey(line)) {
                strokeBatches.put(line, new StrokePainterSet(line.getStrokeStyleTag(), RouteUiHelpers.collectStrokePainters(line.getStrokeStyleList())));
            }
        }
    }

    /**
     * Only the item is dropped. The painter sets of its line infos stay in strokeBatches until
     * drawLines finds no segment for them and destroys them with a live graphic context.
     */
    public final synchronized void removeItem(NTGeoJsonFigureItem item) {
        items.remove(item);
    }

    @Override
    public final synchronized void onUnload() {
        for (StrokePainterSet set : strokeBatches.values()) {
            for(INTNvGLStrokePainter painter : set.painters) {
                painter.onUnload();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Painters are destroyed with a null graphic context here, since no GraphicContext is
        // passed in.
        for (StrokePainterSet set : strokeBatches.values()) {
            set.destroyPainters(null);
        }

        camera.destroy();
    }

    @Override
    public final void prepare(GraphicContext gl) {
    }

    @Override
    public final synchronized void drawContent(GraphicContext gl, MapContext mapContext) {

        // The hit lists are cleared before the empty check, so with no items left a tap finds
        // nothing.
        lineHits.clear();
        polygonHits.clear();

        if(items.isEmpty())
            return;

        // The layer camera is set from the renderer camera and later used by handleTap; drawing
        // below uses the renderer camera itself.
        camera.set(((MapRenderer) mapContext).camera);

        NTNvProjectionCamera camera = ((MapRenderer) mapContext).camera;
        camera.setProjectionPerspective();

        // Lines are rendered before polygons, and each call appends to its own hit list.
        drawLines(gl, camera);
        drawPolygons(gl, camera);
    }

    /**
     * Gathers the distinct polygon infos of all items (contains compares with equals), drops
     * invisible ones and sorts the rest by ascending priority. For each info it renders every
     * item's polygons for that info: priorities 5, 1 and 3 draw in the order 1, 3, 5.
     */
    public final void drawPolygons(GraphicContext gl, NTNvProjectionCamera camera) {
        sortedPolygons.clear();
        for (NTGeoJsonFigureItem item : items) {
            for (NTGeoJsonFigurePolygonInfo info : item.getPolygonInfoList()) {
                if (!sortedPolygons.contains(info)) {
                    sortedPolygons.add(info);
                }
            }
        }

        Iterator<NTGeoJsonFigurePolygonInfo> iterator = sortedPolygons.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isVisible()) {
                iterator.remove();
            }
        }

        try {
            // Collections.sort can throw IllegalArgumentException when it detects a comparator
            // contract breach; the frame then continues with the list in whatever order it was
            // left.
            Collections.sort(sortedPolygons, polygonComparator);
        } catch(IllegalArgumentException e) {
            //Ignored
        }

        for (NTGeoJsonFigurePolygonInfo polygonInfo : sortedPolygons) {
            currentPolygonBatch.clear();

            for (NTGeoJsonFigureItem item : items) {
                List<PolygonFigure> polys = item.getPolygonList(polygonInfo);

                if (polys != null) {
                    currentPolygonBatch.addAll(polys);
                }
            }

            boolean drawn;
            if (currentPolygonBatch.isEmpty()) {
                drawn = false;
            } else {
                for (PolygonFigure figure : currentPolygonBatch) {
                    // A figure without a native polygon is skipped here but still joins
                    // polygonHits, because a non-empty batch counts as drawn.
                    if (figure.polygon == null) {
                        continue;
                    }

                    // The figure's lock is held across the texture update, the styling and the
                    // render, so anything else taking the same lock never sees a half-updated
                    // figure.
                    ReentrantLock lock = figure.lock;
                    lock.lock();
                    try {
                        // The texture is brought in line with the info's current resource id
                        // before styling, so a changed texture shows in this same frame.
                        figure.updateTexture(gl);
                        figure.polygon.setColor(figure.polygonInfo.getPolygonColor());
                        figure.polygon.setLineColor(figure.polygonInfo.getPolylineColor());
                        figure.polygon.setLineWidth(figure.polygonInfo.getPolylineWidth());
                        figure.polygon.render(gl, camera);
                    } finally {
                        lock.unlock();
                    }
                }
                drawn = true;
            }

            if(drawn) {
                polygonHits.addAll(currentPolygonBatch);
            }

            currentPolygonBatch.clear();
        }
    }

    /**
     * Takes line infos from the keys of strokeBatches, not from items, so painter sets left behind
     * by removeItem are found and released here. Invisible lines are skipped and the rest are
     * drawn in ascending priority, each with the segments of every item.
     */
    public final void drawLines(GraphicContext gl, NTNvProjectionCamera camera) {
        // With no painter sets there is nothing to draw, and lineHits stays empty.
        if(strokeBatches.isEmpty()) return;

        sortedLines.clear();
        sortedLines.addAll(strokeBatches.keySet());

        Iterator<NTGeoJsonFigureLineInfo> iterator = sortedLines.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isVisible()) {
                iterator.remove();
            }
        }

        try {
            Collections.sort(sortedLines, lineComparator);
        } catch(IllegalArgumentException e) {
            //Ignored
        }

        for (NTGeoJsonFigureLineInfo lineInfo : sortedLines) {
            currentLineBatch.clear();

            for (NTGeoJsonFigureItem item : items) {
                MultiSegmentBatch seg = item.getMultiSegment(lineInfo);
                if (seg != null) {
                    currentLineBatch.add(seg);
                }
            }

            if (currentLineBatch.isEmpty()) {
                // No item produces a segment for this line any more, so its set is removed and its
                // painters are destroyed. Removing from the map is allowed here because the loop
                // walks sortedLines, which is a separate list.
                StrokePainterSet set = strokeBatches.remove(lineInfo);

                for(INTNvGLStrokePainter painter : set.painters) {
                    painter.destroy(gl);
                }
            } else {
                //Fetch stroke
                StrokePainterSet strokePainterSet = strokeBatches.get(lineInfo);

                // The line's style tag no longer matches the one the painters were built from, so
                // they are destroyed and rebuilt from the current style list.
                if (!strokePainterSet.styleTag.equals(lineInfo.getStrokeStyleTag())) {
                    strokePainterSet.destroyPainters(gl);

                    strokePainterSet = new StrokePainterSet(lineInfo.getStrokeStyleTag(), RouteUiHelpers.collectStrokePainters(lineInfo.getStrokeStyleList()));
                    strokeBatches.put(lineInfo, strokePainterSet);
                }

                ArrayList<MultiSegmentBatch> batch = currentLineBatch;

                boolean success = false;

                List<INTNvGLStrokePainter> strokePainters = strokePainterSet.painters;

                if(strokePainters != null && !strokePainters.isEmpty() && !batch.isEmpty()) {

                    // Painters form the outer loop, so each stroke layer covers every segment
                    // before the next layer starts.
                    for (INTNvGLStrokePainter painter : strokePainters) {

                        for (MultiSegmentBatch seg : batch) {
                            if (painter == null) {
                                continue;
                            }
                            seg.multiSegment.render(gl, camera, painter);
                        }
                    }

                    // Segments count as hits only when at least one painter list existed; a line
                    // with no painters is neither drawn nor tappable.
                    success = true;
                }

                if(success) {
                    lineHits.addAll(currentLineBatch);
                }
            }

            currentLineBatch.clear();
        }
    }

    @Override
    public final synchronized boolean handleTap(RenderLayer tap) {
        if(!enabled) return false;

        if(tap.order == 4 && !camera.getSkyRect().contains(tap.layer.x, tap.layer.y)) {
            if(tap.order == 4) {
                NTGeoLocation tapLocation = camera.clientToWorld(tap.layer.x, tap.layer.y);

                if(handlePolygonClick(tapLocation) || handleSegmentClick(tapLocation)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Picks the highest-priority visible recorded polygon that contains the point. With >=, a
     * later equal-priority entry wins, so priorities 2, 5, 5 select the second 5. A hit with no
     * listener still consumes the tap.
     */
    public final boolean handlePolygonClick(NTGeoLocation tapLocation) {
        int highestZ = -1;
        PolygonFigure hit = null;

        for(PolygonFigure hitBox : polygonHits) {
            if(hitBox.visible && hitBox.intersectsPoint(tapLocation)) {
                NTGeoJsonFigurePolygonInfo info = hitBox.polygonInfo;

                if(info.getPriority() >= highestZ) {
                    hit = hitBox;
                    highestZ = hitBox.polygonInfo.getPriority();
                }
            }
        }

        if(hit == null) return false;

        PolygonFigure.OnPolygonClickListener listener = hit.listener;
        if(listener != null) {
            listener.onClickGeoJsonFigurePolygon(hit, tapLocation);
        }
        return true;
    }

    public final boolean handleSegmentClick(NTGeoLocation tapLocation) {
        LineFigure nearest = null;

        ///Convert tapped spot to world area
        double groundResolution = AppUtils.getGroundResolutionDegrees(tapLocation, camera.getTileZoomLevel(), camera.getTileSize()) * clickRadiusPx;
        double half = groundResolution / 2d;

        NTGeoLocation xyNorthWest = new NTGeoLocation(tapLocation.getLatitude() - half, tapLocation.getLongitude() - half);
        NTGeoLocation xySouthEast = new NTGeoLocation(tapLocation.getLatitude() + half, tapLocation.getLongitude() + half);

        PointF groundNorthWest = camera.worldToGround(xyNorthWest);
        PointF groundSouthEast = camera.worldToGround(xySouthEast);

        float tolerance = 0f;

        // Min and max order the corners, so the rect is well-formed whichever way worldToGround
        // orients the axes.
        RectF tapKernel = new RectF(
                Math.min(groundNorthWest.x, groundSouthEast.x),
                Math.min(groundNorthWest.y, groundSouthEast.y),
                Math.max(groundNorthWest.x, groundSouthEast.x),
                Math.max(groundNorthWest.y, groundSouthEast.y)
        );

        /// Test each batch for matches
        PointF segmentNearest = new PointF();
        PointF tappedPoint = camera.worldToGround(tapLocation.getLatitudeMillSec(), tapLocation.getLongitudeMillSec());
        float dist = Float.MAX_VALUE;
        PointF nearestPoint = null;
        // priority2 is never below -1 and dist starts at MAX_VALUE, so the first hit always
        // replaces these starting values.
        int priority = -1;

        for(MultiSegmentBatch batch : lineHits) {
            if(!batch.visible) continue;

            //Vérifie la ligne qui match
            LineFigure hit = null;
            // Holding the batch's monitor keeps the native hit test and the search of its figures
            // consistent with any other code synchronizing on the same batch.
            synchronized (batch) {
                long hitRef = batch.multiSegment.intersectsByGround(camera, tapKernel, tolerance, segmentNearest);
                // A zero reference means no segment was hit; otherwise the figure whose native
                // handle equals it is looked up.
                if(hitRef != 0L) {
                    for (LineFigure test : batch.locationSegments) {
                        if(test.matchesNative(hitRef)) {
                            hit = test;
                            break;
                        }
                    }
                }
            }
            if(hit == null) continue;

            float diffx = tappedPoint.x - segmentNearest.x;
            float diffy = tappedPoint.y - segmentNearest.y;

            // The squared distance is enough for comparing: offsets of 3 and 4 give 25, with no
            // square root needed.
            float dist2 = (diffx * diffx + diffy * diffy);

            int priority2 = -1;
            // A figure's priority is the highest priority among its line infos.
            for(NTGeoJsonFigureLineInfo info : hit.lineInfos) {
                priority2 = Math.max(priority2, info.getPriority());
            }

            // A candidate replaces the current one if it has higher priority, or equal priority
            // and is closer.
            if(priority2 > priority || (priority2 == priority && dist2 < dist)) {
                nearest = hit;
                dist = dist2;
                priority = priority2;

                // Copy, since the next batch test overwrites segmentNearest.
                nearestPoint = new PointF(segmentNearest.x, segmentNearest.y);
            }
        }

        if(nearest == null) return false;

        if(nearestPoint != null) {
            // The listener gets the nearest point on the segment, converted back to world
            // coordinates, not the raw tap location.
            NTGeoLocation clickLocation = camera.groundToWorld(nearestPoint.x, nearestPoint.y);
            nearest.listener.onClickGeoJsonFigureSegment(nearest, clickLocation);
        }

        return true;
    }

}
