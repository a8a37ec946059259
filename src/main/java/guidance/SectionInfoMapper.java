/*
 * Looks up the navigation route for a route section in the captured NavigationRoutes. It returns
 * that route's guidance result, or null when findBySection finds no route.
 */
package guidance;

import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.search.NTRouteSection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navi.guidance.NavigationRoute;
import navi.guidance.NavigationRoutes;

public final class SectionInfoMapper extends Lambda<NTNvGuidanceResult> implements Function1<NTRouteSection, NTNvGuidanceResult> {
    public final NavigationRoutes $resolver;

    public SectionInfoMapper(NavigationRoutes navigationRoutes) {
        super(1);
        this.$resolver = navigationRoutes;
    }

    @Override // kotlin.jvm.functions.Function1
    public final NTNvGuidanceResult invoke(NTRouteSection nTRouteSection) {
        Intrinsics.checkNotNullParameter(nTRouteSection, "it");
        NavigationRoute findBySection = this.$resolver.findBySection(nTRouteSection);
        if (findBySection != null) {
            // The guidance result field may be null, and it is then returned as is, giving the
            // same result as a missing route.
            return findBySection.guidanceResult;
        }
        return null;
    }
}
