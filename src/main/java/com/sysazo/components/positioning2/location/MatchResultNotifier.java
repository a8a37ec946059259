/*
 * Delivers one route matching outcome to the listener held by a RouteMatchRunnable, which posts
 * this notifier to the main-thread handler after each match. The match result may be null and is
 * passed through unchanged, and nothing happens when the runnable has no listener.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MatchResultNotifier implements Runnable {
    public final RouteMatchRunnable runnable;
    public final NTPositioningResult positioningResult;
    public final NTRouteMatchResult matchResult;

    public MatchResultNotifier(
            @NonNull RouteMatchRunnable runnable,
            @NonNull NTPositioningResult positioningResult,
            @Nullable NTRouteMatchResult matchResult
    ) {
        this.runnable = runnable;
        this.positioningResult = positioningResult;
        this.matchResult = matchResult;
    }

    @Override
    public final void run() {
        if (
                // リスナにマッチング結果を通知
                runnable.listener != null
        ) {
            runnable.listener.onMatchResult(positioningResult, matchResult);
        }
    }
}
