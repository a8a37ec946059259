/*
 * Reduces an index and a NavigationRoute to IndexedValue(index, Pair(search parameter, route
 * section)) and drops the rest of the route. MoveSectionFilter tests this shape and
 * RouteSectionFlattener expands it. INSTANCE is shared because the mapper holds no state.
 */
package guidance;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import kotlin.collections.IndexedValue;

import navi.guidance.NavigationRoute;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SectionPairMapper extends Lambda implements Function2 {
    public static final SectionPairMapper INSTANCE = new SectionPairMapper();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object route) {
        int intValue = ((Number) index).intValue();
        NavigationRoute navigationRoute = (NavigationRoute) route;
        Intrinsics.checkNotNullParameter(navigationRoute, "section");
        return new IndexedValue(intValue, new Pair(navigationRoute.navigationRouteSummary.routeSectionParameter, navigationRoute.routeSection));
    }

    public SectionPairMapper() {
        super(2);
    }
}
