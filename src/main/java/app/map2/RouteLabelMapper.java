package app.map2;

import app.core.ConstantMappers;
import navi.guidance.NavigationRoute;

/**
 * Builds an "origin-destination" label for each route, used in the crash log from focusRegion.
 */
public final class RouteLabelMapper extends t20.k_2 implements s20.l_2 {
    public static final RouteLabelMapper INSTANCE = new RouteLabelMapper();

    public RouteLabelMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        NavigationRoute navigationRoute = (NavigationRoute) o;
        d30.d0_2.S(navigationRoute, "it");
        return ConstantMappers.concatThree(navigationRoute.routeSection.getOriginSpot().name, "-", navigationRoute.routeSection.getDestinationSpot().name);
    }
}
