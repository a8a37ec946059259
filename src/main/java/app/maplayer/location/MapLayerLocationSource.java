/*
 * Bridges listener callbacks into coroutine streams. The anonymous listener held in
 * navigationStateListener turns each callback into a non-suspending tryEmit on a shared flow,
 * except recenter, which is an offer on eventQueue. Flows with a replay of one give late
 * collectors the latest location type, position or tracking state. The zoom flows keep no replay
 * and only buffer for current collectors. Tracking start and stop share state: each emission
 * clears the other flow's replay, so a new collector sees only the more recent of the two.
 */
package app.maplayer.location;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import guidance3.GuideSourceHolder;

import navi.guidance.LocationProviderAvailability;

import app.guidance.LocationProvider;
import kotlinx.coroutines.flow.SharedFlowKt;


public final class MapLayerLocationSource {
    /**
     * Buffered channel carrying one Unit per recenter request; unlike the replay-less flows, it
     * holds each request until it is received, as long as buffer space remains.
     */
    public final Channel<Unit> eventQueue;
    public final MapLayerLocationListener navigationStateListener;
    /**
     * Replay 1 plus one extra buffer slot: a new collector gets the last availability, and tryEmit
     * fails only when slow collectors have left the buffer full.
     */
    public final MutableSharedFlow locationTypeFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow positionDataFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
    /**
     * Replay 1 with no extra buffer holds just the latest start signal; with SUSPEND overflow,
     * tryEmit can fail while a collector is still handling the previous value.
     */
    public final MutableSharedFlow trackingStartFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    public final MutableSharedFlow trackingStopFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    /**
     * No replay: a zoom code emitted while no collector is present is dropped, and one extra slot
     * absorbs a single slow collector.
     */
    public final MutableSharedFlow zoomOutFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow zoomInFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow startedFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public MapLayerLocationSource() {
        this.eventQueue = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.navigationStateListener = new MapLayerLocationListener() {
            @Override
            public void onLocationTypeChanged(LocationProvider locationProvider, boolean z) {
                // A null provider throws before anything is emitted.
                Intrinsics.checkNotNullParameter(locationProvider, "locationType");
                // The provider and its flag are wrapped together, so collectors get both in one
                // value.
                MapLayerLocationSource.this.locationTypeFlow.tryEmit(new LocationProviderAvailability(locationProvider, z));
            }

            @Override
            public void onPositionChanged(GuideSourceHolder guideSourceHolder) {
                Intrinsics.checkNotNullParameter(guideSourceHolder, "positionData");
                MapLayerLocationSource.this.positionDataFlow.tryEmit(guideSourceHolder);
            }

            @Override
            public void onTrackingStarted() {
                // Each tracking callback emits on its own flow and then resets the replay of the
                // opposite one, so keep onTrackingStarted and onTrackingStopped mirrored.
                MapLayerLocationSource.this.trackingStartFlow.tryEmit(Unit.INSTANCE);
                MapLayerLocationSource.this.trackingStopFlow.resetReplayCache();
            }

            @Override
            public void onTrackingStopped() {
                MapLayerLocationSource.this.trackingStopFlow.tryEmit(Unit.INSTANCE);
                MapLayerLocationSource.this.trackingStartFlow.resetReplayCache();
            }

            @Override
            public void onZoomOutRequested() {
                // Emits a fixed integer code rather than Unit; zoom in emits a different code.
                MapLayerLocationSource.this.zoomOutFlow.tryEmit(1004);
            }

            @Override
            public void onZoomInRequested() {
                MapLayerLocationSource.this.zoomInFlow.tryEmit(1003);
            }

            @Override
            public void onRecenter() {
                // offer does not suspend; if the channel buffer is full, the request is dropped
                // instead of blocking the caller.
                MapLayerLocationSource.this.eventQueue.offer(Unit.INSTANCE);
            }

        };
    }
}
