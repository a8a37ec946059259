package navigation3;

import guidance3.GuideSourceHolder;

import g30.c1_2;
import g30.g_2;
import g30.l1_2;

import kotlin.Unit;

import navi.guidance.LocationAvailability2;

/**
 * Contract for a navigation session: start and stop control it, while the is-queries and flows
 * report its state.
 */
public interface NavigationStateApi {
    c1_2<GuideSourceHolder> getLocationFlow();

    c1_2<Unit> getProgressFlow();

    boolean isActive();

    boolean isArrived();

    boolean isPaused();

    void stop();

    g_2<Integer> getCountFlow();

    g_2<Integer> getIndexFlow();

    g_2<Unit> getDistanceFlow();

    c1_2<LocationAvailability2> getRouteFlow();

    void start();

    l1_2<Integer> getStateFlow();
}
