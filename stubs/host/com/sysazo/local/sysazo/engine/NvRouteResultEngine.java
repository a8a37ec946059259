package com.sysazo.local.sysazo.engine;

import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.common.location.NTGeoLocation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the device-only native route engine's route result (NTNvRouteResult's natives), over
 * StandInRouteEngine: a route result made from the stand-in's walk route text, whose route section is a new one of
 * the asked class from the walk's start to its goal. Only the natives the navigation search's walk section calls.
 */
@Implements(NTNvRouteResult.class)
public class NvRouteResultEngine {

    @Implementation
    protected static NTNvRouteResult ndkCreateNvRouteResultFromBinary(byte[] binaryData, String section) throws ReflectiveOperationException {
        long record = StandInRouteEngine.createRoute(binaryData);
        if (record == 0) return null;
        StandInRouteEngine.Route route = StandInRouteEngine.find(record, StandInRouteEngine.Route.class);
        NTNvRouteResult result = new NTNvRouteResult(record);
        NTRouteSection routeSection = (NTRouteSection) Class.forName(section.replace('/', '.'), true, NTNvRouteResult.class.getClassLoader())
                .getDeclaredConstructor().newInstance();
        int[] start = route.points.get(0);
        int[] goal = route.points.get(route.points.size() - 1);
        routeSection.setOriginSpot(new NTRouteSpotLocation(new NTGeoLocation(start[0], start[1])));
        routeSection.setDestinationSpot(new NTRouteSpotLocation(new NTGeoLocation(goal[0], goal[1])));
        result.setRouteSection(routeSection);
        return result;
    }

    @Implementation
    protected long ndkNvRouteResultGetRoutePointer(long handle) {
        StandInRouteEngine.Route route = StandInRouteEngine.find(handle, StandInRouteEngine.Route.class);
        return route == null ? 0 : route.route;
    }

    /** The search record itself stands for the engine's route result that guidance is built over. */
    @Implementation
    protected long ndkNvRouteResultGetRouteResultPointer(long handle) {
        return StandInRouteEngine.find(handle, StandInRouteEngine.Route.class) == null ? 0 : handle;
    }

    /** A walk in the open: no floors (pairs of sub-route and link indexes where each floor starts and ends). */
    @Implementation
    protected int[] ndkNvRouteResultGetFloorSubRouteIndexes(long handle) {
        return new int[0];
    }

    @Implementation
    protected int[] ndkNvRouteResultGetFloorInLinkIndexes(long handle) {
        return new int[0];
    }

    @Implementation
    protected boolean ndkNvRouteResultDestroy(long handle) {
        StandInRouteEngine.destroyRoute(handle);
        return true;
    }
}
