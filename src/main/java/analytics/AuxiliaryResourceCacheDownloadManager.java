/*
 * Schedules downloads of a creative's auxiliary assets across three priority queues, keeping at
 * most three ResourceDownloadTask objects active at once. scheduleNext takes the head request of
 * the highest non-empty queue, pulls its next pending asset, and either attaches the request to a
 * running task for that same asset or starts a new task that resumes from the cached size. When no
 * queue has work and no task runs, an idle check is scheduled with a backoff timeout. If that
 * check is still current when it fires, stop() requeues every active requester and scheduling
 * resumes. handler is used without a null check, so it must be assigned before any idle check or
 * task callback runs.
 */
package analytics;

import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import ads.cache.CacheManager;
import config.DownloadConfig;
import ad.controller.CreativeType;
import app.core.EnumHelpers;
import kotlin.jvm.internal.Intrinsics;
import creative.CreativeType;
import ad.data.AdCampaign;
import ad.data.AdTrack;
import download.Downloader;
import app.image.LoadRequest;
import java.util.ArrayList;
import java.util.Iterator;
import ads.model.AdError;
import ads.model.ErrorCode;
import result.CacheResult;

public final class AuxiliaryResourceCacheDownloadManager {
    @NonNull
    public final CacheManager fetcher;
    @NonNull
    public final Intrinsics dispatcher;
    @NonNull
    public final HandlerThread downloadThread;
    @Nullable
    public Handler handler;
    public final int maxConcurrentDownloads;
    @NonNull
    public final DownloadConfig config;

    @Nullable
    
    // For handling idle timeout
    public Object idleToken;
    public boolean stopped;

    /**
     * Tasks currently downloading; scheduleNext attaches requests to an existing task when the
     * asset matches, so each asset has at most one task here.
     */
    public ArrayList activeTasks;

    // Lowest priority queue
    public DownloadPriorityQueue backgroundQueue;
    // Medium priority queue
    public DownloadPriorityQueue normalQueue;
    // Highest priority queue
    public DownloadPriorityQueue urgentQueue;

    public AuxiliaryResourceCacheDownloadManager(@NonNull Intrinsics dispatcher, @NonNull CacheManager fetcher, @NonNull DownloadConfig config) {
        downloadThread = new HandlerThread("AuxiliaryResourceCacheDownloadManager");
        this.dispatcher = dispatcher;
        this.fetcher = fetcher;
        this.config = config;

        // Slot limit for scheduleNext; with two tasks active, only one more can be started.
        maxConcurrentDownloads = 3;
        idleToken = null;
        stopped = false;
        activeTasks = new ArrayList<ResourceDownloadTask>();
        // Base idle timeouts in milliseconds, doubled per attempt by computeTimeout: 30 s for
        // background, 3 s for normal and 500 ms for urgent.
        backgroundQueue = new DownloadPriorityQueue(30 * 1000);
        normalQueue = new DownloadPriorityQueue(3 * 1000);
        urgentQueue = new DownloadPriorityQueue(500);
    }

    /**
     * Clears the idle token, then either stops the manager or, while stopped with urgent work
     * queued, cancels tasks whose requests all have creatives outside state 3.
     */
    public static void finishCompletedTasks(AuxiliaryResourceCacheDownloadManager manager) {
        manager.idleToken = null;

        if (manager.stopped && !manager.urgentQueue.requests.isEmpty()) {
            for (ResourceDownloadTask tasksBeingDownloaded : (ArrayList<ResourceDownloadTask>) manager.activeTasks) {
                boolean finished = true;

                Iterator iterator = tasksBeingDownloaded.requests.iterator();
                while (iterator.hasNext()) {
                    DownloadRequest request = (DownloadRequest) iterator.next();

                    // One request still in state 3 keeps the whole task running.
                    if (request.request.state == 3) {
                        finished = false;

                        break;
                    }
                }

                if (finished) {
                    Downloader downloader;

                    // The finishing flag is checked and set under the task lock so a task is
                    // cancelled at most once, and cancel runs outside the lock.
                    synchronized (tasksBeingDownloaded.lock) {
                        if (tasksBeingDownloaded.finishing) {
                            continue;
                        }

                        downloader = tasksBeingDownloaded.downloader;
                        tasksBeingDownloaded.finishing = true;
                    }

                    if (downloader != null) {
                        downloader.cancel();
                    }
                }
            }
        } else {
            // Outside the stopped-with-urgent-work case, this requeues the active requesters and
            // reschedules.
            manager.stop();
        }
    }

    /**
     * A second call returns at once; the first moves each queue's active requesters back into its
     * request deque and refills free slots.
     */
    public final void stop() {
        if (stopped) {
            return;
        }

        stopped = true;
        backgroundQueue.requeueRequests();
        normalQueue.requeueRequests();
        urgentQueue.requeueRequests();
        scheduleNext(null);
    }

    /**
     * Removes the finished task, then fills free slots; the loop ends only when a slot count is
     * reached or no queue has requests.
     */
    public final void scheduleNext(@Nullable ResourceDownloadTask finished) {
        if (finished != null) {
            activeTasks.remove(finished);
        }

        while (activeTasks.size() < maxConcurrentDownloads) {
            DownloadPriorityQueue queue;

            DownloadPriorityQueue urgentTasks;

            // Strict priority: urgent, then normal, then background, so a non-empty urgent queue
            // starves the others.
            if (!urgentQueue.requests.isEmpty()) {
                queue = urgentQueue;
            } else if (normalQueue.requests.isEmpty() && backgroundQueue.requests.isEmpty()) {
                queue = null;
            } else if (!normalQueue.requests.isEmpty()) {
                queue = normalQueue;
            } else {
                queue = backgroundQueue;
            }

            if (queue != null) {
                AdTrack resource;

                DownloadRequest request = queue.requests.peekFirst();

                resource = null;

                // If the creative is not ready, resource stays null and the request is polled off
                // its queue below.
                if (request.request.isReady()) {
                    while (!request.pendingResources.isEmpty()) {
                        resource = request.pendingResources.pollFirst();

                        // Assets whose cache entry is already active are dropped from pending
                        // without being moved to another list.
                        if (!request.fetcher.getEntry(resource).isActive()) {
                            request.activeResources.add(resource);
                            break;
                        }

                        resource = null;
                    }
                }

                if (resource != null) {
                    boolean reuseTask = false;

                    // Shares one download among requests that want the same asset instead of
                    // opening a second connection.
                    for (ResourceDownloadTask tasksBeingDownloaded : (ArrayList<ResourceDownloadTask>) activeTasks) {
                        if (tasksBeingDownloaded.resource.equals(resource)) {
                            tasksBeingDownloaded.requests.add(request);
                            reuseTask = true;
                            break;
                        }
                    }

                    if (!reuseTask) {
                        CacheManager fetcher = this.fetcher;
                        LoadRequest remoteSource;

                        // Entry lookup and creation happen under the cache manager's lock.
                        synchronized (fetcher.lock) {
                            remoteSource = fetcher.getOrCreateEntry(resource);
                        }

                        ResourceDownloadTask task = new ResourceDownloadTask(resource, remoteSource, request, config, this);

                        AdError error;

                        // A task that already holds a downloader fails with a start-twice error
                        // rather than starting again.
                        synchronized (task.lock) {
                            error = task.downloader == null ? null : new AdError(ErrorCode.AUXILIARY_RESOURCE_CACHE_DOWNLOADER_START_TWICE, null, null, null);
                        }

                        if (error != null) {
                            task.fail(error);
                        } else {
                            CacheResult remoteFetch = remoteSource.fetch();

                            if (!remoteFetch.success) {
                                task.fail((AdError) remoteFetch.error);
                            } else {
                                // The cached size becomes the resume offset; for example a
                                // 4096-byte entry starts the download at 4096, and onContentLength
                                // and onRangeResponse check responses against it.
                                int size = (int) remoteFetch.value;
                                Downloader downloader = new Downloader(resource, task, task.config);

                                synchronized (task.lock) {
                                    task.downloader = downloader;
                                    task.offset = size;
                                }

                                downloader.start(size, 0);
                            }
                        }


                        // Added even after fail, so the slot stays used until the task reports
                        // back through the handler.
                        activeTasks.add(task);
                    }

                    // The request stays at the head of its queue so its next pending asset is
                    // tried while slots remain.
                    continue;
                }

                // Drops a request with no startable asset left.
                queue.requests.pollFirst();
            } else {
                // Only when nothing is active does the idle check start; stopped is cleared so a
                // later stop() can run again.
                if (activeTasks.size() == 0) {
                    stopped = false;

                    if (!urgentQueue.activeRequesters.isEmpty()) {
                        urgentTasks = urgentQueue;
                    } else if (!normalQueue.activeRequesters.isEmpty()) {
                        urgentTasks = normalQueue;
                    } else {
                        if (backgroundQueue.activeRequesters.isEmpty()) {
                            return;
                        }

                        urgentTasks = backgroundQueue;
                    }

                    scheduleIdleCheck(urgentTasks.computeTimeout());
                }

                return;
            }
        }
    }

    /**
     * Each call replaces the token, so any earlier posted check sees a different token and does
     * nothing; only the latest check can stop the manager.
     */
    public final void scheduleIdleCheck(long timeout) {
        final Object localToken = this.idleToken = new Object();
        
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (!localToken.equals(idleToken)) {
                    return;
                }

                idleToken = null;
                stop();
            }
        }, timeout);
    }

    /**
     * Builds a request from every campaign asset except the primary asset of a MOVIE campaign;
     * returns null with no campaign or no remaining assets.
     */
    public static DownloadRequest createRequest(AuxiliaryResourceCacheDownloadManager manager, CreativeType creative) {

        AdCampaign campaign = creative.getCampaign();

        if (campaign != null) {
            ArrayList allAssets = new ArrayList();

            for (AdTrack resource : campaign.allAssets) {
                if (!resource.equals(campaign.primaryAsset) || campaign.adType != CreativeType.MOVIE) {
                    allAssets.add(resource);
                }
            }

            if (!allAssets.isEmpty()) {
                return new DownloadRequest(creative, manager.fetcher, allAssets, manager.dispatcher);
            }
        }

        return null;
    }

    /**
     * Maps 1 to background, 2 to normal and 3 to urgent; 0 throws NullPointerException and any
     * other value throws with the name from EnumHelpers.
     */
    public static DownloadPriorityQueue queueForPriority(AuxiliaryResourceCacheDownloadManager manager, int priority) {

        if (priority == 0) {
            throw new NullPointerException();
        }

        switch (priority) {
            case 1:
                return manager.backgroundQueue;
            case 2:
                return manager.normalQueue;
            case 3:
                return manager.urgentQueue;
            default:
                throw new RuntimeException(String.format("Unknown DownloadRequesterPriority: %s", EnumHelpers.playerStateName(priority)));
        }
    }
}
