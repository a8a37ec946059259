/*
 * Navigation listener that relays each engine callback to one of two delegates in a
 * LibraServiceHolder.EventDelegates, one for navigation events and one for positioning events. The
 * delegate method often has a different name from the callback. Only onNavigationUpdate reaches
 * both delegates, and registerListener also runs the base implementation. The forwarder keeps no
 * state beyond the holder it was given.
 */
package app.navigation2;

import app.audio.QueueItem;
import app.guidance.LocationProvider;
import app.guidance.NaviListenerBase;
import app.guidance.MatchState;
import app.positioning.libra.LibraServiceHolder;
import app.route.search.GuidanceRoute;
import com.sysazo.components.navi.navigation.GuideStatusHolder.GuideStatus;
import com.sysazo.components.routesearch.search.SectionSearchRequest;
import kotlin.jvm.internal.Intrinsics;
import guidance3.GuideSourceHolder;
import guidance3.RouteGuidePoint;

public final class NavigationEventForwarder extends NaviListenerBase {
    public final LibraServiceHolder.EventDelegates delegates;

    /**
     * Rejects a null holder up front, so later callbacks can dereference it without checks.
     */
    public NavigationEventForwarder(LibraServiceHolder.EventDelegates notificationDelegates) {
        Intrinsics.checkNotNullParameter(notificationDelegates, "notificationDelegates");
        this.delegates = notificationDelegates;
    }

    @Override
    public final void onRouteChanged(QueueItem playMedia) {
        // A QueueItem reported here goes on as onMediaPrepared; the other QueueItem callbacks map
        // to finished, stopped and started.
        Intrinsics.checkNotNullParameter(playMedia, "playMedia");
        this.delegates.navigationEventDelegate.onMediaPrepared(playMedia);
    }

    @Override
    public final void onRouteSearchResult(LocationProvider locationType, boolean enabled) {
        // Positioning side: the location provider and its enabled flag go to onLocationTypeChanged
        // unchanged.
        Intrinsics.checkNotNullParameter(locationType, "locationType");
        this.delegates.positioningEventDelegate.onLocationTypeChanged(locationType, enabled);
    }

    @Override
    public final void onLocationUpdate(GuideSourceHolder positionData) {
        Intrinsics.checkNotNullParameter(positionData, "positionData");
        this.delegates.positioningEventDelegate.onPositionChanged(positionData);
    }

    @Override
    public final void onError(MatchState status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.delegates.navigationEventDelegate.onStatusChanged(status);
    }

    @Override
    public final void onSectionChanged(GuidanceRoute newRoute, GuidanceRoute oldRoute) {
        Intrinsics.checkNotNullParameter(newRoute, "newRoute");
        // Only newRoute is null-checked; oldRoute is passed through as given and may be null.
        this.delegates.navigationEventDelegate.onRouteReplaced(newRoute, oldRoute);
    }

    @Override
    public final void onLinkPassed(GuidanceRoute route, int index) {
        Intrinsics.checkNotNullParameter(route, "route");
        // Route and index reach onOffRoute; onNodePassed and onSectionEntered forward the same
        // pair to other delegate methods.
        this.delegates.navigationEventDelegate.onOffRoute(route, index);
    }

    @Override
    public final void onArrived() {
        // Carries no data; the positioning delegate is asked to recenter.
        this.delegates.positioningEventDelegate.onRecenter();
    }

    @Override
    public final void onNodePassed(GuidanceRoute route, int index) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.delegates.navigationEventDelegate.onGuidanceRouteUpdate(route, index);
    }

    @Override
    public final void onDistanceChanged(int value) {
        // The int reaches onSpeedWarning unchanged; onSpeedChanged below forwards its own int
        // separately.
        this.delegates.navigationEventDelegate.onSpeedWarning(value);
    }

    @Override
    public final void onSectionEntered(GuidanceRoute route, int index) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.delegates.navigationEventDelegate.onRouteGuidanceStart(route, index);
    }

    @Override
    public final void onStarted() {
        // onStarted requests a zoom-out and onPaused a zoom-in, both on the positioning delegate.
        this.delegates.positioningEventDelegate.onZoomOutRequested();
    }

    @Override
    public final void onStopped() {
        // onStopped and onResumed both notify the navigation delegate, as onReroute and onStop
        // respectively.
        this.delegates.navigationEventDelegate.onReroute();
    }

    @Override
    public final void onPaused() {
        this.delegates.positioningEventDelegate.onZoomInRequested();
    }

    @Override
    public final void onGuideImage(QueueItem playMedia) {
        Intrinsics.checkNotNullParameter(playMedia, "playMedia");
        this.delegates.navigationEventDelegate.onMediaFinished(playMedia);
    }

    @Override
    public final void onProgress(int first, int second) {
        // The two ints keep their order, first then second.
        this.delegates.navigationEventDelegate.onDistanceChanged(first, second);
    }

    @Override
    public final void registerListener(SectionSearchRequest param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // The base class handles the request first, then the navigation delegate is told about the
        // same parameter.
        super.registerListener(param);
        this.delegates.navigationEventDelegate.onSearchParam(param);
    }

    @Override
    public final void onSpeedChanged(int value) {
        this.delegates.navigationEventDelegate.onSpeedChanged(value);
    }

    @Override
    public final void onVoiceGuide(QueueItem playMedia) {
        Intrinsics.checkNotNullParameter(playMedia, "playMedia");
        this.delegates.navigationEventDelegate.onMediaStopped(playMedia);
    }

    @Override
    public final void onResumed() {
        this.delegates.navigationEventDelegate.onStop();
    }

    @Override
    public final void onRouteUpdated(QueueItem playMedia) {
        Intrinsics.checkNotNullParameter(playMedia, "playMedia");
        this.delegates.navigationEventDelegate.onMediaStarted(playMedia);
    }

    @Override
    public final void onEvent(QueueItem.DataSource playMediaFile) {
        Intrinsics.checkNotNullParameter(playMediaFile, "playMediaFile");
        this.delegates.navigationEventDelegate.onMediaFileReady(playMediaFile);
    }

    @Override
    public final void onReset() {
        // onReset and onFinished start and stop tracking on the positioning delegate.
        this.delegates.positioningEventDelegate.onTrackingStarted();
    }

    @Override
    public final void onFinished() {
        this.delegates.positioningEventDelegate.onTrackingStopped();
    }

    @Override
    public final void onNavigationUpdate(RouteGuidePoint guidanceInfo, GuideSourceHolder positionData, GuideStatus status) {
        Intrinsics.checkNotNullParameter(guidanceInfo, "guidanceInfo");
        Intrinsics.checkNotNullParameter(positionData, "positionData");
        Intrinsics.checkNotNullParameter(status, "status");
        // Guidance info goes to the navigation delegate first; then the same position data reaches
        // the positioning delegate, just as onLocationUpdate would send it.
        this.delegates.navigationEventDelegate.onGuidanceInfo(guidanceInfo, positionData, status);
        this.delegates.positioningEventDelegate.onPositionChanged(positionData);
    }

    @Override
    public final void onMessage(int code, String message) {
        // The message string is not null-checked and is forwarded as given, together with its
        // code.
        this.delegates.navigationEventDelegate.onMessage(code, message);
    }
}
