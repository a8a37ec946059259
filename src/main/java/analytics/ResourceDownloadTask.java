/*
 * Downloads one asset into the cache for one or more requests, acting as callback for the
 * downloader, the file writer and the remote source. A full or range response gets a writer from
 * remoteSource.startDecode, and each data chunk is posted to that writer's handler. When the
 * download completes, the writer is closed and either a ResourceFetchTask is posted to the remote
 * source or the manager is notified. Errors go through fail, which posts to the manager only once;
 * mutable fields are read and written under lock.
 */
package analytics;

import android.support.annotation.NonNull;
import ads.cache.FileWriteTask;
import ads.cache.FileWriter2;
import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.d0_2;
import config.DownloadConfig;
import ad.data.AdTrack;
import download.DownloadCallback;
import download.Downloader;
import app.image.LoadRequest;
import app.image.ResourceFetchTask;
import java.util.ArrayList;
import ads.model.AdError;
import ads.model.ErrorCode;
import model.FailureTask;
import result.CacheResult;

public final class ResourceDownloadTask implements DownloadCallback, FileWriter2.WriterCallback, LoadRequest.ResourceListener {
    @NonNull
    public final AuxiliaryResourceCacheDownloadManager manager;
    @NonNull
    public final AdTrack resource;
    @NonNull
    public final LoadRequest remoteSource;
    @NonNull
    public final DownloadConfig config;
    @NonNull
    public final ArrayList requests;
    @NonNull
    public final Object lock;

    public Downloader downloader;
    public FileWriter2 writer;

    public int offset;

    /**
     * Set when the current response reaches the end of the asset: a full response, a range whose
     * current + 1 equals total, or a content length equal to offset.
     */
    public boolean lastChunk;
    // Set once the manager has cancelled this task's downloader.
    public boolean finishing;
    /**
     * Set by the first fail call so later errors and completions post nothing more to the manager.
     */
    public boolean failed;

    public ResourceDownloadTask(@NonNull AdTrack resource, @NonNull LoadRequest remoteSource, @NonNull DownloadRequest firstRequest, @NonNull DownloadConfig config, @NonNull AuxiliaryResourceCacheDownloadManager manager) {

        this.resource = resource;
        this.remoteSource = remoteSource;
        requests = new ArrayList();
        requests.add(firstRequest);
        this.config = config;
        this.manager = manager;
        lock = new Object();

        downloader = null;
        writer = null;

        offset = 0;
        lastChunk = false;

        finishing = false;
        failed = false;
    }

    @Override
    public final void onResourceError(@NonNull AdError error) {
        abort(error);
    }

    @Override
    public final void onWriteError(@NonNull AdError error) {
        abort(error);
    }

    @Override
    public final void onWriterClosed() {
    }

    /**
     * The writer is taken and cleared under the lock so it is closed once, outside the lock.
     */
    @Override
    public final void onDownloadError(@NonNull AdError error) {
        FileWriter2 writer;

        synchronized (lock) {
            downloader = null;

            writer = this.writer;
            this.writer = null;
        }

        if (writer != null) {
            writer.scheduleClose();
        }

        fail(error);
    }

    @Override
    public final void onDownloadCancelled() {
        FileWriter2 writer;

        synchronized (lock) {
            downloader = null;

            writer = this.writer;
            this.writer = null;
        }

        if (writer != null) {
            writer.scheduleClose();
        }

        finishTask();
    }

    /**
     * Posts a task built from the manager and this task, unless the task has failed.
     */
    @Override
    public final void onResourceCommitted() {
        boolean failed;

        synchronized (lock) {
            failed = this.failed;
        }

        if (!failed) {
            manager.handler.post(new c0_2(manager, this, 4, null));
        }
    }

    /**
     * A content length equal to the resume offset marks the last chunk; for example offset 4096
     * and size 4096 sets lastChunk, while size 8192 fails the task.
     */
    @Override
    public final void onContentLength(int size) {
        boolean mismatch;

        synchronized (lock) {
            mismatch = offset != size;

            if (!mismatch) {
                lastChunk = true;
            }
        }

        if (mismatch) {
            fail(new AdError(ErrorCode.AUXILIARY_RESOURCE_CACHE_RANGE_RESPONSE_ERROR_MISMATCH_DOWNLOADED_FILE_SIZE, null, null, null));
        }
    }

    /**
     * After the last chunk the remote source is asked to finish the resource; otherwise the
     * manager is notified directly.
     */
    @Override
    public final void onDownloadComplete() {
        FileWriter2 writer;
        boolean lastChunk;

        synchronized (lock) {
            downloader = null;

            writer = this.writer;
            this.writer = null;
            lastChunk = this.lastChunk;
        }

        if (writer != null) {
            writer.scheduleClose();
        }

        if (lastChunk) {
            LoadRequest remoteSource = this.remoteSource;

            remoteSource.handler.post(new ResourceFetchTask(remoteSource, this));
        } else {
            finishTask();
        }
    }

    @Override
    public final void onFullResponse() {
        CacheResult decode = remoteSource.startDecode(0, this);

        if (!decode.success) {
            fail((AdError) decode.error);
        } else {
            synchronized (lock) {
                writer = (FileWriter2) decode.value;
                lastChunk = true;
            }
        }
    }

    /**
     * A range starting past the stored offset would leave a gap, so offset 1000 with index 1500
     * aborts, while index 800 starts decoding at 800.
     */
    @Override
    public final void onRangeResponse(int index, int current, int total) {
        boolean mismatch;

        synchronized (lock) {
            mismatch = offset < index;
        }

        AdError error;

        if (mismatch) {
            error = new AdError(ErrorCode.AUXILIARY_RESOURCE_CACHE_DISCONTINUOUS_RESPONSE_DATA, null, null, null);
        } else {
            error = null;
        }

        if (error != null) {
            abort(error);
        } else {
            CacheResult decode = remoteSource.startDecode(index, this);

            if (!decode.success) {
                fail((AdError) decode.error);
            } else {
                synchronized (lock) {
                    writer = (FileWriter2) decode.value;
                    // For example current 4 of total 5 marks the last chunk.
                    lastChunk = current + 1 == total;
                }
            }
        }
    }

    /**
     * Data arriving with no writer means no response opened one or it was already closed, so the
     * download is aborted.
     */
    @Override
    public final void onData(@NonNull byte[] data, int count) {
        FileWriter2 writer;

        synchronized (lock) {
            writer = this.writer;
        }

        if (writer == null) {
            abort(new AdError(ErrorCode.AUXILIARY_RESOURCE_CACHE_RECEIVE_DATA_UNEXPECTED_WRITER_CLOSE, null, null, null));
        } else {
            writer.handler.post(new FileWriteTask(writer, data, 0, count));
        }
    }

    /**
     * The check and set of failed under the lock make repeated calls post only one failure.
     */
    public final void fail(@NonNull AdError error) {
        synchronized (lock) {
            if (failed) {
                return;
            }

            failed = true;
        }

        manager.handler.post(new FailureTask(manager, this, error, 1));
    }

    /**
     * Stays silent after a failure so the manager sees one outcome per task.
     */
    public final void finishTask() {
        boolean failed;

        synchronized (lock) {
            failed = this.failed;
        }

        if (!failed) {
            manager.handler.post(new d0_2(manager, this, 4, null));
        }
    }

    /**
     * fail runs before cancel, so if cancellation reports through onDownloadCancelled, finishTask
     * sees failed set and posts nothing.
     */
    public final void abort(@NonNull AdError error) {
        Downloader downloader;

        synchronized (lock) {
            downloader = this.downloader;
        }

        fail(error);

        if (downloader != null) {
            downloader.cancel();
        }
    }
}
