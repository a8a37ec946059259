/*
 * Map layer that renders every route segment holder with every stroke painter. New painters are
 * queued in pendingSegments, and the next drawContent destroys the old painters and installs the
 * new ones with the draw's GraphicContext. segments is read under its own monitor: each draw
 * copies it into activeSegments and renders every holder while locked on that holder.
 */
package map.route.overlay;

import app.common.RenderLayer;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.map.layer2.BaseLayer;
import app.ui.RouteUiHelpers;

import java.util.ArrayList;
import java.util.LinkedList;

import render.gl.GraphicContext;

public final class RouteStrokeOverlay extends BaseLayer {

    public final LinkedList<RouteSegmentHolder> segments = new LinkedList<>();

    public final LinkedList<RouteSegmentHolder> activeSegments = new LinkedList<>();
    public LinkedList<INTNvGLStrokePainter> pendingSegments = new LinkedList<>();

    public ArrayList<INTNvGLStrokePainter> painters = new ArrayList<>();


    public RouteStrokeOverlay(MapContext map) {
        super(map);
    }

    @Override
    public synchronized void drawContent(GraphicContext graphicContext, MapContext map) {
        // Painters are swapped only on the draw path, because destroying the old ones needs the
        // current GraphicContext.
        if (!pendingSegments.isEmpty()) {
            destroyPainters(graphicContext);
            painters.addAll(RouteUiHelpers.collectStrokePainters(pendingSegments));
            pendingSegments.clear();
        }

        // Nothing is drawn, and the camera projection is left untouched, when either the painters
        // or the segments are empty.
        if (painters.isEmpty()) {
            return;
        }

        if (segments.isEmpty()) {
            return;
        }

        ((MapRenderer) map).camera.setProjectionPerspective();

        synchronized (segments) {
            activeSegments.clear();
            activeSegments.addAll(segments);

            // Painter-major order: each painter draws across all holders before the next painter
            // starts.
            for (INTNvGLStrokePainter painter : painters) {
                for (RouteSegmentHolder layer : activeSegments) {
                    NTNvProjectionCamera camera = ((MapRenderer) map).camera;
                    synchronized (layer) {
                        // Null painters are skipped per holder rather than removed from the list.
                        if (painter == null) {
                            continue;
                        }
                        layer.multiSegment.render(graphicContext, camera, painter);
                    }
                }
            }
        }
    }

    public void destroyPainters(GraphicContext graphicContext) {
        for (INTNvGLStrokePainter painter : painters) {
            painter.destroy(graphicContext);
        }
        painters.clear();
    }


    @Override
    public void onUnload() {
        // Only notifies the painters; they stay in the list and are not destroyed.
        for (INTNvGLStrokePainter painter : painters) {
            painter.onUnload();
        }
    }

    @Override
    public boolean handleTap(RenderLayer renderInfo) {
        return false;
    }

    @Override
    public void prepare(GraphicContext graphicsContext) {
    }

    @Override
    public void onDestroy() {
        // Passes a null GraphicContext, so each painter's destroy runs without a context here.
        destroyPainters(null);
    }
}
