/*
 * Holds the shared route matching state: the matching engine, the retained current route, the last
 * match result and the via-spot pass time, all tied to one LockGuard. RouteMatchRunnable runs
 * RouteMatchTask through withWriteLock on this lock, and the setters here take its write lock
 * directly, so engine settings change only inside a write-locked section. Listener notifications
 * go out on mainHandler, while handler runs on the controller's positioning looper.
 */
package com.sysazo.components.positioning2.location;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sync.LockGuard;
import app.sync.MainThreadProvider;

public final class RouteMatcher {
    public final NTNvRouteMatch nvRouteMatch;
    public final LocationController controller;
    public final Handler mainHandler;
    public final Handler handler;

    /** マッチングエンジンが使用するルート */
    public NTPositioningRoute currentRoute;
    /** 直前のマッチング結果 */
    public NTRouteMatchResult lastMatchResult;
    /** 経由地近傍を通過した時刻(未通過ならLong.MAX_VALUE) */
    public long passedViaSpotTime;
    public final LockGuard lock;

    public interface RouteMatchListener {
        // マッチング結果が通知される
        void onMatchResult(
                @NonNull NTPositioningResult positioningResult,
                @Nullable NTRouteMatchResult matchResult
        );
        // ルート状態が変化したことを通知
        void onRouteStateChanged();
    }

    public RouteMatcher(@NonNull LocationController controller) {
        this.nvRouteMatch = new NTNvRouteMatch();
        this.mainHandler = MainThreadProvider.getMainHandler();
        this.lock = new LockGuard();

        // 測位スレッドのハンドラ
        this.handler = new Handler(controller.looper);
        this.controller = controller;
        // Long.MAX_VALUE is the sentinel for no via-spot pass recorded, and each reset path
        // restores it.
        this.passedViaSpotTime = Long.MAX_VALUE;
    }

    /**
     * Clears both the engine's via-spot check and the stored pass time inside one write-locked
     * section.
     */
    public final void resetCheckPassViaSpot() {
        LockGuard guard = lock;
        guard.lock.writeLock().lock();
        try {
            nvRouteMatch.resetCheckPassViaSpot();
            passedViaSpotTime = Long.MAX_VALUE;
        } finally {
            guard.lock.writeLock().unlock();
        }
    }

    public final void setCheckAwayDistance(int checkAwayDistance) {
        LockGuard guard = lock;
        guard.lock.writeLock().lock();
        try {
            // Values are scaled by 100 before reaching the engine, here and in
            // setMaxPassedNearbyDistance, so 5 becomes 500; inputs above 21474836 overflow int.
            nvRouteMatch.setCheckAwayFromViaSpotDistance(checkAwayDistance * 100);
        } finally {
            guard.lock.writeLock().unlock();
        }
    }

    public final void setEnabledCheckPassViaSpot(boolean isEnable) {
        LockGuard guard = lock;
        guard.lock.writeLock().lock();
        try {
            nvRouteMatch.setIsEnabledCheckPassViaSpot(isEnable);
        } finally {
            guard.lock.writeLock().unlock();
        }
    }

    public final void setMaxPassedNearbyDistance(int maxDistance) {
        LockGuard guard = lock;
        guard.lock.writeLock().lock();
        try {
            nvRouteMatch.setMaxDistancePassedNearbyViaSpot(maxDistance * 100);
        } finally {
            guard.lock.writeLock().unlock();
        }
    }
}
