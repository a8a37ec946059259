/*
 * Map layer that draws route segments in three passes. The first pass draws border strokes, the
 * second draws fill strokes over them, and the third highlights the segments whose road width id
 * matches roadWidthId. Painters are looked up by each segment's line style, and a segment with no
 * painter for its style is skipped in that pass. The segment list is copied into drawList under
 * the lock, and removal takes the same lock, so a draw never sees a list that is half changed.
 */
package map.route;

import android.content.Context;


import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import render.gl.GraphicContext;
import java.util.Collections;

public final class RouteOverlay extends BaseLayer {

    /**
     * Fill painters keyed by line style, used in the second pass.
     */
    public final LinkedHashMap fillPainters;
    /**
     * Border painters keyed by line style, used in the first pass.
     */
    public final LinkedHashMap borderPainters;
    /**
     * Painters for the highlight pass: outlinePainter is drawn first and painter over it.
     */
    public INTNvGLStrokePainter painter;
    public INTNvGLStrokePainter outlinePainter;
    /**
     * Synchronized list, but drawing and removal also take the lock.
     */
    public final List<RouteSegmentLayer> multiSegments;
    /**
     * Scratch list refilled on each draw and reused between frames.
     */
    public final LinkedList drawList;
    /**
     * While this is null the highlight pass draws nothing.
     */
    public String roadWidthId = null;
    public final ReentrantLock lock = new ReentrantLock();

    public RouteOverlay(Context context, MapContext env) {
        super(env);
        fillPainters = new LinkedHashMap();
        borderPainters = new LinkedHashMap();
        multiSegments = Collections.synchronizedList(new LinkedList<>());
        drawList = new LinkedList();
        Intrinsics.checkParameterIsNotNull(context, "mContext");
        Intrinsics.checkParameterIsNotNull(env, "env");
    }

    @Override
    public final void drawContent(GraphicContext graphicContext, MapContext env) {
        Intrinsics.checkParameterIsNotNull(graphicContext, "graphicContext");
        Intrinsics.checkParameterIsNotNull(env, "env");

        // Nothing is drawn unless both painter maps have at least one entry.
        if (fillPainters.isEmpty() || borderPainters.isEmpty()) {
            return;
        }
        NTNvProjectionCamera camera = ((MapRenderer) env).camera;
        Intrinsics.checkExpressionValueIsNotNull(camera, "env.camera");
        // Perspective projection is set before any segment is drawn.
        camera.setProjectionPerspective();
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Work on a snapshot of the segment list while drawing.
            this.drawList.clear();
            LinkedList linkedList = this.drawList;
            List<RouteSegmentLayer> multiSegmentList = this.multiSegments;
            Intrinsics.checkExpressionValueIsNotNull(multiSegmentList, "multiSegmentList");
            linkedList.addAll(multiSegmentList);
            // Borders are drawn for all segments before any fill, so every fill lies on top of
            // every border.
            for (RouteSegmentLayer multiSegmentOverlay : (LinkedList<RouteSegmentLayer>) this.drawList) {
                INTNvGLStrokePainter lineStyle = (INTNvGLStrokePainter) this.borderPainters.get(
                        multiSegmentOverlay.lineStyle);
                if (lineStyle != null) {
                    NTNvProjectionCamera camera2 = ((MapRenderer) env).camera;
                    Intrinsics.checkExpressionValueIsNotNull(camera2, "env.camera");
                    multiSegmentOverlay.render(graphicContext, camera2, ((MapRenderer) env).getCurrentFloor(), lineStyle);
                }
            }
            for (RouteSegmentLayer multiSegmentOverlay2 : (LinkedList<RouteSegmentLayer>) this.drawList) {
                INTNvGLStrokePainter lineStyle2 = (INTNvGLStrokePainter) this.fillPainters.get(
                        multiSegmentOverlay2.lineStyle);
                if (lineStyle2 != null) {
                    NTNvProjectionCamera camera3 = ((MapRenderer) env).camera;
                    Intrinsics.checkExpressionValueIsNotNull(camera3, "env.camera");
                    multiSegmentOverlay2.render(graphicContext, camera3, ((MapRenderer) env).getCurrentFloor(), lineStyle2);
                }
            }
            // Segments with the selected road width id are drawn again with the outline and line painters.
            Iterator it = this.drawList.iterator();
            while (it.hasNext()) {
                // A null id returns from the whole method; the finally block still releases the
                // lock.
                if (this.roadWidthId == null) {
                    return;
                }
                // The segments list is read as RoadWidthSegment, so any other element type throws
                // ClassCastException here.
                for (RoadWidthSegment positiveLineSegment : (ArrayList<RoadWidthSegment>) ((RouteSegmentLayer) it.next()).segments) {
                    if (Intrinsics.areEqual(positiveLineSegment.roadWidthData.getRoadWidthId(), this.roadWidthId)) {
                        // The outline is drawn first and the line after it, so the line lies on
                        // top.
                        positiveLineSegment.render(graphicContext, ((MapRenderer) env).camera, this.outlinePainter);
                        positiveLineSegment.render(graphicContext, ((MapRenderer) env).camera, this.painter);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }


    @Override
    public final void onDestroy() {
    }


    @Override
    public final void prepare(GraphicContext gc) {
        Intrinsics.checkParameterIsNotNull(gc, "graphicContext");
    }

    @Override
    public final boolean handleTap(RenderLayer event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return false;
    }

    @Override
    public final void onUnload() {
    }

    /**
     * Removing under the lock means a draw in progress finishes with its copied list.
     */
    public final void removeMultiSegment(RouteSegmentLayer multiSegment) {
        Intrinsics.checkParameterIsNotNull(multiSegment, "multiSegment");
        Lock lock = this.lock;
        lock.lock();
        try {
            this.multiSegments.remove(multiSegment);
        } finally {
            lock.unlock();
        }
    }
}
