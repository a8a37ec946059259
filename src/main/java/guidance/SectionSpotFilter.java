package guidance;

import com.sysazo.components.routesearch.search.NTRouteSection;

import navi.guidance.NavigationRoutes;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Maps an index and section to the section itself, or to null when the index is the last section of
 * the route source, whose destination is marked separately.
 */
public final class SectionSpotFilter extends Lambda implements Function2 {
    public final NavigationRoutes $routeSource;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object section) {
        int intValue = ((Number) index).intValue();
        NTRouteSection nTRouteSection = (NTRouteSection) section;
        // The last section is left out
        if (intValue == this.$routeSource.sections.size() - 1) {
            return null;
        }
        return nTRouteSection;
    }

    public SectionSpotFilter(NavigationRoutes navigationRoutes) {
        super(2);
        this.$routeSource = navigationRoutes;
    }
}
