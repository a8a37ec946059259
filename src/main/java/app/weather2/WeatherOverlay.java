/*
 * Map layer backed by a grid weather renderer: it sizes the renderer for the display density, asks
 * for another frame while the renderer wants one, and takes colors per weather code.
 */
package app.weather2;

import android.content.Context;
import android.graphics.Color;

import app.common.RenderLayer;

import app.map.constant.WeatherCode;

import app.map.layer2.BaseLayer;

import app.map5.MapRenderer;
import app.map5.MapContext;

import com.sysazo.components.map3.render.ndk.gl.gridweather.NTNvGridWeatherRenderer;

import java.util.Map;

import render.gl.GraphicContext;

/**
 *  天気の点描を描画するレイヤー
 */
public final class WeatherOverlay extends BaseLayer {

	public NTNvGridWeatherRenderer renderer;

	public WeatherOverlay(Context context, MapContext mc) {
		super(mc);
		renderer = new NTNvGridWeatherRenderer();
		renderer.setDensity(context.getResources().getDisplayMetrics().density);
	}

	@Override public final void prepare(GraphicContext gc) {
	}

	@Override public final synchronized void drawContent(GraphicContext gc, MapContext mc) {
		// The cast requires a MapRenderer. A true result from draw asks for another frame.
		if(renderer.draw(gc, ((MapRenderer) mc).camera, false)) {
			requestRedraw();
		}
	}

	@Override public final void onUnload() {
	}

	@Override public final void onDestroy() {
		renderer.destroy();
	}

	/**
	 * Splits each packed ARGB int into channels, e.g. 0x80FF0000 gives alpha 128, red 255, green 0
	 * and blue 0. It shares the layer lock with drawContent, so colors never change mid-draw.
	 */
	public final synchronized void setColors(Map<WeatherCode, Integer> colors) {
		for (Map.Entry<WeatherCode, Integer> e : colors.entrySet()) {
			final int color = e.getValue();
			renderer.setColor(e.getKey().code, Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
		}
	}

	/**
	 * Always reports a tap as unhandled.
	 */
	@Override public final boolean handleTap(RenderLayer rl) {
		return false;
	}

}
