package eventlog;

import android.content.Context;

import app.dump.DumpFileStore;
import app.positioning.log.PositioningLogController;
import app.positioning.log2.LogData;

/**
 * Event log session of the positioning worker. The primary log takes the records of the
 * positioning session, the secondary log writes records into log files, and store lists the dump
 * files. close releases both logs.
 */
public final class EventLogSession {
    public final PositioningLogController primaryLog;
    public final PositioningLogController secondaryLog;
    public final DumpFileStore store;

    public EventLogSession(Context context) {
        this.primaryLog = new PositioningLogController(context);
        this.secondaryLog = new PositioningLogController(context);
        this.store = new DumpFileStore();
    }

    /**
     * True while the primary log has a session started.
     */
    public final boolean isRecording() {
        return this.primaryLog.isSessionActive();
    }

    /**
     * Queues the records on the primary log; they are written on its own thread.
     */
    public final void record(LogData[] records) {
        this.primaryLog.enqueueLogs(records);
    }

    /**
     * Each log is stopped, detached from its log file and released, in that order.
     */
    public final void close() {
        for (PositioningLogController log : new PositioningLogController[]{this.primaryLog, this.secondaryLog}) {
            log.stopSession();
            log.detachLogFile();
            log.release();
        }
    }
}
