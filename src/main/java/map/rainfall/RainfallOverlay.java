/*
 * Map layer that draws rain-cloud data through a native rainfall renderer. The renderer is created
 * with the display density, drawn on each frame with the map camera and destroyed together with
 * the layer.
 */
package map.rainfall;

import android.content.Context;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.gl.rainfall.NTNvRainfallRenderer;

import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

/**
 * 雨雲レイヤー
 */
public final class RainfallOverlay extends BaseLayer {

    public NTNvRainfallRenderer renderer;

    /**
     * コンストラクタ
     */
    public RainfallOverlay(Context context, MapContext map) {
        super(map);

        renderer = new NTNvRainfallRenderer();
        float density = context.getResources().getDisplayMetrics().density;
        renderer.setDensity(density);
    }

    /**
     * Synchronized with setColor, so a color change never runs in the middle of a draw.
     */
    @Override
    public synchronized void drawContent(GraphicContext graphicContext, MapContext map) {
        // Requires map to be a MapRenderer, because its camera is read from that class. While the
        // renderer reports more to draw, another frame is requested.
        boolean hasMore = renderer.draw(graphicContext, ((MapRenderer) map).camera, false);
        if (hasMore) {
            requestRedraw();
        }
    }

    @Override
    public boolean handleTap(RenderLayer renderInfo) {
        // Taps are never consumed by this layer.
        return false;
    }

    @Override
    public void prepare(GraphicContext graphicsContext) {
    }

    @Override
    public void onDestroy() {
        renderer.destroy();
    }

    @Override
    public void onUnload() {
        // do nothing
    }

    /**
     * カラー設定
     */
    public synchronized void setColor(int code, int alpha, int red, int green, int blue) {
        renderer.setColor(code, alpha, red, green, blue);
    }
}
