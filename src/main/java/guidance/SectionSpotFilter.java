package guidance;

import com.sysazo.components.routesearch.search.NTRouteSection;

import navi.guidance.NavigationRoutes;

/**
 * Maps an index and section to the section itself, or to null when l_2.w holds for that index on
 * the route source, which marks the section as excluded.
 */
public final class SectionSpotFilter extends lambdas.Lambda implements functions.Function2 {
    public final NavigationRoutes $routeSource;

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int intValue = ((Number) p1).intValue();
        NTRouteSection nTRouteSection = (NTRouteSection) p2;
        // Sections whose destination has multiple entrances are left out
        if (androidx.activity.l_2.w(this.$routeSource, intValue)) {
            return null;
        }
        return nTRouteSection;
    }

    public SectionSpotFilter(NavigationRoutes navigationRoutes) {
        super(2);
        this.$routeSource = navigationRoutes;
    }
}
