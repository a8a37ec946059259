/*
 * Map layer that draws train route lines and turns a tap into a click on the closest drawn line.
 * Each draw copies the renderer's camera into this layer's camera, sorts the lines and renders
 * them in stroke passes between the painter helper's preDraw and postDraw, recording the drawn
 * lines in visibleLines. Taps reuse that camera and that set, so hits reflect the latest draw.
 * Per-line blocks lock each line, as TrainRouteLine.release does, so native segments cannot be
 * destroyed while being drawn or hit-tested.
 */
package trainroute;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.LinkedList;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteLineInfo;
import com.sysazo.components.map3.render.manager.trainroute.tool.NTTrainRoutePainterHelper;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import app.util3.AppUtils;

import map.stroke.StrokeStyle;

import render.gl.GraphicContext;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TrainRouteLayer extends BaseLayer {
    public final NTNvCamera camera;
    public final TrainRouteComparator comparator = new TrainRouteComparator();
    public Context context;
    public final List<TrainRouteLine> lines;
    /**
     * Largest stroke style count of any line; it bounds the passes in renderLines and is
     * recomputed by removeLines.
     */
    public int maxStrokeCount;
    public final NTTrainRoutePainterHelper routeHelper;
    public final int iconSize;
    public final List<TrainRouteLine> visibleLines;

    public TrainRouteLayer(Context context, MapContext mapContext) {
        super(mapContext);
        this.context = context;
        // The cast applies after the multiply, so a density of 2.75 gives 2.75 * 28 = 77.
        this.iconSize = (int) (context.getResources().getDisplayMetrics().density * 28);
        this.camera = new NTNvCamera();
        this.lines = Collections.synchronizedList(new LinkedList<>());
        this.visibleLines = Collections.synchronizedList(new LinkedList<>());
        this.routeHelper = new NTTrainRoutePainterHelper(context);
        this.maxStrokeCount = 0;
    }

    @Override
    public final void prepare(GraphicContext gc) {
    }

    @Override
    public final synchronized void drawContent(GraphicContext gc, MapContext mapContext) {
        this.routeHelper.preDraw();
        this.renderLines(gc, mapContext);
        this.routeHelper.postDraw(gc);
    }

    @Override
    public final synchronized boolean handleTap(RenderLayer data) {
        // Only events with order 4 are considered, and points inside the sky rectangle never hit a
        // line; remaining taps are converted from client coordinates to a world location.
        if (data.order != 4) {
            return false;
        }
        if (this.camera.getSkyRect().contains(data.layer.x, data.layer.y)) {
            return false;
        }
        return this.handleTapAt(this.camera.clientToWorld(data.layer.x, data.layer.y));
    }

    @Override
    public final void onDestroy() {
        routeHelper.dispose(null);
        camera.destroy();
    }

    @Override
    public final void onUnload() {
        this.routeHelper.onUnload();
    }

    public final void renderLines(GraphicContext gc, MapContext mapContext) {
        MapRenderer renderer = (MapRenderer) mapContext;
        this.camera.set(renderer.camera);
        // Cleared before the empty check, so with no lines visibleLines stays empty and every tap
        // returns false.
        this.visibleLines.clear();
        if (this.lines.isEmpty()) {
            return;
        }
        try {
            // Sorting in place sets the drawing order by priority; Collections.sort throws
            // IllegalArgumentException when it detects a comparator breaking its contract, and
            // drawing then proceeds in the list's existing order.
            Collections.sort(this.lines, this.comparator);
        } catch (IllegalArgumentException e) {
            // keep the current order if sorting fails
        }
        HashSet<TrainRouteLine> set = new HashSet<>();
        // Pass i draws style i of every visible line before any line's style i+1, so all first
        // strokes lie beneath all second strokes; a line with two styles joins only passes 0 and
        // 1.
        for (int i = 0; i < this.maxStrokeCount; i++) {
            for (TrainRouteLine line : this.lines) {
                NTTrainRouteLineInfo lineInfo = line.lineInfo;
                if (lineInfo.isVisible() && lineInfo.getStrokeStyleList().size() > i) {
                    StrokeStyle storkeStyle = lineInfo.getStrokeStyleList().get(i);
                    INTNvGLStrokePainter painter = routeHelper.pullPainter(storkeStyle);
                    NTNvProjectionCamera camera = renderer.camera;
                    synchronized (line) {
                        // A line with no segments is not rendered but is still added to the
                        // visible set below.
                        if (!line.segmentMap.isEmpty()) {
                            line.multiSegment.render(gc, camera, painter);
                        }
                    }
                    set.add(line);
                }
            }
        }
        // The set keeps each line once, although it is added in every pass it joins.
        this.visibleLines.addAll(set);
    }

    public final boolean handleTapAt(NTGeoLocation location) {
        PointF screenPos = new PointF();
        // Converts iconSize pixels to degrees at the current zoom, so with an iconSize of 77 the
        // hit box reaches 38.5 pixels' worth of degrees from the tap on each side.
        double onePixelSize = AppUtils.getGroundResolutionDegrees(
                location,
                this.camera.getTileZoomLevel(),
                this.camera.getTileSize()
        );
        double srcSize = this.iconSize;
        double worldSize = srcSize * onePixelSize;
        double halfSize = worldSize / 2;
        NTGeoLocation topLeft = new NTGeoLocation(
                location.getLatitude() - halfSize,
                location.getLongitude() - halfSize
        );
        NTGeoLocation bottomRight = new NTGeoLocation(
                location.getLatitude() + halfSize,
                location.getLongitude() + halfSize
        );
        PointF topLeftGroundPos = this.camera.worldToGround(topLeft);
        PointF bottomRightGroundPos = this.camera.worldToGround(bottomRight);
        // Taking the minimum and maximum of each axis yields a valid rectangle whichever way the
        // projected ground axes run.
        RectF groundRect = new RectF(
                Math.min(topLeftGroundPos.x, bottomRightGroundPos.x),
                Math.min(topLeftGroundPos.y, bottomRightGroundPos.y),
                Math.max(topLeftGroundPos.x, bottomRightGroundPos.x),
                Math.max(topLeftGroundPos.y, bottomRightGroundPos.y)
        );
        PointF centerPos = this.camera.worldToGround(
                location.getLatitudeMillSec(),
                location.getLongitudeMillSec()
        );
        if (this.visibleLines.isEmpty()) {
            return false;
        }
        TrainRouteLine nearestLine = null;
        // Starts at the largest finite float, so the first line with a hit always becomes the
        // nearest.
        float distanceSq = 3.4028235E38f;
        for (TrainRouteLine line : this.visibleLines) {
            if (line == null) {
                continue;
            }
            if (!line.enabled) {
                continue;
            }
            NTNvCamera camera = this.camera;
            NTNvLocationSegment nearestSegment = null;
            synchronized (line) {
                // A nonzero result is the native handle of the hit segment, matched back to its
                // object among segmentMap's keys; screenPos, shared by all lines, is then read as
                // the hit point.
                long segmentHandle = line.multiSegment.intersectsByGround(camera, groundRect, 0.0f, screenPos);
                if (segmentHandle != 0) {
                    for (NTNvLocationSegment segment : (Set<NTNvLocationSegment>) line.segmentMap.keySet()) {
                        if (segment.getNative() == segmentHandle) {
                            nearestSegment = segment;
                            break;
                        }
                    }
                }
            }
            if (nearestSegment == null) {
                continue;
            }
            float dx = centerPos.x - screenPos.x;
            float dy = centerPos.y - screenPos.y;
            float currentDistanceSq = dx * dx + dy * dy;
            // Strict less-than keeps the earlier line when two hits are equally distant.
            if (currentDistanceSq < distanceSq) {
                nearestLine = line;
                distanceSq = currentDistanceSq;
            }
        }
        if (nearestLine == null) {
            return false;
        }
        // The tap counts as handled once a nearest line is found, even if that line has no click
        // listener.
        TrainRouteLine.TrainRouteClickListener clickListener = nearestLine.clickListener;
        if (clickListener != null) {
            clickListener.onClickTrainRoute(nearestLine.routeData);
        }
        return true;
    }

    public final synchronized void removeLines(List<TrainRouteLine> removeLines) {
        // Recomputes the maximum from the lines that remain: lines with 2 and 3 styles give 3, and
        // an empty list gives 0, which leaves renderLines with no passes.
        this.lines.removeAll(removeLines);
        this.maxStrokeCount = 0;
        for (TrainRouteLine line : this.lines) {
            int size = line.lineInfo.getStrokeStyleList().size();
            if (size > this.maxStrokeCount) {
                this.maxStrokeCount = size;
            }
        }
    }
}
