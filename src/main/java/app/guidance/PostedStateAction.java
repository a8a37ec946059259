package app.guidance;

import app.navigation.state.GuidanceState;

/**
 * Runs a StateAction on the state thread against the state current at that time; dropped when the
 * machine has no state (destroyed).
 */
public final class PostedStateAction implements Runnable {

    public final LibraStateMachine machine;
    public final LibraStateMachine.StateAction action;

    public PostedStateAction(LibraStateMachine machine, LibraStateMachine.StateAction action) {
        this.machine = machine;
        this.action = action;
    }

    @Override
    public void run() {
        GuidanceState state = machine.currentState();
        if (state != null) action.apply(state);
    }
}
