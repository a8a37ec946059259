/*
 * Owns a queue of route tasks and the single worker thread that runs them. add stamps each task
 * with an increasing sequence number and enqueues it; the worker takes tasks in the queue's
 * priority order, and results return to the main thread through the shared dispatcher. destroy
 * shuts the manager down for good, after which add returns null.
 */
package app.route.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.libra.core.LibraContext;

import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * ルート検索タスクを管理
 */
public final class RouteSearchManager {

    /**
     * Every added task is put here; access is synchronized on the set itself.
     */
    @NonNull
    public final HashSet<RouteTask> tasks = new HashSet<>();

    @NonNull
    public final PriorityBlockingQueue<RouteTask> queue = new PriorityBlockingQueue<>();

    @NonNull
    public final ResponseDispatcher dispatcher = new ResponseDispatcher();

    /**
     * Source of priorities: the first task gets 1, the next 2, and so on.
     */
    @NonNull
    public AtomicInteger counter = new AtomicInteger();

    /**
     * Guards the shutdown flag: destroy writes it under the write lock, isShutdown reads it under
     * the read lock.
     */
    @NonNull
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    @Nullable
    public LibraContext context;

    @Nullable
    public RequestWorker requestWorker;

    public boolean shutdown;

    public RouteSearchManager(@NonNull LibraContext context) {
        this.context = context;

        // On a new manager no worker exists yet, so this only clears the field.
        stopWorker();

        if (!isShutdown()) {
            this.requestWorker = new RequestWorker(this.context, queue, dispatcher);
            this.requestWorker.start();
        }
    }

    @Nullable
    public RouteTask add(@NonNull RouteTask task) {
        return add(task, false);
    }

    @Nullable
    public RouteTask add(@NonNull RouteTask task, boolean registered) {
        // Once destroyed, the task is refused and null returned.
        if (isShutdown()) return null;

        task.manager = this;
        task.registered = registered;

        synchronized (tasks) {
            tasks.add(task);
        }

        final int priority = counter.incrementAndGet();
        task.priority = priority;

        // Enqueued last, after manager and priority are set, because the priority queue places a
        // task by its priority at insertion.
        queue.add(task);
        return task;
    }

    public void destroy() {
        lock.writeLock().lock();
        try {
            shutdown = true;
            stopWorker();
            synchronized (tasks) {
                tasks.clear();
            }
            // Queued tasks are dropped without any callback.
            queue.clear();
            context = null;
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void stopWorker() {
        RequestWorker requestWorker = this.requestWorker;
        if (requestWorker != null) {
            // Set before interrupting, so the worker's interrupted take() sees it and returns.
            requestWorker.stopped = true;
            requestWorker.interrupt();
            // Quitting the looper drops ResultDelivery messages still pending on the response
            // thread.
            requestWorker.responseThread.looper.quit();
        }

        this.requestWorker = null;
    }

    public boolean isShutdown() {
        lock.readLock().lock();
        try {
            return shutdown;
        } finally {
            lock.readLock().unlock();
        }
    }
}
