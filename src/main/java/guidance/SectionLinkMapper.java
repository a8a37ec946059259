/*
 * Replaces the section in an indexed route section with the GuidanceRoute of its matching
 * navigation route, keeping the index. It gives null when findBySection finds no route or the
 * route has no GuidanceRoute.
 */
package guidance;

import com.sysazo.components.routesearch.search.NTRouteSection;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navi.guidance.NavigationRoute;
import navi.guidance.NavigationRoutes;
import app.route.search.GuidanceRoute;

public final class SectionLinkMapper extends Lambda<IndexedValue<GuidanceRoute>> implements Function1<IndexedValue<NTRouteSection>, IndexedValue<GuidanceRoute>> {
    public final NavigationRoutes $resolver;

    public SectionLinkMapper(NavigationRoutes navigationRoutes) {
        super(1);
        this.$resolver = navigationRoutes;
    }

    @Override // kotlin.jvm.functions.Function1
    public final IndexedValue<GuidanceRoute> invoke(IndexedValue<NTRouteSection> indexedValue) {
        Intrinsics.checkNotNullParameter(indexedValue, "<name for destructuring parameter 0>");
        // The index passes through unchanged, so it still names the section's position in the
        // incoming sequence.
        int component1 = indexedValue.component1();
        NTRouteSection component2 = indexedValue.component2();
        NavigationRoute findBySection = this.$resolver.findBySection(component2);
        GuidanceRoute guidanceRoute = findBySection != null ? findBySection.guidanceRoute : null;
        if (guidanceRoute != null) {
            return new IndexedValue<>(component1, guidanceRoute);
        }
        return null;
    }
}
