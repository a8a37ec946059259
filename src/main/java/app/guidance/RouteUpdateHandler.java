/*
 * State-machine action carrying a LocationProvider and a rerouting flag. Applying it posts a
 * ValueApplyAction built from the same two values to the notification callback on the guidance
 * state's context.
 */
package app.guidance;

import app.navigation.state.GuidanceState;
import app.navigation.state.ValueApplyAction;
import app.util.log.Logger;
import java.util.Objects;

public final class RouteUpdateHandler implements LibraStateMachine.StateAction {
    public final LocationProvider route;
    public final boolean rerouting;

    public RouteUpdateHandler(LocationProvider route, boolean rerouting) {
        this.route = route;
        this.rerouting = rerouting;
    }

    @Override
    public final void apply(final GuidanceState arg) {
        final LocationProvider route = this.route;
        final boolean rerouting = this.rerouting;
        Objects.toString(arg.state);
        Objects.toString(route);
        Logger logger = Logger.instance;
        arg.context.postNotificationCallback(new ValueApplyAction(route, rerouting));
    }
}
