/*
 * Draws traffic line data through a LineRenderer and does nothing while the layer is disabled or
 * the data source is still NoOpDataSource. Each draw sets perspective projection and hands the
 * current data source to the line renderer, so a newly assigned source is used on the next frame.
 */
package trafficinfo;

import app.common.RenderLayer;
import app.map.layer2.BaseLayer;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import kotlin.jvm.internal.Intrinsics;

import render.gl.DataSource;
import render.gl.GraphicContext;
import render.gl.LineRenderer;
import render.gl.NoOpDataSource;

public final class TrafficFineRenderer extends BaseLayer {
    public DataSource dataSource = NoOpDataSource.INSTANCE;
    public final LineRenderer lineRenderer;

    @Override
    public final synchronized void drawContent(GraphicContext gl, MapContext env) {
        Intrinsics.checkNotNullParameter(gl, "graphicContext");
        Intrinsics.checkNotNullParameter(env, "env");
        if (this.enabled && !Intrinsics.areEqual(this.dataSource, NoOpDataSource.INSTANCE)) {
            NTNvProjectionCamera camera = ((MapRenderer) env).camera;
            Intrinsics.checkNotNullExpressionValue(camera, "env.camera");
            camera.setProjectionPerspective();
            this.lineRenderer.setDataSource(this.dataSource);
            this.lineRenderer.draw(gl, camera);
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the line renderer's native side.
        this.lineRenderer.nativeRenderer.destroy();
    }

    @Override
    public final boolean handleTap(RenderLayer event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void prepare(GraphicContext glgc) {
    }

    public TrafficFineRenderer(MapContext env) {
        super(env);
        Intrinsics.checkNotNullParameter(env, "env");
        this.lineRenderer = new LineRenderer();
    }
}
