/*
 * Applies a state-machine action that posts a new NullCheckAction through the notification
 * callback on the guidance state's context.
 */
package app.guidance;

import app.navigation.state.GuidanceState;
import app.navigation.state.NullCheckAction;
import app.util.log.Logger;
import java.util.Objects;

public final class EmptyEventHandler implements LibraStateMachine.StateAction {
    @Override
    public final void apply(final GuidanceState state) {
        Objects.toString(state.state);
        Logger logger = Logger.instance;
        state.context.postNotificationCallback(new NullCheckAction());
    }
}
