/*
 * Schedules progressive movie downloads, at most maxConcurrent at a time. enqueue reuses or
 * creates one DownloadJob per asset key and adds the listener. scheduleJobs prunes unwanted jobs,
 * starts the highest-priority queued ones and, when nothing runs, arms a delayed refreshQueue for
 * stopped jobs. refreshQueue can cancel running work when a priority-3 job waits, requeues stopped
 * jobs and schedules again. Per-job state is read and changed under each job's lock.
 */
package movie.download;

import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ad.controller.CreativeType;
import ad.data.AdCampaign;
import ad.data.AdTrack;
import ads.cache.CacheManager;
import app.core.EnumHelpers;
import app.image.LoadRequest;
import app.image.ResourceSnapshot;
import app.image.SnapshotListener;
import storage.MovieStorage;
import jobdownload.JobDownloader;
import result.CacheResult;
import creative.CreativeType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class MovieDownloadManager implements SnapshotListener {

    @NonNull
    public final HandlerThread handlerThread;
    /**
     * Left null by the constructor. Jobs and scheduleJobs post to it, so it must be set before any
     * job runs.
     */
    @Nullable
    public Handler handler;
    public final int maxConcurrent;
    public ArrayList jobs;
    /**
     * Jobs started by scheduleJobs; each stays until a ManagerTask removes it.
     */
    public ArrayList activeJobs;
    /**
     * Given to each new DownloadJob as its priority. onChanged updates it for jobs created later
     * only.
     */
    public int chunkSize;
    @NonNull
    public final CacheManager downloader;
    @NonNull
    public final MovieStorage storage;
    /**
     * Identity of the latest delayed refresh. Replacing or clearing it turns any earlier posted
     * refresh into a no-op.
     */
    public Object postToken;

    /**
     * Enqueues a CheckingCallback when the request is a valid movie whose asset is not yet
     * complete, and the campaign is either not playable or has a fetch offset below the static-ad
     * threshold. Example: threshold 500000 with fetch value 200000 enqueues, while 600000 returns
     * false. A fetch failure is passed back as the failure.
     */
    public static CacheResult<Boolean> tryStart(MovieDownloadManager manager, CreativeType request) {
        Objects.requireNonNull(manager);
        CacheResult<Integer> r;
        AdCampaign info = request.getCampaign();
        boolean valid = info != null
          && request.isValid()
          && info.adType == CreativeType.MOVIE
        ;
        if (!valid) {
            return CacheResult.success(false);
        }
        AdTrack payload = info.primaryAsset;
        LoadRequest entry = manager.downloader.getEntry(payload);
        if (!entry.isActive()) {
            r = entry.fetch();
            if (!r.success) {
                return CacheResult.failure(r.error);
            }
            if (!info.isPlayableMovie() || r.value < info.staticAd.threshold) {
                return manager.enqueue(payload, entry, new CheckingCallback(request));
            }
        }
        return CacheResult.success(false);
    }

    public static void refreshQueue(MovieDownloadManager manager) {
        manager.postToken = null;
        java.util.Iterator it1 = manager.jobs.iterator();
        boolean safe;
        // Looks for a queued job with an available listener whose top listener priority is 3. The
        // loop leaves safe true only when it breaks on such a job.
        while (true) {
            boolean found = it1.hasNext();
            safe = false;
            if (!found) break;
            DownloadJob job = (DownloadJob) it1.next();
            if (job.computePriority() != 3 || !job.hasActiveListener()) continue;
            synchronized (job.lock) {
                if (job.state == 1) {
                    safe = true;
                }
                if (!safe) continue;
                safe = true;
            }
            break;
        }
        // When such a job waits, every running active job whose priority is not 3 has its
        // downloader cancelled.
        if (safe) {
            java.util.Iterator it = manager.activeJobs.iterator();

            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                DownloadJob job = (DownloadJob) it.next();
                if (job.computePriority() == 3) {
                    continue;
                }
                JobDownloader downloaderHttpRequest;
                synchronized (job.lock) {
                    if (job.state != 2) {
                        continue;
                    }
                    downloaderHttpRequest = job.task;
                }
                downloaderHttpRequest.cancel();
            }
        }
        // Stopped jobs return to queued with retryCount raised, so the next backoff for them
        // doubles.
        Iterator it2 = manager.jobs.iterator();
        while (it2.hasNext()) {
            DownloadJob job = (DownloadJob) it2.next();
            synchronized (job.lock) {
                if (job.state != 5) {
                    continue;
                }
                job.state = 1;
                ++job.retryCount;
            }
        }
        manager.scheduleJobs();
    }

    /**
     * Returns false without change if the callback is unavailable or the asset is already
     * complete. A new job starts at the offset fetch reports. Under the job's lock, the listener
     * list is rebuilt without unavailable listeners and with this callback appended.
     */
    public final CacheResult<Boolean> enqueue(@NonNull AdTrack key, @NonNull LoadRequest request, @NonNull DownloadCallback callback) {
        if (!callback.isAvailable() || request.isActive()) {
            return CacheResult.success(false);
        }
        DownloadJob job = null;
        Iterator it1 = jobs.iterator();
        while (it1.hasNext()) {
            DownloadJob candidate = (DownloadJob) it1.next();
            if (!candidate.key.equals(key)) {
                continue;
            }
            job = candidate;
            break;
        }

        if (job == null) {
            CacheResult<Integer> decoded = request.fetch();
            if (!decoded.success) {
                return CacheResult.failure(decoded.error);
            }

            job = new DownloadJob(key, request, decoded.value, storage, this, chunkSize);
            jobs.add(job);
        }

        boolean canServe = callback.needsDownload();
        boolean existed;
        boolean finished;
        int targetOffset;
        synchronized (job.lock) {
            ArrayList old = new ArrayList();
            Iterator it2 = job.listeners.iterator();

            while(it2.hasNext()) {
                DownloadCallback elem = (DownloadCallback)it2.next();
                if (elem.isAvailable()) {
                    old.add(elem);
                }
            }

            old.add(callback);
            job.listeners = old;
            // prefetch is only ever turned on here, so once one listener needs the full download,
            // the job keeps priority 0.
            if (!job.prefetch && canServe) {
                job.prefetch = true;
            }

            existed = job.state == 3;
            finished = job.alreadyComplete;
            targetOffset = job.targetOffset;
        }

        // Each new listener gets onReady with the current offset. An idle job resumes if this
        // listener can serve that offset; if it cannot, the listener is told existed true.
        if (!existed) {
            callback.onReady(targetOffset, finished, job.ticket, false);
        } else if (callback.canServeOffset(targetOffset)) {
            callback.onReady(targetOffset, finished, job.ticket, false);
            job.resume();
        } else {
            callback.onReady(targetOffset, finished, job.ticket, true);
        }

        return CacheResult.success(true);
    }

    public final void scheduleJobs() {
        ArrayList listeners = new ArrayList();

        Iterator it1 = jobs.iterator();

        // Drop finished jobs and jobs without active listeners
        while(it1.hasNext()) {
            DownloadJob job = (DownloadJob)it1.next();
            if (job.hasActiveListener()) {
                listeners.add(job);
            }
        }

        jobs = listeners;

        while(true) {
            // Exit loop if max jobs reached
            if (activeJobs.size() >= maxConcurrent) {
                break;
            }

            DownloadJob job = null;

            Iterator it = jobs.iterator();

            // Find highest priority job
            while(it.hasNext()) {
                DownloadJob elem = (DownloadJob)it.next();

                boolean isQueued;
                synchronized (elem.lock) {
                    isQueued = elem.state == 1;
                }

                if (!isQueued) {
                    continue;
                }

                // A job replaces the current pick only with a strictly higher mapped priority, so
                // ties keep the earliest job in the list.
                if (job != null) {
                    int x = elem.computePriority();
                    int y = job.computePriority();
                    if (EnumHelpers.toStatusValue(x) - EnumHelpers.toStatusValue(y) <= 0) {
                        continue;
                    }
                }

                job = elem;
            }

            // No job to process
            if (job == null) {
                break;
            }

            int addJob = 1;
            int targetOffset = 0;
            boolean prefetch = false;
            JobDownloader downloader = null;
            // State is checked again under the lock, since it may have changed after selection. A
            // job that is no longer queued is neither started nor added.
            synchronized(job.lock) {
                if (job.state != 1) {
                    addJob = 0;
                } else {
                    targetOffset = job.targetOffset;
                    prefetch = job.prefetch;
                    downloader = new JobDownloader(job.key, job, job.writer);
                    job.state = 2;
                    job.task = downloader;
                }
            }

            if (addJob != 0) {
                int priority = prefetch ? 0 : job.priority;
                downloader.start(targetOffset, priority);
            }

            // Add job to active jobs
            if ((addJob != 0)) {
                activeJobs.add(job);
            }
        }

        // Retry timers are armed only when nothing is running.
        if (!activeJobs.isEmpty()) {
            return;
        }

        long wait = Long.MAX_VALUE;

        Iterator it3 = jobs.iterator();

        while(it3.hasNext()) {
            DownloadJob job = (DownloadJob)it3.next();
            if (job.hasActiveListener() && job.isStopped()) {
                ArrayList jobListeners;
                int retryCount;
                synchronized(job.lock) {
                    jobListeners = job.listeners;
                    retryCount = job.retryCount;
                }

                // Example: a top priority of 3 gives case 2, a 200 ms base, and retryCount 4 makes
                // the wait 200 << 4 = 3200 ms. The shortest wait over all stopped jobs wins.
                int priority = DownloadJob.highestPriority(jobListeners) - 1;
                long backoff;
                switch(priority) {
                    case 0:
                        backoff = 15000L;
                        break;
                    case 1:
                        backoff = 1000L;
                        break;
                    case 2:
                        backoff = 200L;
                        break;
                    default:
                        backoff = 15000L;
                }

                // Delay doubles with each retry, up to 2^10 times the base
                int exponent = Math.min(retryCount, 10);
                wait = Math.min(wait, backoff << exponent);
            }
        }

        if (wait != Long.MAX_VALUE) {
            // The lambda compares against postToken when it runs, so a newer post, or refreshQueue
            // clearing the token, cancels this one.
            final Object token = postToken = new Object();
            handler.postDelayed(() -> { if (token == postToken) refreshQueue(this); }, wait);
        }

    }

    public MovieDownloadManager(@NonNull CacheManager downloader, @NonNull MovieStorage storage) {
        postToken = null;
        handlerThread = new HandlerThread("MovieResourceCacheDownloadManager");
        this.downloader = downloader;
        this.storage = storage;
        maxConcurrent = 2;
        jobs = new ArrayList();
        activeJobs = new ArrayList();
        chunkSize = 250000;
    }

    /**
     * Only jobs created after this change pick up the new chunkSize.
     */
    @Override
    public final void onChanged(@NonNull ResourceSnapshot snapshot) {
        chunkSize = snapshot.data.chunkSize;
    }
}
