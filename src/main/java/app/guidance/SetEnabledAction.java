package app.guidance;

import app.navigation.state.GuidanceState;
import app.util.log.Logger;
import java.util.Objects;

/**
 * State action for a change of the positioning fix state (a fix gained or lost). The guidance
 * states take no action on it; it is logged with the current state.
 */
public final class SetEnabledAction implements LibraStateMachine.StateAction {
    public final boolean enabled;

    public SetEnabledAction(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void apply(final GuidanceState arg) {
        Objects.toString(arg.state);
        Logger logger = Logger.instance;
    }
}
