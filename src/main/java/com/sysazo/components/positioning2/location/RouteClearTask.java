/*
 * Clears the matcher's route as a LockGuard locked action: it queues message 42 on the
 * controller's handler, deletes the route in the matching engine, releases and drops the retained
 * current route, and resets via-spot tracking only when a pass time is held.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

import app.sync.LockGuard;

public final class RouteClearTask implements LockGuard.LockedAction {
    public final RouteMatcher matcher;

    public RouteClearTask(@NonNull RouteMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public final Object invoke() {
        // リスナ通知
        if (matcher.controller != null) {
            matcher.controller.handler.sendEmptyMessage(42);
        }
        // 現在のルートを破棄
        matcher.nvRouteMatch.deleteRoute();
        if (matcher.currentRoute != null) {
            matcher.currentRoute.release();
            matcher.currentRoute = null;
        }
        if (matcher.passedViaSpotTime != Long.MAX_VALUE) {
            matcher.nvRouteMatch.resetCheckPassViaSpot();
            matcher.passedViaSpotTime = Long.MAX_VALUE;
        }
        return null;
    }
}
