/*
 * A single shared, stateless function that labels a NavigationRoute. It passes the origin spot's
 * sourceName, a hyphen and the destination spot's sourceName to ConstantMappers.concatThree.
 * focusRegion uses it in its empty-locations report.
 */
package app.map2;

import app.core.ConstantMappers;
import navi.guidance.NavigationRoute;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteLabelMapper extends Lambda implements Function1 {
    public static final RouteLabelMapper INSTANCE = new RouteLabelMapper();

    public RouteLabelMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        NavigationRoute navigationRoute = (NavigationRoute) o;
        Intrinsics.checkNotNullParameter(navigationRoute, "it");
        return ConstantMappers.concatThree(navigationRoute.routeSection.getOriginSpot().sourceName, "-", navigationRoute.routeSection.getDestinationSpot().sourceName);
    }
}
