package app.guidance;

import android.os.Message;

import app.logging.ValroRioSettings;
import app.positioning.log.PositioningLogController;
import app.store.BookmarkStore;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.positioning2.location.LocationController;
import com.sysazo.components.positioning2.location.ModeCheckTask;
import com.sysazo.components.positioning2.location.OverlayBridge;

import java.util.Objects;

/**
 * Task that turns on position logging and asks the attached log controller to start writing with
 * this task's datum.
 */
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
        // With a null logger the check below throws before logEnabled or the log buffer is
        // changed.
        final LocationController.LogState logState = this.locator.handler.logState;

        Objects.requireNonNull(logger);

        boolean started = true;

        logState.logEnabled = true;

        final ValroRioSettings logBuffer = logger.logBuffer;

        logBuffer.setDatum(this.datum);

        final OverlayBridge handler = this.locator.handler;

        handler.logSession.prepare();

        final OverlayBridge.LogSession session = handler.logSession;
        Boolean result = Boolean.FALSE;
        final BookmarkStore holder = session.logHolder;

        // no log controller attached: report false
        if (holder != null) {
            if (((PositioningLogController) holder.value).isLogging()) {
                // Already logging: no second start request is sent, and the task reports false.
                started = false;
            } else {
                final PositioningLogController controller = (PositioningLogController) holder.value;

                // The start is asynchronous. Message code 0 carries the log buffer to the
                // controller's handler, so true means the request was sent, not that logging has
                // begun.
                Message.obtain(controller.handler, 0, logBuffer).sendToTarget();
            }

            result = started;
        }

        return result;
    }

    /**
     * This stops an active logging session as a side effect. It returns true only when a session
     * was stopped, and false when logging is idle or no controller is attached.
     */
    @Override
    public final boolean isCancelable()
    {
        final OverlayBridge.LogSession session = this.locator.handler.logSession;
        final ModeCheckTask task = new ModeCheckTask();
        Boolean result = Boolean.FALSE;

        ((Boolean) session.run(task)).booleanValue();

        final BookmarkStore holder = this.locator.handler.logSession.logHolder;

        if (holder != null) {
            boolean stopped;

            if (!((PositioningLogController) holder.value).isLogging()) {
                stopped = false;
            } else {
                ((PositioningLogController) holder.value).stopLogging();
                stopped = true;
            }

            result = stopped;
        }

        return result;
    }
}
