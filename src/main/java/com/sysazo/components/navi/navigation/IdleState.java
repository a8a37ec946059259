/*
 * Idle-mode state whose only action is starting guidance: it installs the route through the shared
 * setRoute, clears the goal state, switches the core to NAVIGATE and then tells the current
 * guidance state to begin.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultHolder;

/**
 * Route Navigation状態でIdle状態のクラス.
 */
public final class IdleState extends NavigationState {

    /**
     * コンストラクタ.
     *
     * @param owner このクラスを所持する親.
     */
    public IdleState(NavigationCore owner) {
        super(owner, NavigationMode.IDLE);
    }

    @Override
    public final boolean startGuidance(RouteResultHolder routeResult, NTRoutePosition position) {
        RouteGuidanceState guidanceState = navigator.guidanceState;
        if (guidanceState == null) {
            return false;
        }

        // The current guidance state supplies the recalculate flag handed to the engine;
        // OnRouteState always reports true.
        boolean recalculateManual = guidanceState.isStatusUpdatable();
        // On failure nothing after this runs, so the mode stays IDLE.
        if (!setRoute(routeResult, position, recalculateManual, false)) {
            return false;
        }

        navigator.resetGoalState();

        // ステートマシンをNAVIGATEに遷移させる.
        navigator.setMode(NavigationMode.NAVIGATE);

        // ガイダンス開始を通知する.
        guidanceState.stopGuidance();

        return true;
    }
}
