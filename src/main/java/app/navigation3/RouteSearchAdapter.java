package app.navigation3;

import app.guidance.action.SessionStartAction;
import app.guidance.action.ToggleOffAction;

import viewmodel.init.MultiAdapter;

import flows.ChannelStream;
import flows.EventStream;
import kotlinx.coroutines.flow.Flow;
import flows.StateStream;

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
    public EventStream<Unit> getLoadingState() {
        return this.routeSearchFlows.trackingStopFlow;
    }

    @Override
    public Flow<Unit> getEventFlow() {
        // Each call wraps the event queue in a new ChannelStream.
        return new ChannelStream(this.routeSearchFlows.eventQueue);
    }

    @Override
    public Flow<Integer> getCountFlow() {
        return this.routeSearchFlows.zoomInFlow;
    }

    @Override
    public boolean isAvailable() {
        // Every query casts the delegate to LibraServiceHolder, so a delegate of any other type
        // fails with ClassCastException.
        return ((LibraServiceHolder) this.libraHolder.delegate).getLibraService().getContext().getPositioningHandler().isAvailable();
    }

    @Override
    public StateStream<Integer> getStateFlow() {
        // Reports how many collectors are subscribed to positionDataFlow, not the position data
        // itself.
        return this.routeSearchFlows.positionDataFlow.subscriptionCount();
    }

    @Override
    public void stopNavigation() {
        ((LibraServiceHolder) this.libraHolder.delegate).getLibraService().postRequest(new SessionStartAction());
    }

    @Override
    public boolean getRefreshing() {
        return ((LibraServiceHolder) this.libraHolder.delegate).getLibraService().getContext().getPositioningHandler().isRefreshing();
    }

    @Override
    public Flow<Integer> getZoomOutFlow() {
        return this.routeSearchFlows.zoomOutFlow;
    }

    @Override
    public EventStream<GuideSourceHolder> getPendingState() {
        return this.routeSearchFlows.positionDataFlow;
    }

    @Override
    public void startNavigation() {
        ((LibraServiceHolder) this.libraHolder.delegate).getLibraService().postRequest(new ToggleOffAction());
    }

    @Override
    public EventStream<LocationAvailability2> getActiveState() {
        return this.routeSearchFlows.locationTypeFlow;
    }

    @Override
    public boolean getRunning() {
        return ((LibraServiceHolder) this.libraHolder.delegate).getLibraService().getContext().getPositioningHandler().running;
    }
}
