/*
 * Worker that drains a queue shared with other workers on its own HandlerThread. Under the queue
 * lock, processQueue repeatedly takes the due entry with the lowest priority value. It runs that
 * task outside the lock and puts a failed task back with a delay until its retry limit is reached.
 * When nothing is due, it posts one delayed pass for the earliest nextRunTime and records that
 * time in pendingDeadline, so later passes avoid posting duplicates.
 */
package app.scheduler;

import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import controller.ErrorReporter;
import ad.controller.LoadOnceTask;

import logging.Logger;

import time.DateTimeConverter;

public final class QueueWorker {
    /**
     * Time of the last delayed pass this worker posted; null at start and again once that timed
     * pass begins.
     */
    @Nullable
    public Long pendingDeadline;
    @NonNull
    public final DateTimeConverter clock;
    @NonNull
    public Handler handler;
    @NonNull
    public final Logger logger;
    @NonNull
    public final QueueHolder state;
    @NonNull
    public final HandlerThread thread;

    public QueueWorker(int i, @NonNull QueueHolder queueHolder, @NonNull DateTimeConverter dateTimeConverter, @NonNull Logger logger) {
        // The thread name is the class name plus the worker index, e.g.
        // app.scheduler.QueueWorker:0 for the first worker.
        String concat = QueueWorker.class.getName() + ":" + i;
        this.state = queueHolder;
        this.clock = dateTimeConverter;
        this.logger = logger;
        this.thread = new HandlerThread(concat);
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        this.pendingDeadline = null;
    }

    public static void processQueue(QueueWorker worker, boolean isTimedWakeup) {
        long currentTimeMillis;
        ScheduleResult scheduleResult;
        // Only the timed pass clears the deadline, since it is the pass the deadline stood for;
        // passes posted by WorkerPool leave it in place.
        if (isTimedWakeup) {
            worker.pendingDeadline = null;
        }
        while (true) {
            worker.clock.getClass();
            currentTimeMillis = System.currentTimeMillis();
            QueueHolder queueHolder = worker.state;
            boolean canRetry = false;
            synchronized (queueHolder.lock) {
                if (queueHolder.queue.isEmpty()) {
                    scheduleResult = null;
                } else {
                    // Among the due entries, take the one whose priority ranks lowest
                    QueueEntry queueEntry = null;
                    for (QueueEntry queueEntry2 : queueHolder.queue) {
                        if (queueEntry2.nextRunTime <= currentTimeMillis) {
                            // On equal priorities the entry found first in queue order is kept.
                            if (queueEntry != null && queueEntry2.task.priority >= queueEntry.task.priority) {
                                continue;
                            }
                            queueEntry = queueEntry2;
                        }
                    }
                    if (queueEntry != null) {
                        queueHolder.queue.remove(queueEntry);
                    }
                    if (queueEntry != null) {
                        scheduleResult = new ScheduleResult(queueEntry, 0L);
                    } else {
                        // No entry is due, so find the earliest nextRunTime for the worker to wait
                        // until.
                        long min = queueHolder.queue.get(0).nextRunTime;
                        for (QueueEntry queueEntry2 : queueHolder.queue) {
                            min = Math.min(min, queueEntry2.nextRunTime);
                        }
                        scheduleResult = new ScheduleResult(null, min);
                    }
                }
            }
            // An empty queue ends the pass without posting a wakeup; the next enqueue posts a
            // fresh pass.
            if (scheduleResult == null) {
                worker.thread.getId();
                worker.logger.getClass();
                return;
            }
            QueueEntry queueEntry = scheduleResult.entry;
            // Entries exist but none is due, so leave the loop and schedule a timed pass.
            if (queueEntry == null) {
                break;
            }
            worker.thread.getId();
            queueEntry.task.toString();
            queueEntry.logger.getClass();
            // 1: done, 2: retry later, 3: dropped
            int outcome = 3;
            attempt: {
                try {
                    if (queueEntry.task.execute()) {
                        queueEntry.task.toString();
                        queueEntry.logger.getClass();
                        LoadOnceTask loadOnceTask = queueEntry.task.loadTask;
                        if (loadOnceTask != null) {
                            synchronized (loadOnceTask.lock) {
                                loadOnceTask.started = false;
                            }
                        }
                        outcome = 1;
                        break attempt;
                    }
                } catch (Exception e) {
                    queueEntry.task.toString();
                    queueEntry.logger.getClass();
                    queueEntry.logger.getClass();
                    // An exception is reported and drops the entry at once, with no retry and no
                    // onAbandoned call.
                    ErrorReporter.reportError(e);
                    LoadOnceTask loadOnceTask = queueEntry.task.loadTask;
                    if (loadOnceTask != null) {
                        synchronized (loadOnceTask.lock) {
                            loadOnceTask.started = false;
                        }
                    }
                    break attempt;
                }
                // attempts counts earlier retries, so a task gets at most four runs: attempts 0, 1
                // and 2 lead to retries, and the fourth false result calls onAbandoned.
                if (queueEntry.attempts < 3) {
                    canRetry = true;
                }
                if (canRetry) {
                    queueEntry.task.toString();
                    queueEntry.logger.getClass();
                    outcome = 2;
                } else {
                    queueEntry.task.toString();
                    queueEntry.logger.getClass();
                    queueEntry.task.onAbandoned();
                }
            }
            if (outcome == 2) {
                // Back off one minute, doubled with every attempt
                int attempts = queueEntry.attempts;
                // With now = 1000, attempts 0 gives nextRunTime 61000; attempts 1 adds 120000 and
                // attempts 2 adds 240000.
                queueEntry.nextRunTime = currentTimeMillis + (60000L << attempts);
                queueEntry.attempts = attempts + 1;
                QueueHolder queueHolder2 = worker.state;
                synchronized (queueHolder2.lock) {
                    // The entry returns to the shared queue without notifying other workers; the
                    // wait computed on a later turn of this loop includes it.
                    queueHolder2.queue.add(queueEntry);
                }
            }
        }
        long j = scheduleResult.waitUntil;
        worker.thread.getId();
        worker.logger.getClass();
        Long l = worker.pendingDeadline;
        // A pass already posted for a time at or before j will run early enough, so nothing new is
        // posted; for example, pending 50000 and j 61000.
        if (l != null && l.longValue() <= j) {
            worker.thread.getId();
            worker.logger.getClass();
        } else {
            worker.thread.getId();
            worker.logger.getClass();
            worker.pendingDeadline = Long.valueOf(j);
            // currentTimeMillis is the time read on the loop's last turn; a deadline already past
            // gives a delay of 0 rather than a negative one.
            worker.handler.postDelayed(new TaskRunnable(worker, 0), Math.max(worker.pendingDeadline.longValue() - currentTimeMillis, 0L));
        }
    }
}
