/*
 * Pairs one header record with its detail rows for upload; hasCarry marks a first row copied from
 * the previous batch.
 */
package app.jaltator;

import java.util.List;

public final class LogBatch {
    public final LogRecord header;
    public final List<GpsLogRecord> details;
    public final boolean hasCarry;

    public LogBatch(LogRecord logRecord, List<GpsLogRecord> list, boolean z) {
        this.header = logRecord;
        this.details = list;
        this.hasCarry = z;
    }
}
