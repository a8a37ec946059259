/*
 * Paused navigation mode: route setting uses the shared setRoute with no status notice, and resume
 * stops navigation.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.routesearch.route.RouteResultHolder;

/**
 * ナビゲーション一時停止状態クラス
 */
public final class PauseState extends NavigationState {

    /**
     * コンストラクタ
     *
     * @param navigation ナビゲーションクラス
     */
    public PauseState(NavigationCore navigation) {
        super(navigation, NavigationMode.PAUSE);
    }

    @Override
    public boolean canSetRoute(RouteResultHolder routeResultHolder) {
        return setRoute(routeResultHolder, null, false, true);
    }

    @Override
    public boolean canPause() {
        // Pausing again switches back to NAVIGATE, so pause acts as a toggle.
        navigator.setMode(NavigationMode.NAVIGATE);
        return true;
    }

    @Override
    public boolean canResume() {
        return stop();
    }
}
