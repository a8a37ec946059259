/*
 * Runs one route matching cycle for a positioning result: the match itself goes through
 * RouteMatchTask via withWriteLock on the matcher's lock, then the result and any on-route state
 * change are posted to the main handler for the listener. Afterwards it advances the via-spot pass
 * tracking and stores the result as lastMatchResult, which the next cycle compares against.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

public final class RouteMatchRunnable implements Runnable {
    public final RouteMatcher matcher;
    public final NTPositioningResult positioningResult;
    public final RouteMatcher.RouteMatchListener listener;

    public RouteMatchRunnable(
            @NonNull RouteMatcher matcher,
            @NonNull NTPositioningResult result,
            @NonNull RouteMatcher.RouteMatchListener listener
    ) {
        this.matcher = matcher;
        this.positioningResult = result;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final NTRouteMatchResult.OnRouteState noState = NTRouteMatchResult.OnRouteState.NONE;
        // マップマッチが行われる
        NTRouteMatchResult matchResult = (NTRouteMatchResult) matcher.lock.withWriteLock(
                new RouteMatchTask(matcher, positioningResult)
        );
        // 結果を通知
        matcher.mainHandler.post(new MatchResultNotifier(this, positioningResult, matchResult));
        // 状態が遷移したら
        NTRouteMatchResult.OnRouteState prevState =
                matcher.lastMatchResult != null ?
                        matcher.lastMatchResult.getOnRouteState() :
                        noState;
        // A null result on either side counts as NONE, so two consecutive null results raise no
        // state notification.
        NTRouteMatchResult.OnRouteState nowState =
                matchResult != null ?
                        matchResult.getOnRouteState() :
                        noState;
        if (prevState != nowState) {
            // リスナに通知
            matcher.mainHandler.post(new OnRouteStateNotifier(this, prevState, nowState));
        }

        // 経由地チェック
        if (matchResult == null) {
            // マッチング結果がなければ経由地状態をリセット
            if (matcher.passedViaSpotTime != Long.MAX_VALUE) {
                matcher.resetCheckPassViaSpot();
            }
        } else if (!matchResult.isPassedNearbyViaSpot()) {
            // 経由地近傍を通過していなければ経由地状態をリセット
            if (matcher.passedViaSpotTime != Long.MAX_VALUE) {
                matcher.resetCheckPassViaSpot();
            }
        } else if (matcher.passedViaSpotTime == Long.MAX_VALUE) {
            // 近傍通過した時刻を保持しておく
            matcher.passedViaSpotTime = matchResult.getSystemTime();
        } else {
            // 近傍通過から一定時間経ったらリセット
            if (matchResult.getSystemTime() - matcher.passedViaSpotTime > 60) {
                // A pass time is kept until a later result is more than 60 past it: with a pass
                // recorded at 1000, a result at 1060 keeps it and one at 1061 resets it.
                matcher.resetCheckPassViaSpot();
            }
        }
        // 最新のマッチング結果として更新
        matcher.lastMatchResult = matchResult;
    }
}
