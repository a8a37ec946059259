/*
 * Route segment that wraps one native multi-segment, along with the line style used as a key into
 * RouteOverlay's painter maps. RouteOverlay draws it once with the border painter and once with
 * the fill painter. It also reads the segments list for the road width highlight pass.
 */
package map.route;

import android.content.Context;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.map3.render.manager.roadwidth.tool.NTRoadWidthLineStyle;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import render.gl.GraphicContext;

public final class RouteSegmentLayer {
    public final NTNvMultiSegment segment;
    /**
     * Read by RouteOverlay as RoadWidthSegment elements.
     */
    public final ArrayList segments;
    /**
     * Key into RouteOverlay's fill and border painter maps.
     */
    public NTRoadWidthLineStyle lineStyle;

    public RouteSegmentLayer(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "mContext");
        this.segment = new NTNvMultiSegment();
        this.segments = new ArrayList();
        NTRoadWidthLineStyle lineStyle = new NTRoadWidthLineStyle(context);

        this.lineStyle = lineStyle;
    }

    /**
     * Synchronized so one segment is not drawn by two threads at once. The floor argument must not
     * be null.
     */
    public final synchronized void render(GraphicContext gc, NTNvProjectionCamera camera, NTFloorData fl, INTNvGLStrokePainter painter) {
        Intrinsics.checkParameterIsNotNull(gc, "graphicContext");

        // Indoor floors are not drawn.
        if (fl.isIndoor()) {
            return;
        }
        this.segment.render(gc, camera, painter);
    }
}
