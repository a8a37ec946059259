/*
 * Base for guidance states owned by a NavigationCore. Each subclass defines how a route match
 * result updates guidance, how guide points are reported, which priorities apply, and what
 * stopping or ending does. The base keeps the last navigation status forwarded to the controller,
 * starting at and resetting to PREPARE. It also derives a GuideStatus from a match result in a
 * fixed order.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;

import app.guidance.NavigationController;
import guidance2.GuidanceLocationState;

public abstract class RouteGuidanceState {

    public final NavigationCore owner;
    public NavigationEnums.NavigationStatus navigationStatus = NavigationEnums.NavigationStatus.NAVIGATION_STATUS_PREPARE;
    /**
     * Type number supplied by the subclass, for example 2 for RoadFollowState.
     */
    public final int stateType;

    public RouteGuidanceState(final NavigationCore owner, final int type) {
        this.owner = owner;
        this.stateType = type;
    }

    /**
     * Empty hooks that subclasses may override.
     */
    public void onStart() {
    }

    public void onFloorChanged(final int floor) {
    }

    public abstract void updateGuidance(NTGuidanceRouteMatchResult result, String cachedAdress);

    public abstract boolean isStatusUpdatable();

    public void reset() {
        navigationStatus = NavigationEnums.NavigationStatus.NAVIGATION_STATUS_PREPARE;
    }

    public abstract void onGuidePoint(NTGuidanceRouteMatchResult result, GuidanceLocationState location);

    public abstract int getSpeakPriority(GuidanceLocationState location);

    public abstract int getArrivalPriority(NTGuidanceRouteMatchResult result, GuidanceLocationState location);

    public abstract void stopGuidance();

    public abstract void endGuidance();

    public final void setNavigationStatus(NavigationEnums.NavigationStatus data) {
        // Repeated values are dropped, so the controller is told only when the status changes.
        if (navigationStatus == data) {
            return;
        }

        final NavigationListener listener = owner.listener;
        // With no listener, the stored status is not updated either, so the same value goes
        // through once a listener exists.
        if (listener != null) {
            ((NavigationController) listener).setNavigationStatus(data);
            navigationStatus = data;
        }
    }

    /**
     * Checks run in priority order and the first match wins: goal, passed via or virtual via
     * points, target guide point, guide point, then arrival at a via point. For example, a goal
     * flag of 1 together with one passed via gives ARRIVAL.
     */
    public final GuideStatusHolder.GuideStatus getGuideStatus(NTGuidanceRouteMatchResult result) {
        if (1 == result.getGoalPassing()) {
            return GuideStatusHolder.GuideStatus.GUIDE_STATUS_ARRIVAL;
        }

        if (0 < result.getPassingViaNum() || 0 < result.getPassingVirtualViaNum()) {
            return GuideStatusHolder.GuideStatus.GUIDE_STATUS_PASSVIAPOINT;
        }

        if (result.getPassingTargetGp()) {
            return GuideStatusHolder.GuideStatus.GUIDE_STATUS_PASSTARGETPOINT;
        }

        if (1 == result.getGuidePointPassing()) {
            return GuideStatusHolder.GuideStatus.GUIDE_STATUS_PASSPOINT;
        }

        if (1 == result.getViaArriving()) {
            return GuideStatusHolder.GuideStatus.GUIDE_STATUS_ARRIVAL_VIA;
        }

        return GuideStatusHolder.GuideStatus.GUIDE_STATUS_NONE;
    }
}
