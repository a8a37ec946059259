/*
 * Queue slot for one Task: nextRunTime starts at 0 so the task is due at once, and attempts counts
 * the retries QueueWorker has scheduled.
 */
package app.scheduler;

import android.support.annotation.NonNull;

import logging.Logger;

public final class QueueEntry {
    public int attempts;
    @NonNull
    public final Logger logger;
    @NonNull
    public final Task task;
    public long nextRunTime;

    public QueueEntry(@NonNull Task task, @NonNull Logger logger) {
        this.task = task;
        this.logger = logger;
        this.nextRunTime = 0;
        this.attempts = 0;
    }
}
