/*
 * Guidance state of type 2 that turns on the guidance's follow-road mode when it is created. It
 * acts only on route match results that are on route or temporarily on route: it updates the
 * owner's route match and builds the guide phrase unless the goal has been passed. Every guide
 * point call notifies the owner, and both priorities are fixed at 4. On stop or end it resets the
 * NavigationController's flags and posts an action through LibraSessionHolder.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;

import app.guidance.IntAction;
import app.guidance.LibraSessionHolder;
import app.guidance.ListenerAdapter;
import app.guidance.NavigationController;
import app.guidance.RouteAction;
import app.route.search.GuidanceRoute;
import app.util.log.Logger;
import guidance2.GuidanceLocationState;

import java.util.Objects;

public final class RoadFollowState extends RouteGuidanceState {

    /**
     * Latest phrase from createGuidePhrase; it is replaced on each on-route update and kept
     * otherwise.
     */
    public Object[] guidePhrase;

    public RoadFollowState(final NavigationCore owner) {
        super(owner, 2);
        owner.guidance.setFollowRoadNavigation(true);
    }

    @Override
    public void updateGuidance(NTGuidanceRouteMatchResult result, String cachedAdress) {
        // Only these four states, with valid or invalid map matching, update guidance; any other
        // state leaves the route match and guidePhrase unchanged.
        switch (result.getOnRouteState()) {
            case ONROUTE_STATUS_MMVALID_ONROUTE:
            case ONROUTE_STATUS_MMVALID_TEMPONROUTE:
            case ONROUTE_STATUS_MMINVALID_ONROUTE:
            case ONROUTE_STATUS_MMINVALID_TEMPONROUTE:
                GuideStatusHolder.GuideStatus guideStatus = getGuideStatus(result);
                // Once the goal is passed (goal flag 1), nothing is updated, so the last phrase
                // stays.
                if (GuideStatusHolder.GuideStatus.GUIDE_STATUS_ARRIVAL != guideStatus) {
                    owner.updateRouteMatch(result);
                    guidePhrase = owner.guidance.createGuidePhrase(owner.phraseOption, cachedAdress);
                }
                break;
        }
    }

    @Override
    public boolean isStatusUpdatable() {
        return false;
    }

    @Override
    public int getSpeakPriority(GuidanceLocationState location) {
        return 4;
    }

    @Override
    public int getArrivalPriority(NTGuidanceRouteMatchResult result, GuidanceLocationState location) {
        // Throws NullPointerException if owner is null; otherwise the result is 4, whatever the
        // arguments.
        Objects.requireNonNull(owner);
        return 4;
    }

    @Override
    public void onGuidePoint(NTGuidanceRouteMatchResult result, GuidanceLocationState concreteLocation) {
        // A passing flag of 1 reports PASSPOINT and any other value reports NONE, so every call
        // notifies the owner.
        if (result.getGuidePointPassing() == 1) {
            owner.notifyGuideStatus(concreteLocation, GuideStatusHolder.GuideStatus.GUIDE_STATUS_PASSPOINT);
        } else {
            owner.notifyGuideStatus(concreteLocation, GuideStatusHolder.GuideStatus.GUIDE_STATUS_NONE);
        }
    }

    @Override
    public void stopGuidance() {
        NavigationListener listener = owner.listener;
        if (listener != null) {
            // The listener must be a NavigationController; any other type throws
            // ClassCastException.
            NavigationController controller = (NavigationController) listener;
            try {
                Logger logger = Logger.instance;
                controller.navigating = false;
                controller.indoorFlag = false;
                NavigationController.Callback callback = controller.callback;
                GuidanceRoute session = controller.routeRequest;
                // Posts a RouteAction for the current route request to the source of the callback,
                // which must be a ListenerAdapter.
                LibraSessionHolder.postToLibra(((ListenerAdapter) callback).source, new RouteAction(session));
            } finally {
                // Runs even if posting throws, so the request is released and the controller does
                // not keep holding it.
                controller.routeRequest.release(controller);
                controller.routeRequest = null;
            }
        }
    }

    @Override
    public void endGuidance() {
        NavigationListener listener = owner.listener;
        if (listener != null) {
            NavigationController controller = (NavigationController) listener;
            Logger logger = Logger.instance;
            // navigating is cleared before the end event, so listeners see guidance as stopped.
            controller.navigating = false;
            // Posts an IntAction with code 1006 to the callback's source.
            LibraSessionHolder.postToLibra(((ListenerAdapter) controller.callback).source, new IntAction(1006));
            // Set after the post, so the move to IDLE follows the end event.
            controller.setNavigationStatus(NavigationEnums.NavigationStatus.NAVIGATION_STATUS_IDLE);
        }
    }
}
