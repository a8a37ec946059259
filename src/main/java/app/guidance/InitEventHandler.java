/*
 * Applies a state-machine action that posts a new RouteHaltAction through the notification
 * callback on the guidance state's context.
 */
package app.guidance;

import app.navigation.state.GuidanceState;
import app.navigation.state.RouteHaltAction;
import app.util.log.Logger;
import java.util.Objects;

public final class InitEventHandler implements LibraStateMachine.StateAction {

    @Override
    public final void apply(final GuidanceState arg) {
        Objects.toString(arg.state);
        Logger logger = Logger.instance;
        arg.context.postNotificationCallback(new RouteHaltAction());
    }
}
