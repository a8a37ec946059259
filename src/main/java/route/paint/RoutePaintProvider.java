/*
 * Builds the Rs6 route layer for a section. The provider supplies the paint selectors, and the
 * layer is created from the native route result pointer. Its vertex data range and level count are
 * set next. The selectors are handed over under the layer's lock before the priority is set.
 */
package route.paint;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6Route;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.search.NTRouteSection;

import app.route4.Rs6RouteLayer;

import java.util.List;

public interface RoutePaintProvider extends OverlayBuilder<Rs6RouteLayer> {
    List<NTNvRs6RoutePaintSelector> getPaintSelectors(Context context, NTRouteSection routeSection);

    final class RouteLayerFactory {
        public static Rs6RouteLayer createRouteLayer(RoutePaintProvider provider, Context context,
                NTRouteSection routeSection, NTNvRouteResult gradationRoute) {
            // No route result means no layer, and the provider is not asked for selectors.
            if (gradationRoute == null) {
                return null;
            }
            List<NTNvRs6RoutePaintSelector> paintSelectors = provider.getPaintSelectors(context, routeSection);
            Rs6RouteLayer layer = new Rs6RouteLayer(context, gradationRoute.getRouteResultPointer());
            // 頂点データの範囲を-15〜15に設定します
            if (!(-15.0F > layer.route.getMaxVertexData())) {
                layer.route.setMinVertexData(-15.0F);
            }
            if (!(15.0F < layer.route.getMinVertexData())) {
                layer.route.setMaxVertexData(15.0F);
            }
            // Level count equals the number of walk gradient colors, which SectionPaintSelectors
            // keys from 1 up to that same count.
            layer.route.setMaxLevel(WalkInlineColors.walkInlineColorCount);
            layer.notifyUpdate();
            ((NTNvRs6Route) layer.route).setVertexDataType(2);
            // Assignment and notification happen under the layer's monitor, so code locking the
            // same layer sees the new selectors and the update together.
            synchronized (layer) {
                layer.pendingRouteSelectors = paintSelectors;
                layer.notifyUpdate();
            }
            layer.setPriority(1);
            return layer;
        }
    }
}
