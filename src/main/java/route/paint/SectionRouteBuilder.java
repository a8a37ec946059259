/*
 * Builds public-transport section layers from GeoJSON route results. Implementers only supply
 * paint creators for a section. The helper checks the input types, gathers every coordinate of the
 * result into one list and attaches those creators to a LocationRouteLayer.
 */
package route.paint;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;
import com.sysazo.components.routesearch.route.GeoJsonRouteResult;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.PublicTransportSection;

import app.route4.LocationRouteLayer;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * ルートセクションからペイントを生成してオーバーレイを作るコンポーネント.
 */
public interface SectionRouteBuilder extends OverlayBuilder<LocationRouteLayer> {

    @NonNull
    List<NTNvRoutePaintCreator> buildPaintCreators(@NonNull Context context, @NonNull PublicTransportSection routeSection);

    /**
     * {@link SectionRouteBuilder}の補助関数群.
     */
    final class SectionRouteBuilderHelper {

        private SectionRouteBuilderHelper() {
            // インスタンスの生成を抑止するための非公開コンストラクタ.
        }

        @Nullable
        public static LocationRouteLayer buildOverlay(@NonNull SectionRouteBuilder builder, @NonNull Context context, @NonNull NTRouteSection routeSection, @Nullable NTNvRouteResult routeResult) {
            // Non-transit sections yield null before any paint creators are made.
            if (!(routeSection instanceof PublicTransportSection)) {
                return null;
            }
            // Creators are built before the result type is checked, so they are made even when a
            // non-GeoJSON or null result then leads to null.
            List<NTNvRoutePaintCreator> paintCreators = builder.buildPaintCreators(context, (PublicTransportSection) routeSection);
            if (!(routeResult instanceof GeoJsonRouteResult)) {
                return null;
            }
            GeoJsonRouteResult geoJsonRouteResult = (GeoJsonRouteResult) routeResult;
            // flatten joins the location lists in order into one polyline; for example, lists [[a,
            // b], [c]] give [a, b, c].
            LocationRouteLayer overlay = new LocationRouteLayer(context, CollectionsKt.flatten(geoJsonRouteResult.getLocationLists()), paintCreators);
            // Priority 1, compared with 0 for the interpolation links in RouteData.
            overlay.setPriority(1);
            return overlay;
        }
    }
}
