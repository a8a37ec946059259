/*
 * Turns NavigationListener callbacks into events on ten shared flows, so collectors can watch
 * guidance, routing, speed, media playback and match state separately. Each callback wraps its
 * arguments in a GuidanceEvent or MediaPlaybackEvent, or passes search parameters and match state
 * through as they are, and calls tryEmit on the matching flow. Every flow has no replay and a
 * one-slot buffer. When a subscriber has not yet taken the previous event, tryEmit returns false
 * and the new event is lost. With no subscribers, the event is dropped.
 */
package app.navigation5;

import app.audio.QueueItem;

import com.sysazo.components.routesearch.search.SectionSearchRequest;

import navi.guidance.GuidanceEvent;
import navi.guidance.MediaPlaybackEvent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.guidance.MatchState;

import guidance3.GuideSourceHolder;
import guidance3.RouteGuidePoint;

import app.route.search.GuidanceRoute;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class NavigationEventHub {
    /**
     * The callbacks read the flow fields when they run, not when this object is built. The
     * listener can be declared before the flows as long as no callback fires during construction.
     */
    public final NavigationListener listener = new NavigationListener() {
        @Override
        public final void onStop() {
            // Stopping emits the shared Empty singleton, while starting emits a new RerouteFailed
            // carrying the route and its result code.
            NavigationEventHub.this.guidanceEvents.tryEmit(GuidanceEvent.RerouteResult.Empty.INSTANCE);
        }

        @Override
        public final void onMediaFinished(QueueItem playMedia) {
            // mediaEvents is fed by five callbacks. Prepared maps to Skipped, started to Started,
            // stopped to Cancelled, finished to Finished, and file ready to StartedFile.
            NavigationEventHub.this.mediaEvents.tryEmit(new MediaPlaybackEvent.Finished(playMedia));
        }

        @Override
        public final void onGuidanceRouteUpdate(GuidanceRoute guidanceRoute, int predictedStartTime) {
            // routeUpdateEvents is shared with onRouteReplaced, so collectors tell an update from
            // a replacement only by the event type.
            NavigationEventHub.this.routeUpdateEvents.tryEmit(new GuidanceEvent.RouteChangeResult.RouteChangeFailed(guidanceRoute, predictedStartTime));
        }

        @Override
        public final void onGuidanceInfo(RouteGuidePoint guidanceInfo, GuideSourceHolder positionData,
                com.sysazo.components.navi.navigation.GuideStatusHolder.GuideStatus status) {
            NavigationEventHub.this.guidanceInfoEvents.tryEmit(new GuidanceEvent.UpdateGuide(guidanceInfo, positionData, status));
        }

        @Override
        public final void onSearchParam(SectionSearchRequest param) {
            // The request is emitted without a GuidanceEvent wrapper.
            NavigationEventHub.this.searchParamEvents.tryEmit(param);
        }

        @Override
        public final void onMessage(int messageId, String text) {
            NavigationEventHub.this.messageEvents.tryEmit(new GuidanceEvent.UpdateTextGuidance(messageId, text));
        }

        @Override
        public final void onDistanceChanged(int distance, int startSec) {
            // Distance comes first in the event, then the start seconds.
            NavigationEventHub.this.distanceEvents.tryEmit(new GuidanceEvent.FloorResult.FloorSuccess(distance, startSec));
        }

        @Override
        public final void onOffRoute(GuidanceRoute guidanceRoute, int startSec) {
            // routeEvents is shared with onReroute, which emits a RouteFailed that carries no
            // route.
            NavigationEventHub.this.routeEvents.tryEmit(new GuidanceEvent.RouteResult.RouteSuccess(guidanceRoute, startSec));
        }

        @Override
        public final void onMediaPrepared(QueueItem playMedia) {
            NavigationEventHub.this.mediaEvents.tryEmit(new MediaPlaybackEvent.Skipped(playMedia));
        }

        @Override
        public final void onReroute() {
            NavigationEventHub.this.routeEvents.tryEmit(new GuidanceEvent.RouteResult.RouteFailed());
        }

        @Override
        public final void onSpeedChanged(int speed) {
            // speedEvents carries speed as FloorIndexSuccess and, from onSpeedWarning, warnings as
            // FloorIndexFailed.
            NavigationEventHub.this.speedEvents.tryEmit(new GuidanceEvent.FloorIndexResult.FloorIndexSuccess(speed));
        }

        @Override
        public final void onMediaStarted(QueueItem playMedia) {
            NavigationEventHub.this.mediaEvents.tryEmit(new MediaPlaybackEvent.Started(playMedia));
        }

        @Override
        public final void onSpeedWarning(int warning) {
            NavigationEventHub.this.speedEvents.tryEmit(new GuidanceEvent.FloorIndexResult.FloorIndexFailed(warning));
        }

        @Override
        public final void onMediaStopped(QueueItem playMedia) {
            NavigationEventHub.this.mediaEvents.tryEmit(new MediaPlaybackEvent.Cancelled(playMedia));
        }

        @Override
        public final void onRouteGuidanceStart(GuidanceRoute guidanceRoute, int startSec) {
            NavigationEventHub.this.guidanceEvents.tryEmit(new GuidanceEvent.RerouteResult.RerouteFailed(guidanceRoute, startSec));
        }

        @Override
        public final void onRouteReplaced(GuidanceRoute newGuidanceRoute, GuidanceRoute oldRoute) {
            MutableSharedFlow routeUpdateEvents = NavigationEventHub.this.routeUpdateEvents;
            // A missing old route throws out of the callback without emitting, so every
            // RouteChanged holds both routes.
            if (oldRoute == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            routeUpdateEvents.tryEmit(new GuidanceEvent.RouteChangeResult.RouteChanged(newGuidanceRoute, oldRoute));
        }

        @Override
        public final void onMediaFileReady(QueueItem.DataSource playMediaFile) {
            NavigationEventHub.this.mediaEvents.tryEmit(new MediaPlaybackEvent.StartedFile(playMediaFile));
        }

        @Override
        public final void onStatusChanged(MatchState status) {
            // The match state is emitted as is.
            NavigationEventHub.this.statusEvents.tryEmit(status);
        }
    };
    /**
     * replay 0, extraBufferCapacity 1, BufferOverflow.SUSPEND. The same settings apply to all ten
     * flows.
     */
    public final MutableSharedFlow guidanceEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow distanceEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow speedEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow routeEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow guidanceInfoEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow messageEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow routeUpdateEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow statusEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow searchParamEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow mediaEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
}
