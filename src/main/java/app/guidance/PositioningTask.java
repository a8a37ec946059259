package app.guidance;

import com.sysazo.components.common.location.NTDatum;

import app.logging.ValroRioSettings;
import app.positioning.log.PositioningLogController;
import app.versioned.DelegateHolder;
import com.sysazo.components.positioning.location.PositioningManager;

/**
 * Queued task that hands the log settings to the log controller held in the positioning log state.
 */
public final class PositioningTask extends PositionTaskQueue.TaskBase {
    public final PositioningManager positioning;

    public PositioningTask(final NTDatum datum, final PositioningManager positioning) {
        super(datum);
        this.positioning = positioning;
    }

    @Override
    public final boolean execute(final PositionLogger delegate) {
        final PositioningManager manager = positioning;
        final ValroRioSettings session = delegate.logBuffer;
        session.setDatum(datum);
        final PositioningManager.PositioningCallbackHolder logState = manager.callbackHolder;
        // The log controller holder is created lazily under logState.lock, but never after
        // NvPositioningProvider.stopUpdates has set ready.
        synchronized (logState.lock) {
            if (!logState.ready && logState.delegate == null) {
                logState.delegate = new DelegateHolder(logState.context, 14);
            }
        }
        // This sets the task's datum again, so the session always ends with the task's datum.
        session.setDatum(datum);
        final PositioningManager.PositioningCallbackHolder currentLogState = manager.callbackHolder;
        Boolean started = Boolean.FALSE;
        final DelegateHolder logWorker = currentLogState.delegate;
        if (logWorker != null) {
            final boolean busy = ((PositioningLogController) logWorker.delegate).isSessionActive();
            boolean posted = false;
            if (!busy) {
                final PositioningLogController logThread = (PositioningLogController) logWorker.delegate;
                // The settings travel as obj of a what-0 message to the controller's handler.
                logThread.startSession(session);
                posted = true;
            }
            started = posted;
        }
        return started;
    }

    @Override
    public final boolean isCancelable() {
        final PositioningManager.PositioningCallbackHolder logState = positioning.callbackHolder;
        Boolean cancelled = Boolean.FALSE;
        final DelegateHolder logWorker = logState.delegate;
        if (logWorker != null) {
            final boolean stopped;
            if (!((PositioningLogController) logWorker.delegate).isSessionActive()) {
                stopped = false;
            } else {
                ((PositioningLogController) logWorker.delegate).stopSession();
                stopped = true;
            }
            cancelled = stopped;
        }
        return cancelled;
    }
}
