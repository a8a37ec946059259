/*
 * Pairs each navigation route with its route result while keeping its position. invoke takes an
 * index and a NavigationRoute, looks the route's section up in the NavigationRoutes given at
 * construction, and yields IndexedValue(index, Pair(route, result)) or null. The non-null output
 * has the input shape RouteMarkerBuilder reads.
 */
package guidance;

import com.sysazo.components.routesearch.route.NTNvRouteResult;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import kotlin.collections.IndexedValue;

import navi.guidance.NavigationRoute;
import navi.guidance.NavigationRoutes;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouteIndexer extends Lambda implements Function2 {
    public final NavigationRoutes $routeSource;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object route) {
        Pair pair;
        int intValue = ((Number) index).intValue();
        NavigationRoute navigationRoute = (NavigationRoute) route;
        Intrinsics.checkNotNullParameter(navigationRoute, "navigationRoute");
        NavigationRoute findBySection = this.$routeSource.findBySection(navigationRoute.routeSection);
        // Null when no route matches the section or the match has no routeResult. E.g. index 2
        // with result R gives IndexedValue(2, Pair(route, R)). The pair keeps the passed route,
        // while the result comes from the looked-up one.
        if (findBySection != null && findBySection.routeResult != null) {
            NTNvRouteResult nTNvRouteResult = findBySection.routeResult;
            pair = new Pair(navigationRoute, nTNvRouteResult);
        } else {
            pair = null;
        }
        if (pair != null) {
            return new IndexedValue(intValue, pair);
        }
        return null;
    }

    public NavigationRouteIndexer(NavigationRoutes navigationRoutes) {
        super(2);
        this.$routeSource = navigationRoutes;
    }
}
