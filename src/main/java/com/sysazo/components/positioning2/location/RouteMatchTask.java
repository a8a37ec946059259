/*
 * Performs the actual match for one positioning result and returns null when the engine has no
 * route or produces no result. When a result exists, a clone is taken before the route ID is
 * overwritten, so the copy sent as message 43 keeps the engine's own route ID, while the returned
 * object carries the current route's original route pointer. The message is skipped for
 * follow-road routes.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

import app.sync.LockGuard;

public final class RouteMatchTask implements LockGuard.LockedAction {
    public final RouteMatcher matcher;
    public final NTPositioningResult positioningResult;

    public RouteMatchTask(
            @NonNull RouteMatcher matcher,
            @NonNull NTPositioningResult result
    ) {
        this.matcher = matcher;
        this.positioningResult = result;
    }

    @Override
    public final Object invoke() {
        NTRouteMatchResult routeMatchResult = null;
        // マップマッチングを行う
        if (matcher.nvRouteMatch.hasRoute()) {
            routeMatchResult = matcher.nvRouteMatch.createRouteMatchResult(positioningResult);
            // 各種データをセット
            if (routeMatchResult != null) {
                NTRouteMatchResult copyResult = routeMatchResult.clone();
                // マップマッチング結果の位置情報にルートの原ルートIDをセットしておく
                routeMatchResult.setRouteId(matcher.currentRoute.getOriginalRoutePointer());
                // リスナ通知
                if (matcher.controller != null && !matcher.currentRoute.isFollowRoad()) {
                    matcher.controller.handler.sendMessage(matcher.controller.handler.obtainMessage(
                        43,
                        copyResult)
                    );
                }
            }
        }
        // マッチング結果を返す
        return routeMatchResult;
    }
}
