/*
 * Overlay wrapper for goal-interpolation data and for unselected location routes. Both
 * constructors only forward to RouteOverlay, which asks the given data to build the layer and
 * stores it with the route ID. The two overloads just limit which data kinds are accepted.
 */
package route.paint;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.search.NTRouteSection;

/**
 * 到着地点補完および未選択ルートのオーバーレイ.
 */
public final class InterpolatedRouteOverlay extends RouteOverlay {

    public InterpolatedRouteOverlay(@NonNull Context context, @NonNull NTRouteSection routeSection, @Nullable NTNvRouteResult routeResult, @NonNull RouteData.GoalInterpolationRouteData routeData, @NonNull String routeId) {
        super(context, routeSection, routeResult, routeData, routeId);
    }

    public InterpolatedRouteOverlay(@NonNull Context context, @NonNull NTRouteSection routeSection, @Nullable NTNvRouteResult routeResult, @NonNull RouteData.UnselectedLocationsRouteData routeData, @NonNull String routeId) {
        super(context, routeSection, routeResult, routeData, routeId);
    }
}
