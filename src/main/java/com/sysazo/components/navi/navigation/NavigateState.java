/*
 * Handles the active-navigation mode. Each position fix is matched against the current route and
 * turned into a location state for the navigator. The route guidance state then decides whether to
 * keep going, pause at an arrival, clear the route, or stop. Route setting and guidance-data
 * updates go through the same navigator object, whose matchResult, currentRoute, matchIndex and
 * guidanceState are shared with the other navigation states. Position updates are bracketed by the
 * navigator's beginUpdate and endUpdate, and guidance updates by the route-match write lock.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning.location.NTNvRs6RouteMatchFacade;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.positioning.location.NTRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;
import com.sysazo.components.routesearch.route.NTNvCarRoadCategory;
import com.sysazo.components.routesearch.route.RouteResultHolder;

import app.guidance.NavigationController;
import guidance2.GuidanceLocationState;
import app.util3.AppUtils;

/**
 * ナビゲーション中状態クラス
 */
public final class NavigateState extends NavigationState {

    /**
     * コンストラクタ
     *
     * @param navigation ナビゲーションクラス
     */
    public NavigateState(NavigationCore navigation) {
        super(navigation, NavigationMode.NAVIGATE);
    }

    @Override
    public boolean canSetRoute(RouteResultHolder routeResultHolder) {
        // The shared setRoute installs the route; if it fails, false is returned and the listener
        // is never touched.
        final boolean ret = setRoute(routeResultHolder, null, false, true);
        if (!ret) {
            return false;
        }
        final NavigationListener listener = navigator.listener;
        // The listener is cast to NavigationController, so any other listener type throws
        // ClassCastException here; a null listener just skips the PREPARE status notice.
        if (listener != null) {
            ((NavigationController) listener).setNavigationStatus(
                    NavigationListener.NavigationStatus.NAVIGATION_STATUS_PREPARE);
        }
        return true;
    }

    @Override
    public boolean canResume() {
        // While navigating, resume stops navigation and reports whatever stop() returns.
        return stop();
    }

    @Override
    public boolean onPositionUpdate(NTPositioningData positioningData) {
        boolean isUpdate = false;

        // Each early return below calls endUpdate first, so the begin/end pair stays balanced; the
        // arrival handling further down runs after the bracket is closed.
        navigator.beginUpdate();

        // 現在位置のルートマッチ結果を取得.
        NTRouteMatchResult routeMatchResult;
        final NTGuidanceRouteMatchResult matchResult;
        // A match is used only if the navigator already has a match result, the current route is
        // valid, and the fix carries a route match from the same route search; otherwise the
        // method ends and reports no update.
        if (navigator.matchResult != null && navigator.isRouteValid(navigator.currentRoute)
                && (routeMatchResult = positioningData.getRouteMatchResult()) != null
                && routeMatchResult.isSameRouteMatchSearchResult(navigator.currentRoute)) {
            navigator.guidance.setCurrentPosition(positioningData.toString(), routeMatchResult.toString(),
                    navigator.matchResult);
            matchResult = navigator.matchResult;
        } else {
            matchResult = null;
        }
        if (matchResult == null) {
            navigator.endUpdate();
            return false;
        }

        final GuidanceLocationState state2;
        // 再生位置状態の設定.
        {
            NTGuidanceRouteMatchResult.ONROUTE_STATE state =
                    NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_ERROR;

            NTGeoLocation location;
            int angle;
            NTCarRoadCategory roadCategory = NTCarRoadCategory.NONE;
            boolean isPositionValid = false;

            if (matchResult != null) {
                state = matchResult.getOnRouteState();
            }

            // On-route states take the location, heading and road category from the route match.
            // Any other state falls back to the raw fix, and its road category stays NONE unless
            // the fix lies on a link.
            switch (state) {
                case ONROUTE_STATUS_MMVALID_ONROUTE:
                case ONROUTE_STATUS_MMVALID_TEMPONROUTE:
                case ONROUTE_STATUS_MMINVALID_ONROUTE:
                case ONROUTE_STATUS_MMINVALID_TEMPONROUTE:
                    // 経路上
                    location = matchResult.createLocation();
                    angle = matchResult.getDirection();
                    roadCategory = NTCarRoadCategory.getName(matchResult.getRoadAttribute());
                    isPositionValid = matchResult.getIsReverseRunning();
                    break;

                default:
                    // そのほかの時.
                    location = positioningData.createLocation();
                    angle = positioningData.getDirection();
                    if (positioningData.isOnLink()) {
                        roadCategory = NTNvCarRoadCategory.toCarRoadCategory(
                                positioningData.getRoadAttribute(), positioningData.getLinkTollType(),
                                positioningData.isIsLinkCarOnly());
                    }
                    break;
            }

            final boolean isOnRoute = positioningData.isOnLink();
            positioningData.getStopFlg();

            if (matchResult != null) {
                matchResult.getmFixedRouteId();
            }

            if (matchResult != null) {
                matchResult.getFixedRouteIdBytes();
            }

            // 再生位置状態を作成.
            state2 = new GuidanceLocationState(location, angle, positioningData);
            // The category is copied only when non-null, so otherwise state2 keeps its own
            // default.
            if (roadCategory != null) {
                state2.roadCategory = roadCategory;
            }
            state2.isOnRoute = isOnRoute;
            state2.onRouteState = state;
            state2.isPositionValid = isPositionValid;

            // 再生座標をセッティング
            if (matchResult != null) {
                final int subRouteIndex = matchResult.getSubRouteIndex();
                final int linkArrayIndex = matchResult.getLinkArrayIndex();
                final int coordIndex = matchResult.getCoordIndex();
                // -1 marks an unset index; the stored match index changes only when all three are
                // set, so a partial result leaves the previous position in place.
                if (-1 != subRouteIndex && -1 != linkArrayIndex && -1 != coordIndex) {
                    navigator.matchIndex.set(subRouteIndex, linkArrayIndex, coordIndex);
                }
            }

            // ステータスセット
            navigator.setRouteState(state2);
        }

        final RouteGuidanceState rgState = navigator.guidanceState;
        // By this point the location state is already stored on the navigator, but without a
        // guidance state no guidance or arrival handling runs and the update reports false.
        if (rgState == null) {
            navigator.endUpdate();
            return false;
        }

        // 再生位置を設定.
        rgState.updateGuidance(matchResult, positioningData.toString());

        isUpdate = true;

        navigator.endUpdate();

        int arrivalPriority = 0;

        // Near-route states report the guide point and force priority 1, which the action switch
        // below treats as no change; states neither on nor near the route use the speak priority
        // instead.
        switch (matchResult.getOnRouteState()) {
            case ONROUTE_STATUS_MMVALID_ONROUTE:
            case ONROUTE_STATUS_MMVALID_TEMPONROUTE:
            case ONROUTE_STATUS_MMINVALID_ONROUTE:
            case ONROUTE_STATUS_MMINVALID_TEMPONROUTE:
                // 経路上の状態のみ, ステータスと案内を評価
                arrivalPriority = rgState.getArrivalPriority(matchResult, state2);
                break;
            case ONROUTE_STATUS_MMVALID_NEARROUTE:
            case ONROUTE_STATUS_MMINVALID_NEARROUTE:
                // 近傍の状態
                rgState.onGuidePoint(matchResult, state2);
                arrivalPriority = 1;
                break;
            default:
                arrivalPriority = rgState.getSpeakPriority(state2);
                break;
        }

        // Priorities 1 to 4 index the name array at priority minus one, e.g. 3 logs ARRIVAL; 0 or
        // anything above 4 logs null.
        AppUtils.logVerbose(NavigateState.class.getSimpleName(),
                (arrivalPriority >= 1 && arrivalPriority <= 4 ? new String[]{"CONTINUE", "ARRIVAL_INDOOR", "ARRIVAL", "STOP"}[arrivalPriority - 1] : "null"));

        // The priority less one picks the action: 1 (ARRIVAL_INDOOR) pauses, 2 (ARRIVAL) clears the
        // route and goes idle, 3 (STOP) stops. Any other value changes nothing.
        switch (arrivalPriority - 1) {
            case 1:
                // lastIndex is the navigator's floor index only when the current state is a
                // NavigateState, else -1; it is handed to onFloorChanged after the switch to
                // PAUSE.
                NavigationState state = navigator.state;
                int lastIndex = -1;
                if (state instanceof NavigateState) {
                    lastIndex = navigator.floorIndex;
                }
                isUpdate = true;
                // 再生停止状態にする.
                navigator.setMode(NavigationMode.PAUSE);
                // ステータスや案内を切り替える.
                rgState.onFloorChanged(lastIndex);
                // コールバック通知
                navigator.notifyGuideStatus(state2,
                        GuideStatusHolder.GuideStatus.GUIDE_STATUS_ARRIVAL);
                break;

            case 2:
                // 経路を消す. ステータスを通知する.

                isUpdate = true;

                // Mode is set to IDLE and guidance restarted before the route is reset; the
                // arrival notice follows, carrying the last location state.
                navigator.setMode(NavigationMode.IDLE);

                rgState.onStart();

                navigator.resetRoute();

                navigator.notifyGuideStatus(state2,
                        GuideStatusHolder.GuideStatus.GUIDE_STATUS_ARRIVAL);
                break;

            case 3:
                // 再生停止.
                isUpdate = true;
                // stop() ends navigation before the NONE status is sent with the last location
                // state.
                stop();
                navigator.notifyGuideStatus(
                        state2, GuideStatusHolder.GuideStatus.GUIDE_STATUS_NONE);
                break;

            default:
                break;
        }

        return isUpdate;
    }

    @Override
    public boolean onGuidance(NTNvGuidanceResult guidanceResult) {
        boolean isSuccess = false;

        // 書き込みロックを取得.
        NTNvRs6RouteMatchFacade.lockWrite();

        // 案内データを更新.
        final RouteResultHolder routeResultHolder = navigator.currentRoute;
        if (routeResultHolder != null && navigator.isRouteValid(routeResultHolder)) {
            // This is the same static write lock the route-match facade takes around its route
            // set, forward-route and delete calls, so guidance data is not changed while the
            // native route is being replaced. Success needs a valid current route, accepted
            // guidance data and a route the guidance can track; the lock is released on every
            // normal path.
            if (navigator.currentRoute.guidanceResult.updateGuidanceData(guidanceResult)) {
                if (navigator.guidance.canTrack(navigator.currentRoute)) {
                    final NavigationListener listener = navigator.listener;
                    if (listener != null) {
                        // The listener is told the route was updated; without an initialised
                        // library the notice is dropped, but the update still counts as a success.
                        ((NavigationController) listener).notifyRouteUpdate(navigator.currentRoute, navigator.matchIndex);
                    }
                    isSuccess = true;
                }
            }
        }

        // 書き込みロックを解放.
        NTNvRs6RouteMatchFacade.unlockWrite();

        return isSuccess;
    }

}
