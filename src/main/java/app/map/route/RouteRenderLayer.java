/*
 * Map layer that draws the route as stroked lines. drawContent copies the renderer's camera and
 * switches it to perspective projection. Then, for each painter in list order, it refills a
 * multi-segment with every route segment and renders it, so each painter draws the whole route
 * once. Drawing and tap handling lock the layer, and onDestroy releases the camera.
 */
package app.map.route;

import android.content.Context;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.ArrayList;

import render.gl.GraphicContext;

/**
 * 経路線描画クラス.
 */
public final class RouteRenderLayer extends BaseLayer {

    public NTNvCamera camera;
    public NTNvMultiSegment multiSegment;

    public ArrayList<RouteSegment> segments;
    public ArrayList<INTNvGLStrokePainter> painters;

    public int strokeWidth;

    /**
     * コンストラクタ.
     *
     * @param context      コンテキスト.
     * @param mapRenderer マップレンダラー.
     */
    public RouteRenderLayer(Context context, MapContext mapRenderer) {
        super(mapRenderer);

        // 28 density-independent pixels converted to device pixels: at density 2.0 this is 56.
        strokeWidth = (int) (28 * context.getResources().getDisplayMetrics().density);
        camera = new NTNvCamera();

        multiSegment = new NTNvMultiSegment();

        segments = new ArrayList<>();
        painters = new ArrayList<>();
    }

    @Override
    public final synchronized void drawContent(GraphicContext gl, MapContext mapContext) {
        camera.set(((MapRenderer) mapContext).camera);
        ((MapRenderer) mapContext).camera.setProjectionPerspective();

        // The camera is updated before this check, so the projection change happens even when
        // there is no route.
        if (segments.isEmpty()) {
            return;
        }

        for (INTNvGLStrokePainter painter : painters) {
            // Cleared for each painter so segments aren't added twice, and cleared again after the
            // loop so the multi-segment is empty between frames.
            multiSegment.clear();
            for (RouteSegment segment : segments) {
                multiSegment.addSegment(segment);
            }
            multiSegment.render(gl, ((MapRenderer) mapContext).camera, painter);
        }

        multiSegment.clear();
    }

    @Override
    public final void prepare(GraphicContext gl) {

    }

    @Override
    public final synchronized boolean handleTap(RenderLayer mapItem) {
        return false;
    }

    @Override
    public final void onDestroy() {
        camera.destroy();

    }

    @Override
    public final synchronized void onUnload() {

    }

}
