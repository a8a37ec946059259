/*
 * Tracks one asset's progressive download, from stream callbacks to file writes and listener
 * notices. The job moves through int states: 1 queued, 2 running, 3 idle with no listener wanting
 * more, 4 complete, 5 stopped awaiting retry. JobDownloader events update offset and targetOffset
 * under lock. Bytes past targetOffset go to a lazily opened FileWriter2 and to the listeners. End
 * of stream either completes the job, starts a new downloader from targetOffset, or idles it.
 * Cancellation, failure, errors, readiness and idling post a ManagerTask so the manager removes
 * the job from activeJobs and schedules again.
 */
package movie.download;

import android.support.annotation.NonNull;

import ad.data.AdTrack;
import ads.cache.FileWriteTask;
import ads.cache.FileWriter2;
import ads.model.AdError;
import ads.model.ErrorCode;
import app.core.EnumHelpers;
import app.image.LoadRequest;
import app.image.ResourceFetchTask;
import app.scheduler.TaskRunnable;
import jobdownload.JobDownloader;
import jobdownload.JobListener;
import storage.MovieStorage;
import result.CacheResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadJob implements JobListener, FileWriter2.WriterCallback, LoadRequest.ResourceListener {

    /**
     * Detaches the downloader and writer and closes the writer outside the lock. A running job
     * drops back to queued so scheduleJobs can start it again; a stopped or idle state is kept.
     */
    @Override
    public void onCancelled() {
        FileWriter2 writer = null;
        synchronized (lock) {
            task = null;
            writer = sink;
            sink = null;
            if (state == 2) {
                state = 1;
            }
        }

        if (writer != null) {
            writer.scheduleClose();
        }

        MovieDownloadManager manager = this.manager;
        manager.handler.post(new ManagerTask(manager, this, 1));
    }

    /**
     * Marks the job stopped before cancelling. If the cancel leads to onCancelled, which only
     * resets state 2, the job stays at 5 and waits for refreshQueue's retry.
     */
    @Override
    public void onError2(@NonNull AdError error) {
        markStopped();
        JobDownloader task = null;
        synchronized (this.lock) {
            task = this.task;
        }
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Rewinds the stream position to zero and marks the stream finished. onData then drops bytes
     * until offset passes targetOffset again.
     */
    @Override
    public void onRestart() {
        synchronized (lock) {
            finished = true;
            offset = 0;
        }
    }

    /**
     * If everything up to target is already written, the current stream counts as finished.
     * Otherwise the job is stopped and its downloader cancelled.
     */
    @Override
    public void onOffsetReached(int target) {
        synchronized (lock) {
            if (targetOffset >= target) {
                finished = true;
                return;
            }
        }

        markStopped();
        JobDownloader task = null;
        synchronized (this.lock) {
            task = this.task;
        }
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Unlike onCancelled, this marks the job stopped, so it comes back through refreshQueue and
     * the backoff in scheduleJobs instead of being requeued at once.
     */
    @Override
    public void onFailed(@NonNull AdError error) {
        FileWriter2 writer = null;
        synchronized (lock) {
            task = null;
            writer = sink;
            sink = null;
        }

        if (writer != null) {
            writer.scheduleClose();
        }

        markStopped();
        MovieDownloadManager manager = this.manager;
        manager.handler.post(new ManagerTask(manager, this, 1));
    }

    /**
     * Called per chunk with its starting byte and its index out of count. A chunk starting past
     * targetOffset would leave a gap in the file, so the job is stopped and cancelled. Otherwise
     * offset is rebased to start, and finished is set only on the last chunk, e.g. index 2 of
     * count 3.
     */
    @Override
    public void onProgress(int start, int index, int count) {
        AdError error = null;
        synchronized (lock) {
            if (targetOffset < start) {
                error = new AdError(ErrorCode.MOVIE_CACHE_PROGRESSIVE_DOWNLOADER_DISCONTINUOUS_RESPONSE_DATA,
                  null,
                  null,
                  null
                );
            }
            finished = (index + 1 == count);
            offset = start;
        }

        if (error != null) {
            markStopped();
            JobDownloader task = null;
            synchronized (lock) {
                task = this.task;
            }
            if (task != null) {
                task.cancel();
            }
        }
    }

    /**
     * Advances the stream offset and writes only the bytes beyond targetOffset. Example: offset
     * 100, targetOffset 150, length 100 gives offset 200, localOffset 50 and useLength 50, and
     * targetOffset becomes 200. A chunk ending at or before targetOffset is dropped.
     */
    @Override
    public void onData(@NonNull byte[] data, int length) {
        int targetOffset1 = 0;
        int start = 0;
        FileWriter2 writer = null;
        ArrayList listeners = null;

        synchronized (lock) {
            start = offset;
            targetOffset1 = targetOffset;
            offset += length;

            if (offset <= targetOffset) {
                return;
            }

            writer = sink;
            targetOffset = offset;
            listeners = this.listeners;
        }

        // The writer is opened on the first chunk that carries new bytes, positioned at the old
        // targetOffset. If opening fails, the job takes the onFailed path.
        if (writer == null) {
            CacheResult<FileWriter2> writerResult = info.startDecode(targetOffset1, this);
            if (!writerResult.success) {
                onFailed(writerResult.error);
                return;
            }

            writer = writerResult.value;
            synchronized (lock) {
                sink = writer;
            }
        }

        int localOffset = targetOffset1 - start;
        int useLength = length - localOffset;

        writer.handler.post(new FileWriteTask(writer, data, localOffset, useLength));

        // Listeners get the same slice as the file, together with the stream offset it begins at.
        Iterator it1 = listeners.iterator();
        while (it1.hasNext()) {
            DownloadCallback callback = (DownloadCallback) it1.next();
            callback.onData(data, localOffset, useLength, targetOffset1);
        }
    }

    /**
     * Only an idle job (state 3) goes back to queued and has a TaskRunnable posted to the
     * manager's handler; any other state is left alone.
     */
    public void resume() {
        synchronized (lock) {
            if (state != 3) {
                return;
            }
            state = 1;
        }

        manager.handler.post(new TaskRunnable(manager, 2));
    }

    /**
     * Acts only for a running job. When the stream was finished, the job completes: state 4,
     * writer closed, each listener told onFinished, and a ResourceFetchTask posted. Otherwise a
     * new downloader starts from targetOffset if any available listener can serve that offset. If
     * none can, the job idles in state 3, listeners get onCancelled and the manager reschedules.
     */
    @Override
    public void onStreamEnded() {
        FileWriter2 writer = null;
        int targetOffset1 = 0;
        boolean finished = false;
        boolean prefetch = false;
        ArrayList listeners = null;

        synchronized (lock) {
            if (state != 2) {
                return;
            }

            writer = sink;
            targetOffset1 = targetOffset;
            finished = this.finished;
            prefetch = this.prefetch;
            listeners = this.listeners;

            if (finished) {
                state = 4;
                alreadyComplete = true;
                task = null;
                sink = null;
            }
        }

        if (finished) {
            if (writer != null) {
                writer.scheduleClose();
            }

            Iterator it3 = listeners.iterator();
            while (it3.hasNext()) {
                DownloadCallback callback = (DownloadCallback) it3.next();
                callback.onFinished();
            }

            info.handler.post(new ResourceFetchTask(info, this));
            return;
        }

        boolean active = false;

        Iterator it1 = listeners.iterator();
        while (it1.hasNext()) {
            DownloadCallback callback = (DownloadCallback) it1.next();
            if (!callback.isAvailable()) {
                continue;
            }

            if (callback.canServeOffset(targetOffset1)) {
                active = true;
                break;
            }
        }

        if (active) {
            JobDownloader task = new JobDownloader(key, this, this.writer);

            synchronized (lock) {
                this.task = task;
            }

            int priority = prefetch ? 0 : this.priority;
            task.start(targetOffset1, priority);
            return;
        }

        synchronized (lock) {
            state = 3;
            task = null;
            sink = null;
        }

        if (writer != null) {
            writer.scheduleClose();
        }

        Iterator it2 = listeners.iterator();
        while (it2.hasNext()) {
            DownloadCallback callback = (DownloadCallback) it2.next();
            callback.onCancelled();
        }

        MovieDownloadManager manager = this.manager;
        manager.handler.post(new ManagerTask(manager, this, 1));
    }

    @Override
    public void onReady() {
        MovieDownloadManager manager = this.manager;
        manager.handler.post(new ManagerTask(manager, this, 1));
    }

    /**
     * Same as onReady, but the job is marked stopped first, so refreshQueue later requeues it and
     * raises retryCount.
     */
    @Override
    public void onError(@NonNull AdError error) {
        markStopped();
        MovieDownloadManager manager = this.manager;
        manager.handler.post(new ManagerTask(manager, this, 1));
    }

    /**
     * The listeners reference is read under lock and iterated without it. enqueue installs a new
     * list rather than changing the current one.
     */
    public int computePriority() {
        ArrayList listeners = null;
        synchronized(lock) {
            listeners = this.listeners;
        }
        return DownloadJob.highestPriority(listeners);
    }

    /**
     * Returns false for a completed job even if listeners remain, so scheduleJobs prunes it.
     * Otherwise it returns true when any listener is still available.
     */
    public boolean hasActiveListener() {
        ArrayList listeners;
        synchronized (lock) {
            if (state == 4)
                return false;
            listeners = this.listeners;
        }

        Iterator it1 = listeners.iterator();

        while (it1.hasNext()) {
            DownloadCallback callback = (DownloadCallback) it1.next();

            if (callback.isAvailable()) {
                return true;
            }
        }

        return false;
    }

    public boolean isStopped() {
        synchronized (lock) {
            return state == 5;
        }
    }

    public void markStopped() {
        synchronized (lock) {
            state = 5;
        }
    }

    /**
     * Starts at 1, which is returned when no listener is available. The maximum is replaced only
     * when a listener's priority maps to a strictly larger EnumHelpers.toStatusValue, so ranking
     * uses the mapped values, not the raw ints.
     */
    public static int highestPriority(List list) {
        int max = 1;
        Iterator it = list.iterator();

        while (it.hasNext()) {
            DownloadCallback callback = (DownloadCallback) it.next();

            if (!callback.isAvailable()) {
                continue;
            }

            int p = callback.getPriority();
            int priorityValue = EnumHelpers.toStatusValue(max);
            int callbackValue = EnumHelpers.toStatusValue(p);

            if ((priorityValue - callbackValue) >= 0) {
                continue;
            }

            p = callback.getPriority();
            max = p;
        }

        return max;
    }

    @Override
    public final void onSuccess2() {
    }

    /**
     * A LoadRequest that is already active means the asset is complete, so the job starts in state
     * 4 and scheduleJobs prunes it.
     */
    public DownloadJob(@NonNull AdTrack key, @NonNull LoadRequest info, int targetOffset, @NonNull MovieStorage writer, @NonNull MovieDownloadManager manager, int priority) {
        lock = new Object();
        task = null;
        sink = null;
        listeners = new ArrayList();
        finished = false;
        retryCount = 0;
        prefetch = false;

        this.key = key;
        this.info = info;
        this.targetOffset = targetOffset;
        this.writer = writer;
        this.manager = manager;
        this.priority = priority;
        this.state = 1;
        this.alreadyComplete = info.isActive();

        if (alreadyComplete) {
            this.state = 4;
        }

        ticket = new DownloadTicket(this);
    }

    @NonNull
    public final MovieDownloadManager manager;
    @NonNull
    public final AdTrack key;
    @NonNull
    public final LoadRequest info;
    @NonNull
    public final MovieStorage writer;
    @NonNull
    public final Object lock;
    /**
     * Lifecycle value from 1 to 5, read and changed under lock after construction.
     */
    public int state;
    /**
     * Set when the data is known complete, at construction or in onStreamEnded. It is handed to
     * listeners as the finished flag of onReady.
     */
    public boolean alreadyComplete;
    public JobDownloader task;
    public FileWriter2 sink;
    /**
     * Stream position of the current response, rebased by onProgress and advanced by onData.
     */
    public int offset;
    /**
     * Bytes written so far. Each new downloader starts here, and onData writes only past it.
     */
    public int targetOffset;
    public ArrayList listeners;
    public boolean finished;
    /**
     * Counts requeues after stopping. scheduleJobs shifts the backoff delay left by it, capped at
     * 10.
     */
    public int retryCount;
    /**
     * Set once any listener reports needsDownload. The job then starts downloaders with priority
     * 0.
     */
    public boolean prefetch;
    @NonNull
    public final DownloadTicket ticket;
    /**
     * Passed to JobDownloader.start when not prefetching; the manager supplies its chunkSize here.
     */
    public final int priority;
}
