/*
 * Map layer that draws bus route lines from a replaceable data source and turns taps on those
 * lines into collision callbacks. drawContent copies the map renderer's camera, draws pendingState
 * and records it as renderedState. handleTap then hit-tests renderedState with that copied camera,
 * so hits match what was last drawn. Both methods are synchronized on the layer, so a tap never
 * reads the state fields halfway through a draw.
 */
package busroute;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import app.common.RenderLayer;
import app.geometry.Vector2;

import app.map.layer2.BaseLayer;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.map5.MapContext;
import app.map5.MapRenderer;

import java.util.Objects;

import render.gl.ColliderHolder;
import render.gl.DataSource;
import render.gl.GraphicContext;
import render.gl.LineRenderer;
import render.gl.NoOpDataSource;
import render.gl.TextAnnotation;

public final class BusRouteLayer extends BaseLayer
{

    public BusRouteLayer(Context context, MapContext mapenv)
    {
        super(mapenv);
    }

    @Override
    public final synchronized void drawContent(GraphicContext graphicscontext, MapContext mapenv)
    {
        // While the layer is disabled or pendingState is the no-op instance, nothing is drawn and
        // renderedState keeps its old value.
        if (enabled && !Objects.equals(pendingState, NoOpDataSource.INSTANCE))
        {
            camera.set(((MapRenderer)mapenv).camera);
            NTNvProjectionCamera envCamera = ((MapRenderer)mapenv).camera;
            envCamera.setProjectionPerspective();
            renderer.setDataSource(pendingState);
            renderer.draw(graphicscontext, envCamera);
            renderedState = pendingState;
        }
    }

    @Override
    public final void onDestroy()
    {
        camera.destroy();
    }

    @Override
    public final void onUnload()
    {
    }

    @Override
    public final void prepare(GraphicContext graphicscontext)
    {
    }

    @Override
    public final synchronized boolean handleTap(RenderLayer rendertouchevent)
    {
        // Taps are ignored until a real source has been drawn, and also when that source's native
        // instance handle is 0.
        if (!enabled || Objects.equals(renderedState, NoOpDataSource.INSTANCE) || renderedState.getNative().getInstance() == 0L)
            return false;
        if (rendertouchevent.order != 4)
            return false;
        RectF skyRect = camera.getSkyRect();
        Vector2 point = rendertouchevent.layer;
        if (skyRect.contains(point.x, point.y))
            return false;
        if (rendertouchevent.order != 4)
            return false;
        NTNvCamera nvCamera = camera;
        Vector2 touchPoint = rendertouchevent.layer;
        NTGeoLocation touchLocation = nvCamera.clientToWorld(touchPoint.x, touchPoint.y);
        hitTester.setDataSource(renderedState);
        PointF worldToPixelScale = camera.getWorldToPixelScale();
        // 40px search radius in world units, scaled by the fractional zoom level
        double radius = 40.0 / Math.min(worldToPixelScale.x, worldToPixelScale.y)
                * (camera.getTileZoomLevel() + 1.0F - (int)camera.getTileZoomLevel());
        // Example: a smaller pixel scale of 2.0 at tile zoom 15.5 gives 40 / 2 * (15.5 + 1 - 15) =
        // 30 world units; the zoom factor runs from 1 up to just under 2.
        TextAnnotation nearest = hitTester.collider.findNearestWithExpandLocation(touchLocation, radius);
        String text = nearest.text;
        // An annotation with null or empty text counts as a miss, and returning false leaves the
        // tap unconsumed.
        if (text == null || text.length() == 0)
            return false;
        renderedState.dispatchCollision(nearest);
        return true;
    }


    public DataSource pendingState;

    /**
     * Both sources start as the no-op instance, and nothing in this class assigns pendingState
     * later, so its users must set it before anything draws.
     */
    public DataSource renderedState = pendingState = NoOpDataSource.INSTANCE;

    public final LineRenderer renderer = new LineRenderer();

    public final ColliderHolder hitTester = new ColliderHolder();

    public final NTNvProjectionCamera camera = new NTNvProjectionCamera();
}
