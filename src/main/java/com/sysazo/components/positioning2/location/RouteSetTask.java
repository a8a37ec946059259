/*
 * Installs a new route in the matcher as a LockGuard locked action: the previous route is
 * released, any held via-spot pass time is reset, and the new route is stored and retained before
 * being handed to the matching engine. Unless the route is a follow-road route, the controller's
 * handler then receives message 41 carrying the route.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

import app.sync.LockGuard;

public final class RouteSetTask implements LockGuard.LockedAction {
    public final RouteMatcher matcher;
    public final NTPositioningRoute route;

    public RouteSetTask(
        @NonNull RouteMatcher matcher,
        @NonNull NTPositioningRoute route
    ) {
        this.matcher = matcher;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        if (matcher.currentRoute != null) {
            matcher.currentRoute.release();
        }
        // 経由地近傍の通過時刻を保持していたら経由地状態をリセット
        if (matcher.passedViaSpotTime != Long.MAX_VALUE) {
            matcher.nvRouteMatch.resetCheckPassViaSpot();
            matcher.passedViaSpotTime = Long.MAX_VALUE;
        }

        matcher.currentRoute = route;
        // retain balances the release that RouteClearTask or the next RouteSetTask performs on
        // this route.
        matcher.currentRoute.retain();
        // 新ルートをセット
        if (matcher.currentRoute.isDefaultRoutePositionIndex()) {
            matcher.nvRouteMatch.setRoute(
                matcher.currentRoute.getRoutePointer(),
                matcher.currentRoute.getRouteMFormatVersion());
        } else {
            matcher.nvRouteMatch.setRoute(
                matcher.currentRoute.getRoutePointer(),
                matcher.currentRoute.getRouteMFormatVersion(),
                matcher.currentRoute.getSubRouteIndex(),
                matcher.currentRoute.getLinkArrayIndex(),
                matcher.currentRoute.getCoordBIndex()
            );
        }
        // 簡易ルート(フォローロード)のときはリスナ通知しない
        if (matcher.controller != null && !route.isFollowRoad()) {
            matcher.controller.handler.sendMessage(matcher.controller.handler.obtainMessage(
                    41,
                    route));
        }
        return null; /* void */
    }
}
