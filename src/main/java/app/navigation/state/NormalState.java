/*
 * Handles events in Normal mode, when no route is being guided. Starting releases the primary
 * resource. A selected route becomes the primary resource with no identifier and switches to
 * FollowRoad. A replacement route is stored with its identifier, its reroute section is saved as
 * the halfway route, the mode switches to GuideRoad, and listeners get onResumed.
 */
package app.navigation.state;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.core.LibraContext;
import app.guidance.GuidanceRoadType;
import app.route.search.GuidanceRoute;
import app.util.log.Logger;

import java.util.Objects;

public final class NormalState extends GuidanceState {

    public NormalState(LibraContext context) {
        super(GuidanceMode.Normal, context);
    }

    @Override
    public void onRouteSetIndexed(GuidanceRoadType type, int index) {
        // NormalState does not override onRouteSet, so this runs the base handling, which clears
        // the resource flag.
        onRouteSet(type);
    }

    @Override
    public void onStart() {
        context.releasePrimaryResource();
    }

    @Override
    public void onRouteSelected(GuidanceRoute primary) {
        Objects.toString(state);
        Logger logger = Logger.instance;

        context.setPrimaryResource(primary, null);
        changeState(GuidanceMode.FollowRoad);
    }

    @Override
    public void onRouteReplaced(GuidanceRoute secondary) {
        Objects.toString(state);
        Logger logger = Logger.instance;

        // Storing the identifier lets GuideRouteState.onGuideStatus find the matching entry with
        // findEntryFor.
        context.setPrimaryResource(secondary, secondary.identifier);

        NTRouteSection section = context.getNavigationHandler().createRerouteSection(secondary, secondary.identifier);
        context.getNavigationHandler().saveHalfwayRoute(section);

        changeState(GuidanceMode.GuideRoad);

        // Listeners hear onResumed only after the mode has switched to GuideRoad.
        context.postNotificationCallback(instance -> instance.onResumed());
    }


}
