/*
 * Maps an NTRouteSection to the route result of the matching route in the NavigationRoutes given
 * at construction. The result is null both when no route matches and when the match has no
 * routeResult, so callers cannot tell the two cases apart.
 */
package guidance;

import com.sysazo.components.routesearch.search.NTRouteSection;

import navi.guidance.NavigationRoute;
import navi.guidance.NavigationRoutes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionLookupMapper extends Lambda implements Function1 {
    public final NavigationRoutes $routeSource;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object section) {
        NTRouteSection nTRouteSection = (NTRouteSection) section;
        NavigationRoute findBySection = this.$routeSource.findBySection(nTRouteSection);
        if (findBySection != null) {
            return findBySection.routeResult;
        }
        return null;
    }

    public SectionLookupMapper(NavigationRoutes navigationRoutes) {
        super(1);
        this.$routeSource = navigationRoutes;
    }
}
