/*
 * Implements NavigationStateApi by combining a Libra service holder with a map-layer location
 * source. Most flow getters return the source's flows as they are. The boolean queries read the
 * positioning handler from the current Libra context, and start and stop post actions to the
 * service.
 */
package app.navigation3;

import app.guidance.action.SessionStartAction;
import app.guidance.action.ToggleOffAction;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import navi.guidance.LocationProviderAvailability;

import guidance3.GuideSourceHolder;


import app.positioning.libra.LibraServiceHolder;

import app.maplayer.location.MapLayerLocationSource;

import navigation3.NavigationStateApi;
import kotlin.Unit;

public final class RouteSearchAdapter implements NavigationStateApi {
    public final LibraServiceHolder libraHolder;
    public final MapLayerLocationSource routeSearchFlows;

    public RouteSearchAdapter(LibraServiceHolder holder, MapLayerLocationSource flows) {
        this.libraHolder = holder;
        this.routeSearchFlows = flows;
    }

    @Override
    public SharedFlow<Unit> getProgressFlow() {
        return this.routeSearchFlows.trackingStopFlow;
    }

    @Override
    public Flow<Unit> getDistanceFlow() {
        // Each call wraps the event queue in a new receiving flow.
        return FlowKt.receiveAsFlow(this.routeSearchFlows.eventQueue);
    }

    @Override
    public Flow<Integer> getCountFlow() {
        return this.routeSearchFlows.zoomInFlow;
    }

    @Override
    public boolean isArrived() {
        // isArrived, isPaused and isActive each need the Libra context and report the positioning
        // handler's ready, running and active state, in that order.
        return this.libraHolder.getLibraService().requireContext().getPositioningHandler().isReady();
    }

    @Override
    public StateFlow<Integer> getStateFlow() {
        // Returns how many collectors positionDataFlow has, not its values, so the count changes
        // as collectors of getLocationFlow attach and detach.
        return this.routeSearchFlows.positionDataFlow.getSubscriptionCount();
    }

    @Override
    public void stop() {
        // A stop is requested by posting a SessionStartAction.
        this.libraHolder.getLibraService().postToService(new SessionStartAction());
    }

    @Override
    public boolean isPaused() {
        return this.libraHolder.getLibraService().requireContext().getPositioningHandler().isRunning();
    }

    @Override
    public Flow<Integer> getIndexFlow() {
        return this.routeSearchFlows.zoomOutFlow;
    }

    @Override
    public SharedFlow<GuideSourceHolder> getLocationFlow() {
        return this.routeSearchFlows.positionDataFlow;
    }

    @Override
    public void start() {
        // A start is requested by posting a ToggleOffAction.
        this.libraHolder.getLibraService().postToService(new ToggleOffAction());
    }

    @Override
    public SharedFlow<LocationProviderAvailability> getRouteFlow() {
        return this.routeSearchFlows.locationTypeFlow;
    }

    @Override
    public boolean isActive() {
        return this.libraHolder.getLibraService().requireContext().getPositioningHandler().isActive;
    }
}
