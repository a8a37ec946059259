package app.navigation3;

import app.guidance.action.SessionStartAction;
import app.guidance.action.ToggleOffAction;

import viewmodel.init.MultiAdapter;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import navi.guidance.LocationAvailability2;

import guidance3.GuideSourceHolder;


import app.positioning.libra.LibraServiceHolder;

import app.maplayer.location.MapLayerLocationSource;

import navigation3.NavigationStateApi;
import kotlin.Unit;

/**
 * Implements NavigationStateApi using the Libra service behind the holder's delegate and the
 * location source flows.
 */
public final class RouteSearchAdapter implements NavigationStateApi {
    public final MultiAdapter libraHolder;
    public final MapLayerLocationSource routeSearchFlows;

    public RouteSearchAdapter(MultiAdapter holder, MapLayerLocationSource flows) {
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
        // Every query casts the delegate to LibraServiceHolder, so a delegate of any other type
        // fails with ClassCastException.
        return ((LibraServiceHolder) this.libraHolder.delegate).getLibraService().getContext().getPositioningHandler().isAvailable();
    }

    @Override
    public StateFlow<Integer> getStateFlow() {
        // Reports how many collectors are subscribed to positionDataFlow, not the position data
        // itself.
        return this.routeSearchFlows.positionDataFlow.getSubscriptionCount();
    }

    @Override
    public void stop() {
        ((LibraServiceHolder) this.libraHolder.delegate).getLibraService().postRequest(new SessionStartAction());
    }

    @Override
    public boolean isPaused() {
        return ((LibraServiceHolder) this.libraHolder.delegate).getLibraService().getContext().getPositioningHandler().isRefreshing();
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
        ((LibraServiceHolder) this.libraHolder.delegate).getLibraService().postRequest(new ToggleOffAction());
    }

    @Override
    public SharedFlow<LocationAvailability2> getRouteFlow() {
        return this.routeSearchFlows.locationTypeFlow;
    }

    @Override
    public boolean isActive() {
        return ((LibraServiceHolder) this.libraHolder.delegate).getLibraService().getContext().getPositioningHandler().running;
    }
}
