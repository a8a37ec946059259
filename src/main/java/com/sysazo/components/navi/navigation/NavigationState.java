/*
 * Base state of the navigation state machine, holding the owning NavigationCore and the mode that
 * each subclass stands for. Position updates are turned into a GuidanceLocationState and handed to
 * the core. setRoute installs a route into the route matcher and guidance engine under the
 * route-match write lock, and stop clears the route and returns the core to IDLE. Both methods
 * finish by calling the core's current RouteGuidanceState (reset or endGuidance), and both return
 * false when there is none. The remaining hooks return false unless a subclass overrides them, as
 * IdleState does for startGuidance.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.navi.navigation.GuideStatusHolder.GuideStatus;
import com.sysazo.components.positioning.location.NTNvRs6RouteMatchFacade;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;
import com.sysazo.components.routesearch.route.NTNvCarRoadCategory;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.components.routesearch.search.NTRouteSection;

import guidance2.GuidanceLocationState;
import guidance2.GuidanceStateManager;

/**
 * Route Navigation状態を保持するStateクラス.
 */
public abstract class NavigationState {

    /**
     * ガイダンス状態.
     */
    public enum NavigationMode {

        /**
         * ルートを持っていない状態.
         */
        IDLE,

        /**
         * ルートを所持しているが、ガイダンスを開始していない状態
         */
        PAUSE,

        /**
         * ガイダンス中.
         */
        NAVIGATE;
    }

    // 親クラスオブジェクト.
    public final NavigationCore navigator;

    // 現在のガイダンス状態.
    public final NavigationMode stateMachine;

    /**
     * Its state is set from the route's transport type at the start of every setRoute call, even
     * when the route is then rejected.
     */
    public final GuidanceStateManager guidanceCache = new GuidanceStateManager();

    /**
     * コンストラクタ.
     *
     * @param owner この状態クラスを所有するオブジェクト.
     * @param state このクラスが表す状態.
     */
    public NavigationState(NavigationCore owner, NavigationMode state) {
        this.navigator = owner;
        this.stateMachine = state;
    }

    /**
     * ロケーションを設定する.
     *
     * @param sensorData 位置情報
     */
    public boolean onPositionUpdate(NTPositioningData sensorData) {
        // 位置情報を設定する.
        GuidanceLocationState locationState;
        // On a matched link the location also carries the road category and the core's on-route
        // state and flag; off a link only position and direction are set.
        if (sensorData.isOnLink()) {
            NTCarRoadCategory roadCategory = NTNvCarRoadCategory.toCarRoadCategory(sensorData.getRoadAttribute(), sensorData.getLinkTollType(), sensorData.isIsLinkCarOnly());
            NTGuidanceRouteMatchResult matchResult = navigator.matchResult;
            NTGeoLocation geoLocation = sensorData.createLocation();
            int direction = sensorData.getDirection();
            sensorData.getStopFlg();
            NTGuidanceRouteMatchResult.ONROUTE_STATE onRouteState = matchResult.getOnRouteState();
            matchResult.getmFixedRouteId();
            matchResult.getFixedRouteIdBytes();
            boolean validate = matchResult.getIsReverseRunning();
            locationState = new GuidanceLocationState(geoLocation, direction, sensorData);
            // A null category leaves roadCategory as GuidanceLocationState created it.
            if (roadCategory != null) {
                locationState.roadCategory = roadCategory;
            }
            locationState.isOnRoute = true;
            locationState.onRouteState = onRouteState;
            locationState.isPositionValid = validate;
        } else {
            locationState = new GuidanceLocationState(sensorData.createLocation(), sensorData.getDirection(), sensorData);
        }

        // ロケーションを設定した通知を行う.
        navigator.notifyLocation(locationState);

        // 現在の情報を保存する.
        navigator.updateGuideStatus(locationState, GuideStatus.GUIDE_STATUS_NONE);

        // The base class accepts every sensor update.
        return true;
    }

    /**
     * ガイダンス開始.
     *
     * @param routeResult ルート検索結果をラップしたルートデータオブジェクト.
     * @param forwardPosition 自車の位置情報
     * @return ガイダンスを開始した場合は {@code true}, 失敗した場合は{@code false}
     */
    public boolean startGuidance(RouteResultHolder routeResult, NTRoutePosition forwardPosition) {
        // Default for modes that cannot start guidance; IdleState overrides it.
        return false;
    }

    /**
     * ルート設定を行う.
     * <pre>
     * このメソッドは状態を遷移せず、ルート設定のみ行います.
     * </pre>
     *
     * @param routeResult ルート検索結果をラップしたルートデータオブジェクト.
     * @param forwardOption 自車の位置情報
     * @param recalculateManual ガイダンスエンジンへ渡すフラグ
     * @param reroute ガイダンスエンジンへ渡すフラグ
     * @return ルートデータを設定した場合は {@code true}, 失敗した場合は{@code false}
     */
    public final boolean setRoute(RouteResultHolder routeResult, NTRoutePosition forwardOption, boolean recalculateManual, boolean reroute) {
        guidanceCache.setState(routeResult.getTransport());

        // ルートデータを設定する.
        NavigationCore core = navigator;
        boolean routeSet;
        // An invalid route skips all engine work, so no lock is taken and the core's current route
        // is not replaced.
        if (!core.isRouteValid(routeResult)) {
            routeSet = false;
        } else {
            // The matcher and engine are changed together under the write lock; finally releases
            // it even when one of the calls throws.
            NTNvRs6RouteMatchFacade.lockWrite();
            try {
                long routeResultPointer = routeResult.routeResult.getRouteResultPointer();
                // With a core route matcher the route always goes there; without one, follow-road
                // routes use setForwardRoute and other routes setRoute on the native facade, keyed
                // by the route result pointer.
                if (routeResult.isFollowRoad()) {
                    if (core.hasRouteMatcher()) {
                        core.routeMatcher.setRoute(routeResult, forwardOption);
                    } else {
                        NTNvRs6RouteMatchFacade.setForwardRoute(routeResultPointer);
                    }
                } else if (core.hasRouteMatcher()) {
                    core.routeMatcher.setRoute(routeResult, forwardOption);
                } else {
                    NTNvRs6RouteMatchFacade.setRoute(routeResultPointer);
                }
                core.currentRoute = routeResult;
                // -1 marks that no guide point has been reached on the new route yet.
                core.guideIndex = -1;
                core.matchResult.setFixedRouteId(routeResult.routeResult.getRouteID());
                core.guidance.resetRouteAndGuideDataPath();
                core.resetGuideState();
                // Follow-road guidance has no goal, so it skips the goal pass distance.
                if (!(core.guidanceState instanceof RoadFollowState)) {
                    core.guidance.setGoalPassDistance(core.goalPassDistance);
                }
                if (forwardOption != null) {
                    core.guidance.setRoutePosition(forwardOption);
                }
                // The route counts as set only when the engine returns 0; any other code makes
                // setRoute return false after the lock is released, with currentRoute already
                // replaced.
                routeSet = core.guidance.setRoute(core.currentRoute, recalculateManual, reroute) == 0;
            } finally {
                NTNvRs6RouteMatchFacade.unlockWrite();
            }
        }
        if (!routeSet) {
            return false;
        }

        // 出発地が有料道路ではない場合、有料道路通過フラグをリセットする.
        NTRouteSection routeSection = routeResult.getRouteSection();
        // The first spot of the origin is checked; when it lies on a road category other than
        // EXPRESS the goal state is reset, while an express origin keeps it.
        NTRouteSpotLocation lastSpotLocation = routeSection == null ? null : routeSection.getOriginSpot().getFirstSpot();
        if (lastSpotLocation != null && lastSpotLocation.getRoadCategory() != NTCarRoadCategory.EXPRESS) {
            navigator.resetGoalState();
        }

        // ガイダンスデータをリセットする.
        RouteGuidanceState guidanceState = navigator.guidanceState;
        // Returning false here still leaves the new route installed in the core and engine; only
        // the per-state reset is skipped.
        if (guidanceState == null) {
            return false;
        } else {
            guidanceState.reset();
            return true;
        }
    }

    /**
     * ガイダンス結果を受け取る.
     *
     * @return 処理した場合は {@code true}, それ以外は{@code false}.
     */
    public boolean onGuidance(NTNvGuidanceResult guidanceResult) {
        // Guidance results are ignored in this base state.
        return false;
    }

    /**
     * ガイダンス再開.
     *
     * @return 開始に成功した場合は {@code true}, 失敗した場合は{@code false}.
     */
    public boolean canResume() {
        // Resume, pause and route-setting checks all default to not allowed here.
        return false;
    }

    /**
     * ガイダンス停止.
     *
     * @return 停止に成功した場合は {@code true}, 失敗した場合は{@code false}.
     */
    public final boolean stop() {
        // The route is cleared and the mode switched before the guidance state is told, so a false
        // return still leaves the core in IDLE with no route.
        navigator.clearRoute();

        // ステートマシンをIDLEに遷移させる.
        navigator.setMode(NavigationMode.IDLE);

        // ガイダンスデータをリセットする.
        RouteGuidanceState guidanceState = navigator.guidanceState;
        if (guidanceState == null) {
            return false;
        } else {
            guidanceState.endGuidance();
            return true;
        }
    }

    /**
     * ガイダンス一時停止.
     */
    public boolean canPause() {
        return false;
    }

    /**
     * ルート設定が現在可能かをチェックする.
     *
     * @return ルート設定が可能な場合は<code>true</code>
     */
    public boolean canSetRoute(RouteResultHolder routeResult) {
        return false;
    }
}
