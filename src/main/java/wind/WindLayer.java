package wind;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.common.RenderLayer;

import app.map.constant.WindLevel;
import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

/**
 * Draws the wind overlay: the speed grid first, then the direction arrows on top. Both renderers
 * are owned by this layer for its whole life; NTWindblowManager feeds them loaders and settings
 * while holding this layer's lock.
 */
public final class WindLayer extends BaseLayer {
    public final WindSpeedRenderer speedRenderer = new WindSpeedRenderer();
    public final WindArrowRenderer arrowRenderer = new WindArrowRenderer();
    public final Context context;

    public WindLayer(Context context, MapContext mapContext) {
        super(mapContext);
        this.context = context;
        speedRenderer.setDensity(context.getResources().getDisplayMetrics().density);
    }

    public final synchronized void setSpeedMeshLoader(INTNvMeshLoader loader) {
        speedRenderer.setMeshLoader(loader);
    }

    public final synchronized void setArrowMeshLoader(INTNvMeshLoader loader) {
        arrowRenderer.setMeshLoader(loader);
    }

    /**
     * Sets the arrow image drawn for a wind level; a null resource id draws no arrow there.
     */
    public final synchronized void setLevelValue(WindLevel level, Integer resourceId) {
        Bitmap bitmap = resourceId == null ? null : BitmapFactory.decodeResource(context.getResources(), resourceId);
        arrowRenderer.setTexture(level.gridValue, bitmap);
    }

    public final synchronized void clearCaches() {
        speedRenderer.clearDataCache();
        arrowRenderer.clearDataCache();
    }

    @Override
    public final void prepare(GraphicContext gc) {

    }

    @Override
    public final synchronized void drawContent(GraphicContext gc, MapContext mapContext) {
        NTNvProjectionCamera camera = ((MapRenderer) mapContext).camera;
        boolean speedRedraw = speedRenderer.draw(gc, camera, false);
        boolean arrowRedraw = arrowRenderer.draw(gc, camera, true);
        // A true result from either renderer asks for another frame.
        if (speedRedraw || arrowRedraw) {
            requestRedraw();
        }
    }

    @Override
    public final boolean handleTap(RenderLayer layer) {
        return false;
    }

    @Override
    public final void onDestroy() {
        speedRenderer.destroy();
        arrowRenderer.destroy();
    }

    @Override
    public final void onUnload() {

    }
}
