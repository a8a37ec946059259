/*
 * Owns the pending job queue, the running set and the worker thread that consumes pending jobs.
 * Construction starts the worker. release takes the write lock, stops the worker, empties both
 * collections and drops the context, after which isReleased reads true under the read lock.
 */
package app.voice;

import com.sysazo.libra.core.LibraContext;

import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SynthesisQueue {
    public LibraContext context;
    public boolean released;
    /**
     * Jobs remove themselves while synchronized on this set.
     */
    public final HashSet running = new HashSet();
    /**
     * Ordered by SynthesisJob.compareTo, so take returns the oldest job.
     */
    public final PriorityBlockingQueue<SynthesisJob> pending = new PriorityBlockingQueue<>();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public SynthesisWorker worker;

    public SynthesisQueue(LibraContext appContext) {
        CallbackDispatcher dispatcher = new CallbackDispatcher();
        this.context = appContext;
        SynthesisWorker worker3 = this.worker;
        if (worker3 != null) {
            worker3.stopped = true;
            worker3.interrupt();
        }
        this.worker = null;
        // released is still false during construction, so a worker is started here.
        if (!isReleased()) {
            SynthesisWorker worker4 = new SynthesisWorker(this.context, this.pending, dispatcher);
            this.worker = worker4;
            worker4.start();
        }
    }

    public final void release() {
        this.lock.writeLock().lock();
        try {
            this.released = true;
            SynthesisWorker worker2 = this.worker;
            if (worker2 != null) {
                worker2.stopped = true;
                // The interrupt wakes a blocking take or latch wait. Because stopped is set first,
                // the worker returns instead of looping.
                worker2.interrupt();
            }
            this.worker = null;
            this.running.clear();
            this.pending.clear();
            this.context = null;
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    public final boolean isReleased() {
        this.lock.readLock().lock();
        try {
            return this.released;
        } finally {
            this.lock.readLock().unlock();
        }
    }
}
