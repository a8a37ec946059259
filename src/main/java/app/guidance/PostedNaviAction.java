package app.guidance;

import app.guidance.action.NaviAction;
import app.navigation.state.GuidanceState;

/**
 * Starts a NaviAction on the state thread when the current mode allows it.
 */
public final class PostedNaviAction implements Runnable {

    public final LibraStateMachine machine;
    public final NaviAction action;

    public PostedNaviAction(LibraStateMachine machine, NaviAction action) {
        this.machine = machine;
        this.action = action;
    }

    @Override
    public void run() {
        GuidanceState state = machine.currentState();
        if (state != null && action.isAllowedIn(state.state)) action.start(machine.context);
    }
}
