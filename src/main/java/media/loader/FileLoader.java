/*
 * Feeds one cached media file to the playback pipeline while the file may still be downloading.
 * The download side reports progress through onReady, onData, onFinished and onCancelled, and disk
 * reads come back through onDataRead. Bytes up to downloadedLength are read from disk in chunks by
 * start and scheduleRead. Once the read position catches up with the download, loadPending is
 * cleared so that newly downloaded bytes arriving in onData go straight into a SampleReadTask. All
 * mutable state is guarded by lock, and results and errors are posted to the PlaybackDispatcher
 * after leaving the lock.
 */
package media.loader;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ads.cache.FileReader;
import ads.cache.ReadRetryTask;
import ads.cache2.CacheTask;
import ads.model.AdError;
import ads.model.ErrorCode;
import app.image.LoadRequest;
import common.CacheResult;
import movie.download.DownloadObserver;
import movie.download.DownloadTicket;
import movie.download.MovieDownloadManager;

/**
 * <h1>ローカルファイルひとつを担当するMediator</h1>
 */
public final class FileLoader implements MediaSource, DownloadObserver, FileReader.ReaderCallback {
    /**
     * Reader opened in start. onDataRead ignores results from any other reader, so clearing this
     * in stop turns late reads into stale ones.
     */
    public FileReader activeRequest;

    /**
     * True between start and stop; while false, onData only extends downloadedLength and
     * scheduleRead does nothing.
     */
    public boolean started;
    /**
     * Set from onReady and onFinished; once true, scheduleRead keeps reading from disk instead of
     * waiting for onData.
     */
    public boolean downloadComplete;

    /**
     * Next offset to be read
     * 次に読み込むオフセット
     */
    public int currentOffset;

    /**
     * Length of downloaded file
     * ダウンロードされたファイルの長さ
     */
    public int downloadedLength;

    /**
     * Whether to have to load next from file
     * ファイルから次を読み込む必要があるかどうか
     */
    public boolean loadPending;

    /**
     * Whether to read to the end
     * 最後まで読んだかどうか
     */
    public boolean reachedEnd;

    /**
     * Set when the download reports itself paused or cancelled; start resumes the transfer through
     * mediaListener and then clears this flag.
     */
    public boolean paused;

    /**
     * 管理用キー
     */
    @NonNull
    public final Object lock = new Object();

    /**
     * Ticket handed over in onReady; start resumes its download when paused is set.
     */
    @Nullable
    public DownloadTicket mediaListener;

    @NonNull
    public final LoadRequest loader;
    @NonNull
    public final CacheTask bandwidthMeter;
    @NonNull
    public final MediaSourceListener callback;

    /**
     * Starts at offset zero with loadPending set, so onData only accumulates downloadedLength
     * until start and scheduleRead have caught the reader up.
     */
    public FileLoader(@NonNull LoadRequest loader, @NonNull CacheTask bandwidthMeter, @NonNull MediaSourceListener callback,
               @NonNull MovieDownloadManager downloadManager) {
        this.loader = loader;
        this.bandwidthMeter = bandwidthMeter;
        this.callback = callback;

        this.activeRequest = null;

        this.started = false;
        this.downloadComplete = false;
        this.currentOffset = 0;
        this.downloadedLength = 0;
        this.loadPending = true;
        this.reachedEnd = false;
        this.paused = false;
        this.mediaListener = null;
    }

    @Override
    public final boolean isPaused() {
        synchronized (lock) {
            return this.started;
        }
    }

    @Override
    public final void onReady(final int length, final boolean downloadComplete, @NonNull final DownloadTicket ticket, final boolean paused) {
        final int requestedOffset;

        // Snapshot currentOffset under the lock so the check below compares against the position
        // at the moment of this update.
        synchronized (lock) {
            requestedOffset = this.currentOffset;
            this.downloadComplete = downloadComplete;
            this.downloadedLength = length;
            this.paused = paused;
            this.mediaListener = ticket;
        }

        // A finished download that is shorter than the read position can never supply it (e.g.
        // offset 5000 with a 4000-byte file), so an error is posted; otherwise a MoveTypeNames
        // task is posted.
        if ((downloadComplete) && (requestedOffset > length)) {
            ((PlaybackDispatcher) callback).postError(
                    new AdError(
                            ErrorCode.MOVIE_FILE_IO_MEDIATOR_PREPARE_REQUESTED_OFFSET_EXCEED_DOWNLOADED_LENGTH_NOT_FULL_CACHED,
                            String.format("CcId: %s, Requested offset: %d, Downloaded file size: %d", bandwidthMeter.creative.ccId.getValue(), requestedOffset, length),
                            null, null)
            );
        } else {
            final PlaybackDispatcher dispatcher = (PlaybackDispatcher) callback;
            dispatcher.postCallback(new tasks.MoveTypeNames(dispatcher));
        }
    }

    @Override
    public final void onData(final byte[] data, final int startOffset, final int length, final int offset) {
        final AdError error;

        synchronized (lock) {
            // Checks run in order: a negative length, data that starts before the known end, the
            // not-yet-caught-up case, then offset agreement.
            if (length < 0) {
                error = new AdError(
                        ErrorCode.MOVIE_FILE_IO_MEDIATOR_ON_DOWNLOAD_DATA_DOWNLOADED_FILE_LENGTH_NEGATIVE,
                        String.format("CcId: %s, Downloaded file size: %d, offsetFromStartByteInclusive: %d, size: %d, offsetFromResourceFileHead: %d", bandwidthMeter.creative.ccId.getValue(), this.downloadedLength, startOffset, length, offset),
                        null, null
                );
            } else if (this.downloadedLength > offset) {
                // Data must start at or after the known downloaded length; e.g. downloadedLength
                // 5000 with a received offset of 4000 is reported as a mismatch.
                error = new AdError(
                        ErrorCode.MOVIE_FILE_IO_MEDIATOR_ON_DOWNLOAD_DATA_DOWNLOADED_FILE_LENGTH_MISMATCH,
                        String.format("CcId: %s, Downloaded file size: %d, Received data offset: %d", bandwidthMeter.creative.ccId.getValue(), this.downloadedLength, offset),
                        null, null
                );
            } else if ((!this.started) || (this.loadPending)) {
                // While not started or still catching up from disk, only the length grows; the
                // disk reader picks these bytes up later.
                this.downloadedLength = offset + length;
                return;
            } else if (this.currentOffset != offset) {
                error = new AdError(
                        ErrorCode.MOVIE_FILE_IO_MEDIATOR_ON_DOWNLOAD_DATA_CURRENT_OFFSET_MISMATCH,
                        String.format("CcId: %s, Current offset: %d, Received data offset: %d", bandwidthMeter.creative.ccId.getValue(), this.currentOffset, offset),
                        null, null
                );
            } else {
                // Caught up: the chunk is consumed directly, e.g. offset 8192 with length 4096
                // moves both the position and the length to 12288.
                this.currentOffset = offset + length;
                this.downloadedLength = this.currentOffset;
                error = null;
            }
        }

        if (error != null) {
            ((PlaybackDispatcher) callback).postError(error);
        } else {
            final PlaybackDispatcher dispatcher = (PlaybackDispatcher) callback;
            // The task gets the byte count, the start index inside data and the file offset of
            // those bytes.
            dispatcher.postCallback(new SampleReadTask(dispatcher, this, length, startOffset, offset, data));
        }
    }

    @Override
    public final void onFinished() {
        synchronized (lock) {
            downloadComplete = true;
            // If every downloaded byte has already been delivered, no more data can arrive.
            if (this.currentOffset == this.downloadedLength) {
                reachedEnd = true;
            }
        }
    }

    @Override
    public final void onCancelled() {
        synchronized (lock) {
            // Marks the transfer paused so the next start resumes it through the ticket.
            this.paused = true;
        }
    }

    /**
     * Result of a disk read of size bytes taken at currentOffset; always ends by queuing the next
     * read.
     */
    public final void onDataRead(@NonNull final FileReader reader, @NonNull final byte[] data, final int size) {
        AdError error = null;
        int offset = 0;
        final boolean current;

        synchronized (lock) {
            // Only the current reader counts; a result from a reader closed in stop is dropped,
            // though a new read is still scheduled.
            current = activeRequest == reader;
            if (current) {
                // offset keeps the position before this read and becomes the file offset handed to
                // the SampleReadTask.
                offset = this.currentOffset;
                if (size < 0) {
                    error = new AdError(
                            ErrorCode.MOVIE_FILE_IO_MEDIATOR_RECEIVE_DATA_FROM_DISK_NEGATIVE_SIZE,
                            String.format("CcId: %s, Current offset: %d, Downloaded file size: %d, length: %d", bandwidthMeter.creative.ccId.getValue(), this.currentOffset, this.downloadedLength, size),
                            null, null
                    );
                } else {
                    currentOffset += size;
                    // A read that starts at the end of a finished download marks the end, e.g.
                    // currentOffset 20000 with downloadedLength 20000.
                    if ((downloadComplete) && (offset == downloadedLength)) {
                        reachedEnd = true;
                    } else {
                        if (offset > downloadedLength) {
                            error = new AdError(
                                    ErrorCode.MOVIE_FILE_IO_MEDIATOR_RECEIVE_DATA_FROM_DISK_CURRENT_OFFSET_EXCEED_DOWNLOADED_LENGTH,
                                    String.format("CcId: %s, Current offset: %d, Downloaded file size: %d", bandwidthMeter.creative.ccId.getValue(), currentOffset, downloadedLength),
                                    null, null
                            );
                        }
                    }
                }
            }
        }

        if (current) {
            if (error != null) {
                ((PlaybackDispatcher) callback).postError(error);
            } else {
                // Empty reads post nothing.
                if (size > 0) {
                    final PlaybackDispatcher dispatcher = (PlaybackDispatcher) callback;
                    dispatcher.postCallback(new SampleReadTask(dispatcher, this, size, 0, offset, data));
                }
            }
        }

        // Each completed read queues the next one, so reading continues until scheduleRead sees
        // the end or catches up with the download.
        scheduleRead();
    }

    /**
     * Reads more from disk only when started and not at the end, and when either the download is
     * complete or bytes remain before downloadedLength.
     */
    public final void scheduleRead() {
        AdError error = null;

        synchronized (lock) {
            if (this.reachedEnd) {
                return;
            } else if (!this.started) {
                return;
            } else if (this.downloadComplete) {
            } else if (this.currentOffset < this.downloadedLength) {
            } else {
                // Caught up with an unfinished download: clearing loadPending lets onData deliver
                // further bytes directly.
                if (this.currentOffset == this.downloadedLength) {
                    this.loadPending = false;
                    return;
                } else {
                    error = new AdError(
                            ErrorCode.MOVIE_FILE_IO_MEDIATOR_SHOULD_LOAD_FROM_DISK_CURRENT_OFFSET_EXCEED_DOWNLOADED_LENGTH,
                            String.format("CcId: %s, Current offset: %d, Downloaded file size: %d", bandwidthMeter.creative.ccId.getValue(), this.currentOffset, this.downloadedLength),
                            null, null
                    );
                }
            }

            if (error == null) {
                this.loadPending = true;
                FileReader activeRequest = this.activeRequest;
                // e.g. downloadedLength 20000 and currentOffset 16384 give a 3616-byte read.
                final int length;
                synchronized (lock) {
                    // at most 8192 bytes per read
                    length = Math.min(this.downloadedLength - this.currentOffset, 8192);
                }
                // The read runs on the reader's own handler, and its result comes back through
                // onDataRead.
                activeRequest.handler.post(new ReadRetryTask(activeRequest, length));
                return;
            }
        }

        ((PlaybackDispatcher) callback).postError(error);
    }

    /**
     * Does nothing if already started or at the end. Otherwise it opens a reader at currentOffset
     * when there is data to read, resumes a paused download and queues the first read.
     */
    public final void start() {
        final boolean shouldResume;
        final boolean restartDataRead;
        AdError error = null;

        synchronized (lock) {
            if (started) {
                return;
            }
            if (this.reachedEnd) {
                return;
            }

            started = true;

            fetch:
            {
                // A reader is opened when the download is complete or data is waiting on disk;
                // otherwise it waits for onData, or fails if the position is past the end.
                if (downloadComplete) {

                } else if (this.currentOffset < this.downloadedLength) {

                } else {
                    if (this.currentOffset == this.downloadedLength) {
                        this.loadPending = false;
                    } else {
                        error = new AdError(
                                ErrorCode.MOVIE_FILE_IO_MEDIATOR_START_LOADING_CURRENT_OFFSET_EXCEED_DOWNLOADED_LENGTH,
                                String.format("CcId: %s, Current offset: %d, Downloaded file size: %d", bandwidthMeter.creative.ccId.getValue(), this.currentOffset, this.downloadedLength),
                                null, null
                        );
                    }
                    break fetch;
                }

                this.loadPending = true;
                // The loader opens a reader at currentOffset with this object as its callback; a
                // failed fetch is reported as the error instead.
                final CacheResult result = loader.startFetch(currentOffset, this);
                if (result.success) {
                    this.activeRequest = (FileReader) result.value;
                } else {
                    error = (AdError) result.error;
                }
            }

            restartDataRead = this.loadPending;

            // started was set just above, so this only tests paused.
            shouldResume = (this.paused) && (this.started);
            if (shouldResume) {
                this.paused = false;
            }
        }

        // The download resume and scheduleRead are called after leaving the lock.
        if (error != null) {
            ((PlaybackDispatcher) callback).postError(error);
        } else {
            if (shouldResume) {
                mediaListener.download.resume();
            }

            if (restartDataRead) {
                scheduleRead();
            }
        }
    }

    /**
     * Stops delivery and closes the reader on its own handler; clearing activeRequest makes any
     * pending onDataRead result stale. Offsets are kept, so a later start continues from
     * currentOffset.
     */
    public final void stop() {
        synchronized (lock) {
            started = false;

            if (this.activeRequest != null) {
                final FileReader activeRequest = this.activeRequest;
                activeRequest.handler.post(activeRequest::close);
                this.activeRequest = null;
            }
        }
    }
}
