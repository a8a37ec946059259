/*
 * Tracks one cached resource through preparation, loading and cancellation, sharing state among
 * worker tasks under lock. ResourceFetchTask writes the decode entry and sets networkEnabled,
 * RequestDispatcher drains listeners and reads the fetched file, and RequestTracker sets cancelled
 * and queues CancelTask. Each file operation first checks cancelled under lock, fails with its own
 * LOAD_REQUEST_CANCELLED_* code, and then does its file work outside the lock. Both data sources
 * are cast to FileDataSource, so any other DataSource type makes these methods throw
 * ClassCastException.
 */
package app.image;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ads.model.AdError;
import ads.model.ErrorCode;
import ads.cache.DataSource;
import ads.cache.FileCache;
import ads.cache.FileDataSource;
import ads.cache.FileReader;
import ads.cache.FileWriter2;
import ads.cache.SizedBytes;
import p6.CacheResult;
import p6.StatusResult;
import app.scheduler.TaskRunnable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Represents a load request for one cached resource. Accumulated listeners are dispatched
 * on [handler] once the resource is prepared, or notified with an error when canceled.
 */
public final class LoadRequest {
    // Data source that holds the fetched file.
    @NonNull public final DataSource fetchSource;
    // Data source that gets an empty entry when the resource is prepared.
    @NonNull public final DataSource decodeSource;
    // The handler that dispatch and cancel tasks run in.
    @NonNull public final Handler handler;

    // Mutex to protect other fields.
    @NonNull public final Object lock = new Object();
    // Set once [cancelTask] was queued.
    public boolean cancelled;
    // Set once the resource is prepared; the accumulated listeners are then dispatched.
    public boolean networkEnabled;
    // Accumulated listeners, these listeners will be notified with error when canceled,
    // otherwise, they will be dispatched in [dispatchTask].
    @NonNull public ArrayList<LoadListener> listeners;

    // The decoder shared by the image loader for this request.
    @Nullable public BitmapDecoder pendingFetch;
    // The writer most recently created by startDecode().
    @Nullable public WeakReference<FileWriter2> holderRef;

    /**
     * When networkEnabled starts true, fetchInto posts a dispatch as soon as a decoder registers,
     * without waiting for ResourceFetchTask.
     */
    public LoadRequest(@NonNull Handler handler, @NonNull DataSource fetchSource,
                    @NonNull DataSource decodeSource, boolean networkEnabled) {
        this.handler = handler;
        this.fetchSource = fetchSource;
        this.decodeSource = decodeSource;

        this.networkEnabled = networkEnabled;
        this.cancelled = false;
        this.listeners = new ArrayList<>();

        this.pendingFetch = null;
        this.holderRef = null;
    }

    // True only if the request is not canceled and the resource is prepared.
    public boolean isActive() {
        synchronized (lock) {
            return !this.cancelled && networkEnabled;
        }
    }

    // Size of the fetched file, or 0 if it does not exist.
    @NonNull
    public CacheResult fetch() {
        // Cancellation is checked once up front; the file lookups that follow run outside the
        // lock.
        synchronized (lock) {
            if (this.cancelled) {
                return CacheResult.failure(new AdError(ErrorCode.LOAD_REQUEST_CANCELLED_ON_GET_SIZE, null, null, null));
            }
        }

        final FileDataSource fetchSource = (FileDataSource) this.fetchSource;

        final CacheResult result = fetchSource.cache.exists(fetchSource.key);

        // Only a failed exists() call is passed on as an error; an absent file is not an error.
        if (!result.ok) return CacheResult.failure((AdError) result.error);

        // A present file returns whatever getSize reports, and an absent one returns success(0)
        // without calling getSize.
        return ((Boolean) result.value) ?
                fetchSource.cache.getSize(fetchSource.key) :
                CacheResult.success(0);
    }

    @NonNull
    public CacheResult startFetch(int id, @NonNull FileReader.ReaderCallback callback) {
        final WeakReference<FileWriter2> writer;

        synchronized (lock) {
            if (this.cancelled) {
                return CacheResult.failure(new AdError(ErrorCode.LOAD_REQUEST_CANCELLED_ON_CREATE_READER, null, null, null));
            }

            writer = this.holderRef;
        }

        // holderRef is weak, so a writer that nothing else holds may already be gone and is
        // skipped; a live one is sent TaskRunnable(wr, 3) on its own handler before the reader is
        // returned.
        final FileWriter2 wr = writer != null ? writer.get() : null;
        if (wr != null) wr.handler.post(new TaskRunnable(wr, 3));

        final DataSource fetchSource1 = this.fetchSource;
        final FileDataSource fetchSource = (FileDataSource) fetchSource1;

        return CacheResult.success(
                new FileReader(id, fetchSource.key, fetchSource.cache, handler, callback));
    }

    @NonNull
    public CacheResult startDecode(int id, @NonNull FileWriter2.WriterCallback callback) {
        final DataSource fetchSource1 = this.fetchSource;
        final FileDataSource fetchSource = (FileDataSource) fetchSource1;

        final FileWriter2 writer = new FileWriter2(id,
                fetchSource.key, fetchSource.cache, handler, callback, fetchSource.config);
        synchronized (lock) {
            if (this.cancelled) {
                return CacheResult.failure(new AdError(ErrorCode.LOAD_REQUEST_CANCELLED_ON_CREATE_WRITER, null, null, null));
            }

            // Only the latest writer is remembered, and only weakly; CancelTask closes it and
            // startFetch posts to it.
            this.holderRef = new WeakReference<>(writer);
        }

        return CacheResult.success(writer);
    }

    // ---------------------------------------------------

    @NonNull
    public StatusResult checkReadable() {
        synchronized (lock) {
            if (this.cancelled) {
                return StatusResult.failure(new AdError(ErrorCode.LOAD_REQUEST_CANCELLED_ON_SET_READABLE, null, null, null));
            }
        }

        final FileDataSource fetchSource = (FileDataSource) this.fetchSource;
        final FileCache dsa = fetchSource.cache;

        // Only a failed exists() call stops here; a false result still goes on to setReadable.
        final CacheResult result = dsa.exists(fetchSource.key);
        if (!result.ok) return StatusResult.failure((AdError) result.error);

        final File file = dsa.getFile(fetchSource.key);

        try {
            // setReadable(true, false) grants read access to everyone, not only the owner; a false
            // return and a SecurityException map to distinct error codes, and both carry the
            // absolute path.
            if (!file.setReadable(true, false)) {
                final String message = "File path: " + file.getAbsolutePath();
                final AdError error = new AdError(
                        ErrorCode.FIVE_DIRECTORY_SET_READABLE_FAILED, message, null, null);
                return StatusResult.failure(error);
            }
        } catch (SecurityException err) {
            final String message = "File path: " + file.getAbsolutePath();
            final AdError error = new AdError(
                    ErrorCode.FIVE_DIRECTORY_SET_READABLE_SECURITY_EXCEPTION, message, err, null);
            return StatusResult.failure(error);
        }

        return StatusResult.success();
    }

    @Nullable
    public String getPath() {
        final DataSource fetchSource1 = this.fetchSource;

        final FileDataSource fetchSource = (FileDataSource) fetchSource1;

        final File file = fetchSource.cache.getFile(fetchSource.key);
        CacheResult result;

        try {
            // getAbsolutePath can throw SecurityException, and that case ends as null here.
            result = CacheResult.success(file.getAbsolutePath());
        } catch (SecurityException err) {
            final AdError error = new AdError(
                    ErrorCode.FIVE_DIRECTORY_GET_ABSOLUTE_PATH_FAILED, null, err, null);
            result = CacheResult.failure(error);
        }

        return result.ok ? (String) result.value : null;
    }

    // ----------------------------------------------------

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return ((LoadRequest) o).getKey().equals(getKey());
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    public String getKey() {
        final FileDataSource fetchSource = (FileDataSource) this.fetchSource;

        return fetchSource.key;
    }

    // ----------------------------------------------------

    public interface ResourceListener {
        /**
         * Called when the request is already cancelled or writing the decode entry fails.
         */
        void onError(@NonNull AdError error);
        /**
         * Called after the decode entry is written and networkEnabled is set, before any dispatch
         * is posted.
         */
        void onReady();
    }

    public interface LoadListener {
        /**
         * Called with a cancellation from RequestDispatcher or CancelTask, or with a read error
         * from RequestDispatcher.
         */
        void onError(@NonNull AdError error);
        /**
         * Called by RequestDispatcher with the fetched file's bytes; BitmapDecoder implements
         * this.
         */
        void onData(@NonNull SizedBytes data);
    }

}
