/*
 * State action that wraps the queue item captured at construction in a RouteSectionAction and
 * posts it through the guidance state's context as a notification callback.
 */
package app.guidance;

import app.audio.QueueItem;
import app.navigation.state.GuidanceState;
import app.navigation.state.RouteSectionAction;
import app.util.log.Logger;

import java.util.Objects;

public final class CallbackDispatchC implements LibraStateMachine.StateAction
{
    public final QueueItem listener;

    public CallbackDispatchC(final QueueItem listener)
    {
        this.listener = listener;
    }

    @Override
    public final void apply(final GuidanceState state)
    {
        final QueueItem item = this.listener;

        Objects.toString(state.state);
        Objects.toString(item);

        final Logger logger = Logger.instance;

        // The constructor does no null check, so whatever item was stored is what gets wrapped and
        // posted here.
        state.context.postNotificationCallback(new RouteSectionAction(item));
    }
}
