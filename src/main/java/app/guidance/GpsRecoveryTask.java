/*
 * Positioning task that turns on position-log recording for a location controller and can later
 * stop it. execute marks the controller's datum settings as recording, sets this task's datum on
 * the logger's buffer, makes sure an event-log session exists, then starts the primary log session
 * unless one is already active. isCancelable is the counterpart and stops an active primary log
 * session. Each method returns true only when it changed the session's state.
 */
package app.guidance;

import android.os.Message;

import app.logging.ValroRioSettings;
import app.positioning.log.PositioningLogController;
import eventlog.EventLogSession;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.positioning2.location.LocationController;
import com.sysazo.components.positioning2.location.ModeCheckTask;
import com.sysazo.components.positioning2.location.OverlayBridge;

import java.util.Objects;

public final class GpsRecoveryTask extends PositionTaskQueue.TaskBase
{
    public final LocationController locator;

    public GpsRecoveryTask(final NTDatum datum, final LocationController locator)
    {
        super(datum);
        this.locator = locator;
    }

    @Override
    public final boolean execute(final PositionLogger logger)
    {
        final LocationController.LocationSettings logState = this.locator.handler.datumSettings;

        Objects.requireNonNull(logger);

        boolean started = true;

        // Recording is flagged on even when the method later returns false because no session
        // holder exists or a session is already active.
        logState.enableRecording = true;

        final ValroRioSettings logBuffer = logger.logBuffer;

        logBuffer.setDatum(this.datum);

        final OverlayBridge handler = this.locator.handler;

        // Runs before sessionHolder.session is read below, so the holder checked next is the one
        // this call ensured.
        handler.sessionHolder.ensureSession();

        final OverlayBridge.SessionHolder session = handler.sessionHolder;
        Boolean result = Boolean.FALSE;
        final EventLogSession holder = session.session;

        // no log controller attached: report false
        if (holder != null) {
            // An already active session is left alone and counts as not started, so a repeated run
            // returns false instead of restarting it.
            if (holder.primaryLog.isSessionActive()) {
                started = false;
            } else {
                final PositioningLogController controller = holder.primaryLog;

                // The logger's buffer, which now carries this task's datum, is what the new
                // session starts with.
                controller.startSession(logBuffer);
            }

            result = started;
        }

        return result;
    }

    @Override
    public final boolean isCancelable()
    {
        final OverlayBridge.SessionHolder session = this.locator.handler.sessionHolder;
        final ModeCheckTask task = new ModeCheckTask();
        Boolean result = Boolean.FALSE;

        ((Boolean) session.queryWithSession(task)).booleanValue();

        final EventLogSession holder = this.locator.handler.sessionHolder.session;

        if (holder != null) {
            boolean stopped;

            // True only when an active session was stopped here; an idle session or a missing
            // holder gives false.
            if (!holder.primaryLog.isSessionActive()) {
                stopped = false;
            } else {
                holder.primaryLog.stopSession();
                stopped = true;
            }

            result = stopped;
        }

        return result;
    }
}
