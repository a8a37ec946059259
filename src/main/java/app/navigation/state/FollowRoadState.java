/*
 * Handles events while the engine follows the road with a secondary route rather than a guided
 * primary route. A stop destroys that route if it still has guidance and returns to Normal mode.
 * Guide status updates are checked against the route's current entry, and only matching ones
 * become a navigation update for listeners.
 */
package app.navigation.state;

import com.sysazo.components.navi.navigation.GuideStatusHolder.GuideStatus;
import com.sysazo.components.positioning.location.NTRouteMatchResult;
import com.sysazo.libra.core.LibraContext;
import app.guidance.GuidanceRoadType;
import app.route.search.GuidanceRoute;
import app.util.log.Logger;
import guidance3.GuideSourceHolder;
import guidance3.RouteGuidePoint;

import java.util.Objects;

public final class FollowRoadState extends GuidanceState {


    public FollowRoadState(LibraContext context) {
        super(GuidanceMode.FollowRoad, context);
    }

    @Override
    public void onRouteSet(GuidanceRoadType type) {
        super.onRouteSet(type);

        // The refresh runs only on this plain route-set path, after the base handling has posted
        // its callback and cleared the resource flag.
        context.getNavigationHandler().navigation.refresh();
    }

    @Override
    public void onRouteSetIndexed(GuidanceRoadType type, int index) {
        // Runs the base route-set handling but skips the navigation refresh that onRouteSet adds.
        super.onRouteSet(type);
    }

    @Override
    public void onStop() {
        Objects.toString(state);
        Logger logger = Logger.instance;

        GuidanceRoute primary = context.getPrimaryRequest();
        // Only a primary request that is secondary and still has guidance counts as the
        // follow-road route. Otherwise nothing is destroyed, but the mode still switches to
        // Normal.
        GuidanceRoute result = primary != null && primary.secondary
                && primary.hasGuidance()
                ? primary : null;

        if (result != null) {
            result.destroy();
        }

        changeState(GuidanceMode.Normal);
    }

    @Override
    public void onGuideStatus(GuideSourceHolder source, GuideStatus status) {

        GuidanceRoute primary = context.getPrimaryRequest();
        GuidanceRoute result = primary != null && primary.secondary
                && primary.hasGuidance()
                ? primary : null;

        // Guide status must not arrive in this mode unless a follow-road route is set.
        if (result == null) {
            throw new IllegalStateException("Not set follow road route result.");
        }

        NTRouteMatchResult matchResult = source.source.positioningData.getRouteMatchResult();

        // Positions matched against another search result, or not matched at all, are dropped
        // without notifying anyone.
        if (matchResult == null
                || !matchResult.isSameRouteMatchSearchResult(result.getCurrentEntry())) {
            Objects.toString(state);
            Logger logger = Logger.instance;
            return;
        }


        // A null identifier is passed here, while GuideRouteState passes the current search
        // identifier.
        RouteGuidePoint point = context.getNavigationHandler().buildGuidanceRoute(result, null);

        if (point == null) {
            Objects.toString(state);
            Logger logger = Logger.instance;
            return;
        }

        context.postNotificationCallback(instance0
                -> instance0.onNavigationUpdate(
                point, source, status));
    }

}
