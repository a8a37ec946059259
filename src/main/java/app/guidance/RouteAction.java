/*
 * State action that keeps one guidance route and, when applied, hands it to the guidance state's
 * onRouteReplaced.
 */
package app.guidance;

import app.navigation.state.GuidanceState;
import app.route.search.GuidanceRoute;

public final class RouteAction implements LibraStateMachine.StateAction {

    public final GuidanceRoute route;

    public RouteAction(GuidanceRoute route) {
        this.route = route;
    }

    @Override
    public final void apply(GuidanceState state) {
        state.onRouteReplaced(this.route);
    }
}
