/*
 * Map layer that renders every typhoon overlay whose timeRange equals the layer's current range.
 * drawContent makes two passes over the shared list: first the typhoon geometry, then the icons,
 * titles and date labels, so the markers lie above the shapes. Both passes run under the list's
 * lock.
 */
package map.typhoon;

import com.sysazo.components.map3.render.ndk.gl.typhoon.NTNvGLTyphoon;

import java.util.List;

import app.map.constant.ForecastRange;

import render.gl.GraphicContext;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import app.common.RenderLayer;
import java.util.Collections;
import java.util.LinkedList;

public final class TyphoonLayer extends BaseLayer {
    public final List<TyphoonOverlay> typhoons;
    public ForecastRange timeRange;

    public TyphoonLayer(MapContext context) {
        super(context);
        // Iterating a synchronized list still requires holding its lock, which drawContent does
        // for both loops.
        this.typhoons = Collections.synchronizedList(new LinkedList<>());
        this.timeRange = ForecastRange.THREE_DAYS;
    }

    @Override
    public final void drawContent(GraphicContext gc, MapContext ctx) {
        NTNvProjectionCamera camera = ((MapRenderer) ctx).camera;
        synchronized (typhoons) {
            for (TyphoonOverlay t : typhoons) {
                // Overlays for another forecast range stay in the list but are skipped, so
                // changing timeRange shows them on the next draw.
                if(!t.timeRange.equals(this.timeRange)) {
                    continue;
                }
                NTNvGLTyphoon typhoon = t.typhoon;
                if (typhoon == null) {
                    continue;
                }
                typhoon.render(gc, camera);
            }

            // アイコンとラベルは台風の上に描く
            for (TyphoonOverlay t : typhoons) {
                // Same filter as the first pass, so markers appear only together with their
                // typhoon.
                if(!t.timeRange.equals(this.timeRange) || t.typhoon == null) {
                    continue;
                }

                if (null != t.forecastIcon)
                    t.forecastIcon.draw(gc, camera);
                if (null != t.titleMarker)
                    t.titleMarker.draw(gc, camera);
                // labels holds only TextMarker.
                for (TextMarker label : t.labels) {
                    label.draw(gc, camera);
                }
            }
        }
    }

    @Override
    public final void prepare(GraphicContext gc) { } // noop

    @Override
    public final boolean handleTap(RenderLayer layer) { return false; }

    @Override
    public final void onDestroy() { } // noop

    @Override
    public final void onUnload() { } // noop
}
