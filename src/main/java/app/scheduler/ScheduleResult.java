/*
 * Either a due entry to run, or a null entry plus the earliest nextRunTime in the queue.
 */
package app.scheduler;

import android.support.annotation.Nullable;

public final class ScheduleResult {
    @Nullable
    public final QueueEntry entry;
    public final long waitUntil;

    public ScheduleResult(@Nullable QueueEntry queueEntry, long j) {
        this.entry = queueEntry;
        this.waitUntil = j;
    }
}
