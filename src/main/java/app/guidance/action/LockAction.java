/*
 * Asks the positioning handler's task queue to execute a position-logging target and marks the
 * queue pending on success. When the request fails, the reason is recorded in resultCode. start
 * posts a LockCallback only after a successful request. stop posts a callback that reads
 * resultCode but only null-checks the listener.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.guidance.LocationSourceBase;
import app.guidance.NaviListenerBase;
import app.guidance.PositionLogger;
import app.guidance.PositionTaskQueue;
import app.navigation.state.GuidanceMode;

public final class LockAction implements NaviAction {
    public final PositionLogger target;
    /**
     * Set to 1004 when a request is already pending and to 1015 when the task refuses to execute.
     * It stays 0 after a successful start.
     */
    public int resultCode;


    public LockAction(PositionLogger target) {
        super();
        this.target = target;
    }

    @Override
    public final boolean isAllowedIn(GuidanceMode mode) {
        return true;
    }

    @Override
    public final boolean start(LibraContext context) {
        // Only one lock may be pending at a time. ReleaseAction clears isPending so that another
        // lock can be requested.
        if (context.getPositioningHandler().positionState.isPending) {
            this.resultCode = 1004;
            return false;
        }
        LocationSourceBase source = context.getPositioningHandler();
        PositionLogger target = this.target;
        PositionTaskQueue state = source.positionState;
        boolean pending = state.isPending;
        boolean requested;
        if (!pending) {
            if (state.task.execute(target)) {
                state.isPending = true;
                requested = true;
            } else {
                requested = false;
            }
        } else {
            requested = true;
        }
        if (!requested) {
            this.resultCode = 1015;
            return false;
        }
        context.postNotificationCallback(new LockCallback());
        return true;
    }

    @Override
    public final void stop(LibraContext context) {
        context.postNotificationCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotificationDriver(NaviListenerBase naviListener) {
                int code = LockAction.this.resultCode;
                Objects.requireNonNull(naviListener);
            }
        });
    }
}
