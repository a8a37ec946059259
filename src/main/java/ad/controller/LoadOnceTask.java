/*
 * Runs an ad load once: it keeps the collaborators a load needs, and the first start call enqueues
 * on the worker pool a LoadTask built from them, with this instance passed in as its owner. Later
 * start calls return without doing anything.
 */
package ad.controller;

import android.support.annotation.NonNull;

import ads.cache2.CacheManager;
import ads.model.AdBinder;
import ads.model.AdFallbackCache;
import ads.model.AdSlot;
import ad.events.EventSink;
import app.scheduler.WorkerPool;
import coroutines.TaskScope;

public final class LoadOnceTask {
    @NonNull
    public final FrameHandler adContext;
    @NonNull
    public final AdFallbackCache adLayout;
    @NonNull
    public final AdBinder adBinder;
    @NonNull
    public final TaskScope adCallback;
    @NonNull
    public final AdSlot adSlot;
    @NonNull
    public final CacheManager adRequest;
    @NonNull
    public final WorkerPool taskRunner;
    @NonNull
    public final EventSink adEventSink;

    /**
     * start sets this under the lock and does not clear it, so repeated calls on one instance
     * enqueue a single load.
     */
    public boolean started = false;
    @NonNull
    public final Object lock = new Object();

    public LoadOnceTask(
            @NonNull CacheManager adRequest,
            @NonNull AdBinder adBinder,
            @NonNull AdSlot adSlot,
            @NonNull FrameHandler adContext,
            @NonNull WorkerPool taskRunner,
            @NonNull EventSink adEventSink,
            @NonNull AdFallbackCache adLayout,
            @NonNull TaskScope adCallback) {
        this.adRequest = adRequest;
        this.adBinder = adBinder;
        this.adSlot = adSlot;
        this.adContext = adContext;
        this.taskRunner = taskRunner;
        this.adEventSink = adEventSink;
        this.adLayout = adLayout;
        this.adCallback = adCallback;
    }

    public final void start() {
        // Check and set happen together inside the lock, so concurrent callers cannot both pass;
        // the enqueue itself runs after the lock is released.
        synchronized (lock) {
            if (started) return;
            started = true;
        }

        taskRunner.enqueue(
                new LoadTask(
                        adRequest,
                        adBinder,
                        adSlot,
                        adContext,
                        adEventSink,
                        adLayout,
                        adCallback,
                        LoadOnceTask.this));
    }
}
