/*
 * Draws congestion lines from a data source and turns map taps into a collision on the nearest
 * line annotation. currentData is what gets drawn. After each draw it is copied to pendingData, so
 * taps are resolved against the data last rendered. While either field is the no-op source,
 * nothing is drawn or hit-tested. drawContent and handleTap share the instance lock, and taps use
 * a private copy of the camera taken at draw time.
 */
package app.render.traffic;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import app.common.RenderLayer;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIDataSource;

import app.map5.MapContext;
import app.map5.MapRenderer;

import app.map.layer2.BaseLayer;

import kotlin.jvm.internal.Intrinsics;

import render.gl.ColliderHolder;
import render.gl.DataSource;
import render.gl.GraphicContext;
import render.gl.LineRenderer;
import render.gl.NoOpDataSource;
import render.gl.TextAnnotation;

public final class TrafficTouchLayer extends BaseLayer
{
    public final LineRenderer renderer;
    public final ColliderHolder finder;
    public final NTNvProjectionCamera camera;
    public DataSource currentData;
    public DataSource pendingData;

    public TrafficTouchLayer(Context context, MapContext code)
    {
        super(code);
        this.currentData = NoOpDataSource.INSTANCE;
        this.pendingData = this.currentData;
        this.renderer = new LineRenderer();
        this.finder = new ColliderHolder();
        this.camera = new NTNvProjectionCamera();
    }

    @Override
    public final void prepare(GraphicContext context)
    {
    }

    @Override
    public final synchronized void drawContent(GraphicContext context, MapContext env)
    {
        if (!this.enabled)
        {
            return;
        }
        // Nothing is drawn while the layer holds the no-op source, which is the starting value of
        // both data fields.
        if (Intrinsics.areEqual(currentData, NoOpDataSource.INSTANCE))
        {
            return;
        }
        // The camera is copied before the renderer's camera is switched to perspective, so the
        // copy keeps that earlier projection for tap handling.
        this.camera.set(((MapRenderer)env).camera);
        NTNvProjectionCamera camera = ((MapRenderer)env).camera;
        camera.setProjectionPerspective();
        this.renderer.setDataSource(this.currentData);
        this.renderer.draw(context, camera);
        // Publishing only after a draw keeps tap hit-testing tied to data that is actually on
        // screen.
        this.pendingData = this.currentData;
    }

    @Override
    public final void onUnload()
    {
    }

    @Override
    public final void onDestroy()
    {
        this.camera.destroy();
    }

    @Override
    public final synchronized boolean handleTap(RenderLayer event)
    {
        if (!this.enabled)
        {
            return false;
        }
        if (Intrinsics.areEqual(this.pendingData, NoOpDataSource.INSTANCE))
        {
            return false;
        }
        DataSource pendingData = this.pendingData;
        if (pendingData != null)
        {
            NativeIDataSource ds = pendingData.getNative();
            // A native source whose instance handle is 0 is treated as having nothing to hit-test.
            if (ds != null && ds.getInstance() == 0)
            {
                return false;
            }
        }
        // Only events whose order is 4 are handled. Any other event is left for other layers by
        // returning false.
        if (event.order != 4)
        {
            return false;
        }
        // Taps inside the sky area of the cached camera are ignored.
        RectF rectF = this.camera.getSkyRect();
        PointF p = event.layer;
        if (rectF.contains(p.x, p.y))
        {
            return false;
        }

        NTGeoLocation touchLoc = this.camera.clientToWorld(event.layer.x, event.layer.y);
        DataSource dsource = this.pendingData;
        if (dsource != null)
        {
            this.finder.setDataSource(dsource);
        }
        PointF ptf = this.camera.getWorldToPixelScale();
        // The search radius is 40 divided by the smaller world-to-pixel scale, grown by the
        // fractional zoom. For example, scale 2 gives 20, and at zoom 14.25 the factor 1.25 makes
        // it 25.
        double c_step = ((double) 40) / java.lang.Math.min(ptf.x, ptf.y);
        TextAnnotation result = this.finder.collider.findNearestWithExpandLocation(touchLoc,
                c_step * (this.camera.getTileZoomLevel() + 1f - ((int) this.camera.getTileZoomLevel())));
        String text = result.text;
        // A result with null or empty text counts as no hit, and the tap is not consumed.
        if ((text != null && text.length() == 0) || text == null)
        {
            return false;
        }
        dsource = this.pendingData;
        if (dsource != null)
        {
            // The hit is sent back through the data source, and returning true marks the tap as
            // consumed.
            dsource.dispatchCollision(result);
        }
        return true;
    }
}
