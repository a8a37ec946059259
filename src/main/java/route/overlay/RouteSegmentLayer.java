/*
 * Draws route segments on the map in two passes, ordinary roads and then express roads, under the
 * layer's own lock. For each pass, drawType gathers that road type's holder from every SegmentMap
 * into the reused visibleSegments list. It then works out a scale value from the zoom fraction and
 * that type's scale and base. drawSegments renders every holder with every painter for the type,
 * and the list is cleared afterwards.
 */
package route.overlay;

import app.common.RenderLayer;

import app.map.constant.RoadType2;

import app.map.layer2.BaseLayer;

import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import render.gl.GraphicContext;

public final class RouteSegmentLayer extends BaseLayer {
    public final HashSet<SegmentMap> segmentMaps;
    /**
     * When null, both road types are drawn; otherwise only the matching pass runs.
     */
    public RoadType2 roadTypeFilter;
    /**
     * Per-type factor and offset applied to the zoom fraction in drawType.
     */
    public float expressScale;
    public float expressBase;
    public float ordinaryScale;
    public float ordinaryBase;
    public ArrayList<INTNvGLStrokePainter> ordinarySegments;
    public ArrayList<INTNvGLStrokePainter> expressSegments;
    /**
     * Scratch list filled and cleared inside each drawType call; the synchronized methods stop two
     * passes from sharing it at once.
     */
    public ArrayList<SegmentHolder> visibleSegments;

    public RouteSegmentLayer(MapContext context) {
        super(context);
        this.segmentMaps = new HashSet();
        this.ordinarySegments = new ArrayList();
        this.expressSegments = new ArrayList();
        this.visibleSegments = new ArrayList();
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void prepare(GraphicContext graphicsContext) {
    }

    @Override
    public final void drawContent(GraphicContext graphicsContext, MapContext euclidMetalContext) {
        MapRenderer renderContext = (MapRenderer) euclidMetalContext;
        RoadType2 roadType = RoadType2.ORDINARY;

        synchronized (this) {
            NTNvProjectionCamera camera = renderContext.camera;
            // The camera is switched to perspective projection before either pass renders.
            camera.setProjectionPerspective();
            if (roadTypeFilter == null || roadTypeFilter == roadType) {
                drawType(graphicsContext, camera, roadType);
            }

            RoadType2 expressType = RoadType2.EXPRESS;
            if (roadTypeFilter == null || roadTypeFilter == expressType) {
                drawType(graphicsContext, camera, expressType);
            }
        }
    }

    public final synchronized void drawType(GraphicContext graphicsContext, NTNvProjectionCamera camera, RoadType2 roadType) {
        Iterator<SegmentMap> iterator = segmentMaps.iterator();

        while(iterator.hasNext()) {
            SegmentMap segmentMap = iterator.next();
            SegmentHolder holder = segmentMap.segmentsByType.get(roadType);
            if (holder != null) {
                visibleSegments.add(holder);
            }
        }

        // stroke width grows with the fractional part of the zoom level
        float zoomLevel = camera.getTileZoomLevel();
        int zoomLevelInt = (int)zoomLevel;
        float fraction = zoomLevel - zoomLevelInt;
        List<INTNvGLStrokePainter> painters;
        float scale;
        float base;
        if (roadType == RoadType2.EXPRESS) {
            painters = expressSegments;
            scale = expressScale;
            base = expressBase;
        } else {
            painters = ordinarySegments;
            scale = ordinaryScale;
            base = ordinaryBase;
        }

        // Example: zoom 14.25 with scale 4 and base 2 gives 0.25 × 4 + 2 = 3.0; at any whole zoom
        // level the value equals base.
        drawSegments(graphicsContext, camera, visibleSegments, painters, fraction * scale + base);
        visibleSegments.clear();
    }

    @Override
    public final boolean handleTap(RenderLayer kakuLocalRenderer) {
        // Taps are never consumed by this layer.
        return false;
    }

    /**
     * Returns false without drawing when there are no painters or no segments; otherwise renders
     * each segment once per painter, painter by painter, and returns true. Null holders and null
     * painters are skipped.
     */
    public final boolean drawSegments(GraphicContext graphicsContext, NTNvProjectionCamera camera, List<SegmentHolder> segments, List<INTNvGLStrokePainter> painters, float zoomScale) {
        if (painters != null && !painters.isEmpty()) {
            if (segments.isEmpty()) {
                return false;
            } else {
                for (INTNvGLStrokePainter painter : painters) {
                    for (SegmentHolder holder : segments) {
                        if (holder != null) {
                            synchronized(holder) {
                                if (painter == null) {
                                    continue;
                                }

                                NTNvMultiSegment segment = holder.segment;
                                segment.render(graphicsContext, camera, painter, zoomScale);
                            }
                        }
                    }
                }
                return true;
            }
        } else {
            return false;
        }
    }
}
