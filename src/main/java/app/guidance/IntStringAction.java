/*
 * State action pairing an int id with a message string and passing both to the guidance state's
 * onMessage when applied.
 */
package app.guidance;

import app.navigation.state.GuidanceState;

public final class IntStringAction implements LibraStateMachine.StateAction {

    public final int id;
    public final String message;

    public IntStringAction(int id, String message) {
        this.id = id;
        this.message = message;
    }

    @Override
    public final void apply(GuidanceState state) {
        state.onMessage(id, message);
    }
}
