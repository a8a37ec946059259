/*
 * Carries a numeric code and a text message into the guidance state machine. Applying it posts a
 * NonNullCheckAction built from both values to the notification callback on the state's context.
 */
package app.guidance;

import app.navigation.state.GuidanceState;
import app.navigation.state.NonNullCheckAction;
import app.util.log.Logger;

public final class MessageEvent implements LibraStateMachine.StateAction {
    public final int code;
    public final String message;

    public MessageEvent(final int code, final String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final void apply(final GuidanceState state) {
        Logger logger = Logger.instance;
        state.context.postNotificationCallback(new NonNullCheckAction(this.code, this.message));
    }
}
