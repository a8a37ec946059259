/*
 * Cancels the pending position task that LockAction requested. The queue's pending flag is cleared
 * only when the task reports that it can be cancelled.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import app.guidance.PositionTaskQueue;
import app.navigation.state.GuidanceMode;

public final class ReleaseAction implements NaviAction {
    public ReleaseAction() {
        super();
    }

    @Override
    public final boolean isAllowedIn(GuidanceMode mode) {
        return true;
    }

    @Override
    public final boolean start(LibraContext context) {
        // With nothing pending, start returns false and posts no callback.
        if (!context.getPositioningHandler().positionState.isPending) {
            return false;
        }
        PositionTaskQueue state = context.getPositioningHandler().positionState;
        // If task.isCancelable fails, isPending stays true, yet the callback is still posted and true
        // returned.
        if (state.isPending && state.task.isCancelable()) {
            state.isPending = false;
        }
        context.postNotificationCallback(new ReleaseStartCallback());
        return true;
    }

    @Override
    public final void stop(LibraContext context) {
        // stop posts ReleaseStopCallback whether or not start succeeded.
        context.postNotificationCallback(new ReleaseStopCallback());
    }
}
