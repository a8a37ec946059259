package guidance;

import com.sysazo.components.routesearch.search.NTRouteSection;

import navi.guidance.NavigationRoutes;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Maps an index and section to the section itself, or to null when l_2.w holds for that index on
 * the route source, which marks the section as excluded.
 */
public final class SectionSpotFilter extends Lambda implements Function2 {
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
