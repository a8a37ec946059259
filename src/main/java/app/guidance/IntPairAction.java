/*
 * State action holding two ints that, when applied, hands both in the same order to the guidance
 * state's onError.
 */
package app.guidance;

import app.navigation.state.GuidanceState;

public final class IntPairAction implements LibraStateMachine.StateAction {

    public final int param1;
    public final int param2;

    public IntPairAction(int param1, int param2) {
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public final void apply(GuidanceState state) {
        state.onError(this.param1, this.param2);
    }
}
