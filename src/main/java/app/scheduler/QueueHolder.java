/*
 * Queue state shared by all workers in a pool; in this code every read or change of the entry list
 * happens while holding lock.
 */
package app.scheduler;

import android.support.annotation.NonNull;

import logging.Logger;

import java.util.ArrayList;

public final class QueueHolder {
    @NonNull
    public final Logger logger;

    @NonNull
    public final Object lock = new Object();
    @NonNull
    public final ArrayList<QueueEntry> queue = new ArrayList();

    public QueueHolder(@NonNull Logger logger) {
        this.logger = logger;
    }
}
