/*
 * Declares navigation state: shared flows of guide sources, Unit progress signals and
 * LocationProviderAvailability values, plain flows of counts, indices and Unit distance signals,
 * an int StateFlow, three status flags, and start and stop.
 */
package navigation3;

import guidance3.GuideSourceHolder;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;

import navi.guidance.LocationProviderAvailability;

public interface NavigationStateApi {
    SharedFlow<GuideSourceHolder> getLocationFlow();

    SharedFlow<Unit> getProgressFlow();

    boolean isActive();

    boolean isArrived();

    boolean isPaused();

    void stop();

    Flow<Integer> getCountFlow();

    Flow<Integer> getIndexFlow();

    Flow<Unit> getDistanceFlow();

    SharedFlow<LocationProviderAvailability> getRouteFlow();

    void start();

    StateFlow<Integer> getStateFlow();
}
