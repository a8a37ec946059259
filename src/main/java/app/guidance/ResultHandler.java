/*
 * Applies to a GuidanceState by wrapping the stored QueueItem in a RouteUpdateAction and posting
 * it through state.context.postNotificationCallback. The constructor only records the item, so
 * each apply posts a new action for it.
 */
package app.guidance;

import app.audio.QueueItem;
import app.navigation.state.GuidanceState;
import app.navigation.state.RouteUpdateAction;
import app.util.log.Logger;

import java.util.Objects;

public final class ResultHandler implements LibraStateMachine.StateAction {
    public final QueueItem target;

    @Override
    public final void apply(final GuidanceState state) {
        final QueueItem item = target;
        Objects.toString(state.state);
        Objects.toString(item);
        final Logger logger = Logger.instance;
        state.context.postNotificationCallback(new RouteUpdateAction(item));
    }

    public ResultHandler(final QueueItem target) {
        this.target = target;
    }
}
