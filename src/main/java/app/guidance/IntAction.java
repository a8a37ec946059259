/*
 * Carries one int and, when applied, passes it to the guidance state's onIndexChanged.
 */
package app.guidance;

import app.navigation.state.GuidanceState;

/**
 * State action descriptor for integer-valued signals.
 */
public final class IntAction implements LibraStateMachine.StateAction {

    public final int value;

    public IntAction(int value) {
        this.value = value;
    }

    @Override
    public final void apply(GuidanceState currentState) {
        currentState.onIndexChanged(this.value);
    }
}
