/*
 * Callback contract for a navigation session. It covers route start, replacement, off-route and
 * reroute, guidance points and text, distance and speed, match state, search parameters, the
 * stages of media playback, and stop. NavigationEventHub implements it by publishing each call to
 * one of its shared flows.
 */
package app.navigation5;

import app.audio.QueueItem;

import com.sysazo.components.routesearch.search.SectionSearchRequest;

import app.guidance.MatchState;

import guidance3.GuideSourceHolder;
import guidance3.RouteGuidePoint;

import app.route.search.GuidanceRoute;

public interface NavigationListener {
    void onDistanceChanged(int distance, int startSec);

    void onGuidanceInfo(RouteGuidePoint guidePoint, GuideSourceHolder sourceHolder, com.sysazo.components.navi.navigation.GuideStatusHolder.GuideStatus status);

    void onGuidanceRouteUpdate(GuidanceRoute route, int predictedStartTime);

    void onMediaFileReady(QueueItem.DataSource playMediaFile);

    void onMediaFinished(QueueItem finished);

    void onMediaPrepared(QueueItem prepared);

    void onMediaStarted(QueueItem started);

    void onMediaStopped(QueueItem stopped);

    void onMessage(int messageId, String text);

    void onOffRoute(GuidanceRoute route, int startSec);

    void onReroute();

    void onRouteGuidanceStart(GuidanceRoute route, int startSec);

    /**
     * NavigationEventHub's implementation throws IllegalArgumentException when oldRoute is null.
     */
    void onRouteReplaced(GuidanceRoute newRoute, GuidanceRoute oldRoute);

    void onSearchParam(SectionSearchRequest searchRequest);

    void onSpeedChanged(int speed);

    void onSpeedWarning(int warning);

    void onStatusChanged(MatchState status);

    void onStop();
}
