/*
 * Owns one shared queue and a fixed number of QueueWorker threads. enqueue and resetTimers change
 * the queue under its lock, then post a non-timed processQueue pass to every worker. Because of
 * the lock, only one worker takes a given entry.
 */
package app.scheduler;

import android.support.annotation.NonNull;

import logging.Logger;

import time.DateTimeConverter;

import java.util.ArrayList;
import java.util.Iterator;

public final class WorkerPool {
    @NonNull
    public final QueueHolder state;
    @NonNull
    public final ArrayList<QueueWorker> workers;

    public WorkerPool(int workerCount, @NonNull DateTimeConverter clock, @NonNull Logger logger) {
        this.state = new QueueHolder(logger);
        this.workers = new ArrayList(workerCount);
        for (int i = 0; i < workerCount; i++) {
            this.workers.add(new QueueWorker(i, this.state, clock, logger));
        }
    }

    public final void notifyWorkers() {
        Iterator it = this.workers.iterator();
        while (it.hasNext()) {
            QueueWorker queueWorker = (QueueWorker) it.next();
            // Every worker wakes on each change; those that find nothing due just reschedule or
            // return.
            queueWorker.handler.post(() -> QueueWorker.processQueue(queueWorker, false));
        }
    }

    public final void enqueue(@NonNull Task task) {
        QueueHolder queueHolder = this.state;
        QueueEntry queueEntry = new QueueEntry(task, queueHolder.logger);
        synchronized (queueHolder.lock) {
            queueHolder.queue.add(queueEntry);
        }
        notifyWorkers();
    }

    public final void resetTimers() {
        QueueHolder queueHolder = this.state;
        synchronized (queueHolder.lock) {
            Iterator it = queueHolder.queue.iterator();
            while (it.hasNext()) {
                ((QueueEntry) it.next()).nextRunTime = 0L;
            }
        }
        notifyWorkers();
    }
}
