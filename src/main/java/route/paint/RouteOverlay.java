/*
 * Pairs a route ID with the map layer built from a RouteData, and picks a concrete overlay class
 * for each data kind. The constructor builds the layer at once by calling the data's createOverlay
 * and casting the result to T. As a result, overlay is null whenever the data cannot draw the
 * section. OverlayFactory is the entry point and reads the section and result from a
 * NavigationRoute.
 */
package route.paint;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.search.NTRouteSection;

import app.route4.RouteLayer;

import kotlin.NoWhenBranchMatchedException;

import navi.guidance.NavigationRoute;

/**
 * ルートのオーバーレイ.
 */
public abstract class RouteOverlay<T extends RouteLayer> {

    public static final OverlayFactory Companion = new OverlayFactory();

    /**
     * Layer built once in the constructor; null when the data returned no layer.
     */
    public final T overlay;

    @NonNull
    public final String routeId;

    public RouteOverlay(Context context, NTRouteSection routeSection, NTNvRouteResult routeResult, RouteData routeData, String routeId) {
        this.routeId = routeId;
        this.overlay = (T) routeData.createOverlay(context, routeSection, routeResult);
    }

    /**
     * {@link RouteOverlay}のファクトリ.
     *
     * {@link RouteData}の種別に沿ってオーバーレイを生成する.
     */
    public static final class OverlayFactory {

        /**
         * Never returns null itself, though the returned overlay's layer may be null.
         */
        @NonNull
        public final RouteOverlay<RouteLayer> create(@NonNull Context context, @NonNull NavigationRoute navigationRoute, @NonNull RouteData<? extends RouteLayer> routeData, @NonNull String routeId) {
            RouteOverlay standardRouteLayer;
            NTRouteSection routeSection = navigationRoute.routeSection;
            NTNvRouteResult routeResult = navigationRoute.routeResult;
            // Dispatches on the concrete data kind; the order of checks does not matter because
            // the kinds are distinct final classes.
            if (routeData instanceof RouteData.SelectedLocationsRouteData) {
                standardRouteLayer = new StandardRouteLayer(context, routeSection, routeResult, (RouteData.SelectedLocationsRouteData) routeData, routeId);
            } else if (routeData instanceof RouteData.UnselectedLocationsRouteData) {
                standardRouteLayer = new InterpolatedRouteOverlay(context, routeSection, routeResult, (RouteData.UnselectedLocationsRouteData) routeData, routeId);
            } else if (routeData instanceof RouteData.DepartureInterpolationRouteData) {
                standardRouteLayer = new SectionRouteLayer(context, routeSection, routeResult, (RouteData.DepartureInterpolationRouteData) routeData, routeId);
            } else if (routeData instanceof RouteData.GoalInterpolationRouteData) {
                standardRouteLayer = new InterpolatedRouteOverlay(context, routeSection, routeResult, (RouteData.GoalInterpolationRouteData) routeData, routeId);
            } else if (routeData instanceof RouteData.SelectedRs6RouteData) {
                standardRouteLayer = new GradualRouteLayer(context, routeSection, routeResult, (RouteData.SelectedRs6RouteData) routeData, routeId);
            } else if (!(routeData instanceof RouteData.UnselectedRs6RouteData)) {
                throw new NoWhenBranchMatchedException();
            } else {
                standardRouteLayer = new SectionRouteLayer(context, routeSection, routeResult, (RouteData.UnselectedRs6RouteData) routeData, routeId);
            }
            return standardRouteLayer;
        }
    }
}
