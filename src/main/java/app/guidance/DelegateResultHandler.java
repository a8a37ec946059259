/*
 * Applies to a GuidanceState by wrapping the stored QueueItem.DataSource in a RouteSwitchAction
 * and posting it through state.context.postNotificationCallback. The constructor only records the
 * source, so each apply posts a new action for the same value.
 */
package app.guidance;

import app.audio.QueueItem;
import app.navigation.state.GuidanceState;
import app.navigation.state.RouteSwitchAction;
import app.util.log.Logger;

import java.util.Objects;

public final class DelegateResultHandler implements LibraStateMachine.StateAction {
    public final QueueItem.DataSource data;

    @Override
    public final void apply(final GuidanceState state) {
        final QueueItem.DataSource source = data;
        Objects.toString(state.state);
        Objects.toString(source);
        final Logger logger = Logger.instance;
        state.context.postNotificationCallback(new RouteSwitchAction(source));
    }

    public DelegateResultHandler(final QueueItem.DataSource data) {
        this.data = data;
    }
}
