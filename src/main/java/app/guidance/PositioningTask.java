package app.guidance;

import android.os.Message;

import com.sysazo.components.common.location.NTDatum;

import logging.LogThread;
import record.LogSession;
import worker.LogWorker;

/**
 * Queued task that hands the log session to the LogThread held in the positioning log state.
 */
public final class PositioningTask extends PositionTaskQueue.TaskBase {
    public final com.sysazo.components.positioning.location.b_2 positioning;

    public PositioningTask(final NTDatum datum, final com.sysazo.components.positioning.location.b_2 positioning) {
        super(datum);
        this.positioning = positioning;
    }

    @Override
    public final boolean execute(final PositionLogger delegate) {
        final com.sysazo.components.positioning.location.b_2 manager = positioning;
        final LogSession session = delegate.session;
        session.setDatum(datum);
        final com.sysazo.components.positioning.location.b_2.e_2 logState = manager.L;
        // A LogWorker is created lazily under logState.b, but never after
        // NvPositioningProvider.stopUpdates has set d.
        synchronized (logState.b) {
            if (!logState.d && logState.c == null) {
                logState.c = new LogWorker(logState.a, 14);
            }
        }
        // This overwrites the datum set above, so the session always ends with manager.f_3.
        session.setDatum(manager.f_3);
        final com.sysazo.components.positioning.location.b_2.e_2 currentLogState = manager.L;
        Boolean started = Boolean.FALSE;
        final LogWorker logWorker = currentLogState.c;
        if (logWorker != null) {
            final boolean busy = ((LogThread) logWorker.target).isBusy();
            boolean posted = false;
            if (!busy) {
                final LogThread logThread = (LogThread) logWorker.target;
                // The session travels as obj of a what-0 message to the thread's handler.
                Message.obtain(logThread.handler, 0, session).sendToTarget();
                posted = true;
            }
            started = posted;
        }
        return started;
    }

    @Override
    public final boolean isCancelable() {
        final com.sysazo.components.positioning.location.b_2.e_2 logState = positioning.L;
        Boolean cancelled = Boolean.FALSE;
        final LogWorker logWorker = logState.c;
        if (logWorker != null) {
            final boolean stopped;
            if (!((LogThread) logWorker.target).isBusy()) {
                stopped = false;
            } else {
                ((LogThread) logWorker.target).cancel();
                stopped = true;
            }
            cancelled = stopped;
        }
        return cancelled;
    }
}
