/*
 * Reads a file in chunks from a byte offset and hands the bytes to a FileLoader callback.
 * readChunk opens the stream on first use, skips to skipThreshold, then reads up to size bytes per
 * call. A missing file is retried on the handler with growing delays through ReadDelayTask. Errors
 * go to the loader's PlaybackDispatcher and close the reader, after which every later read fails
 * as already closed.
 */
package ads.cache;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ads.model.AdError;
import ads.model.ErrorCode;

import media.loader.FileLoader;
import media.loader.PlaybackDispatcher;

import result.CacheResult;


import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileReader {
    /**
     * Shared zero-length buffer passed when a read yields no bytes.
     */
    public static final byte[] EMPTY = new byte[0];
    /**
     * Byte offset where reading starts; the stream skips this far once, right after it is opened.
     */
    public final int skipThreshold;
    @NonNull
    public final ReaderCallback callback;
    @NonNull
    public final RouteOrderSettingItem fileStore;
    @NonNull
    public final Handler handler;
    @NonNull
    public final String path;
    /**
     * Set only by close; a closed reader with no stream refuses to reopen the file.
     */
    public boolean closed;
    /**
     * File-not-found retries made so far; it is never reset, so the three retries cover only the
     * first open.
     */
    public int retryCount;
    /**
     * Opened on the first successful readChunk and reused until close.
     */
    @Nullable
    public InputStream inputStream;

    public FileReader(int threshold, @NonNull String input, @NonNull RouteOrderSettingItem fileStore, @NonNull Handler handler, @NonNull ReaderCallback callback) {
        this.skipThreshold = threshold;
        this.path = input;
        this.fileStore = fileStore;
        this.handler = handler;
        this.callback = callback;
        this.closed = false;
        this.retryCount = 0;
        this.inputStream = null;
    }

    /**
     * Precondition: callback must be a FileLoader whose callback is a PlaybackDispatcher, since
     * the error and data paths cast to them. size is the most bytes read in this call.
     */
    public static void readChunk(FileReader reader, int size) {
        CacheResult result;

        if (size < 0) {
            AdError error = new AdError(ErrorCode.FILE_READER_READ_NEGATIVE_LENGTH, "Request length: " + size, (Throwable) null, (String) null);
            ((PlaybackDispatcher) ((FileLoader) reader.callback).callback).postError(error);
            reader.close();
        } else {
            // A stream that is already open is reused without skipping again, so later chunks
            // continue where the last read stopped.
            if (reader.inputStream != null) {
                result = CacheResult.success(reader.inputStream);
            } else if (reader.closed) {
                result = CacheResult.failure(new AdError(ErrorCode.FILE_READER_ALREADY_CLOSED, (String) null, (Throwable) null, (String) null));
            } else {
                RouteOrderSettingItem store = reader.fileStore;
                String itemId = reader.path;

                CacheResult streamResult;
                try {
                    streamResult = CacheResult.success(new FileInputStream(store.getFile(itemId)));
                } catch (FileNotFoundException ex) {
                    streamResult = CacheResult.failure(new AdError(ErrorCode.FIVE_DIRECTORY_OPEN_INPUT_STREAM_FILE_NOT_FOUND, (String) null, ex, (String) null));
                }
                if (!streamResult.isSuccess) {
                    result = CacheResult.failure((AdError) streamResult.error);
                } else {
                    // Stored before skipping, so close can release the stream even when the skip
                    // below fails.
                    reader.inputStream = (InputStream) streamResult.value;
                    long total = 0L;
                    int count = 0;

                    // Skip to the start offset with at most 16 skip calls
                    while (true) {
                        // Example: with skipThreshold 1000 and skips returning 400, 400 and 200,
                        // the fourth check sees 1000 and succeeds. If 16 calls still leave total
                        // below 1000, the read fails.
                        if (total >= (long) reader.skipThreshold || count >= 16) {
                            if (total < (long) reader.skipThreshold) {
                                result = CacheResult.failure(new AdError(ErrorCode.FILE_READER_FILE_INPUT_STREAM_SKIP_EXCEED_THRESHOLD, (String) null, (Throwable) null, (String) null));
                            } else {
                                result = CacheResult.success(reader.inputStream);
                            }
                            break;
                        }

                        try {
                            ++count;
                            // Each call asks only for the remaining distance, so a partial skip is
                            // continued rather than overshot.
                            total += reader.inputStream.skip((long) reader.skipThreshold - total);
                        } catch (IOException ex) {
                            result = CacheResult.failure(new AdError(ErrorCode.FILE_READER_FILE_INPUT_STREAM_SKIP_ERROR, (String) null, ex, (String) null));
                            break;
                        }
                    }
                }
            }

            if (!result.isSuccess) {
                AdError error = (AdError) result.error;
                // The file may not exist yet: retry up to three times with a growing delay
                if (error.code == ErrorCode.FIVE_DIRECTORY_OPEN_INPUT_STREAM_FILE_NOT_FOUND && reader.retryCount < 3) {
                    // The delays are 50, 100 and 200 ms for the first, second and third retry; a
                    // fourth not-found error is reported instead.
                    long delay = (long) (50 << reader.retryCount);
                    ++reader.retryCount;
                    // The retry runs readChunk again with the same size on the reader's handler.
                    reader.handler.postDelayed(new ReadDelayTask(reader, size), delay);
                } else {
                    ((PlaybackDispatcher) ((FileLoader) reader.callback).callback).postError(error);
                    reader.close();
                }
            } else {
                InputStream stream = (InputStream) result.value;
                // With size 0 the buffer is empty and read returns 0, so the callback gets EMPTY.
                byte[] buffer = new byte[size];

                int bytesRead;
                try {
                    bytesRead = stream.read(buffer);
                    // read returns -1 at end of file and 0 only for an empty buffer; both are
                    // delivered as EMPTY with count 0, so end of data reaches the callback as a
                    // zero-length chunk.
                    if (bytesRead > 0) {
                        ((FileLoader) reader.callback).onDataRead(reader, buffer, bytesRead);
                    } else {
                        ((FileLoader) reader.callback).onDataRead(reader, EMPTY, 0);
                    }

                    return;
                } catch (IOException ex) {
                    // reported below
                }

                // Any IOException from read ends here: the error is reported and the reader
                // closed.
                AdError error = new AdError(ErrorCode.FILE_READER_FILE_INPUT_STREAM_READ_ERROR, (String) null, (Throwable) null, (String) null);
                ((PlaybackDispatcher) ((FileLoader) reader.callback).callback).postError(error);
                reader.close();
            }

        }
    }

    /**
     * Only the first call closes the stream. A failure while closing is reported, but the stream
     * reference is still cleared.
     */
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            if (this.inputStream != null) {
                try {
                    this.inputStream.close();
                } catch (IOException ex) {
                    AdError error = new AdError(ErrorCode.FILE_READER_CLOSE_INPUT_STREAM_ERROR, "fail to close file input stream", ex, (String) null);
                    ((PlaybackDispatcher) ((FileLoader) this.callback).callback).postError(error);
                }
                this.inputStream = null;
            }
        }
    }

    /**
     * Marker type with no members; the code casts it to FileLoader, so any other implementation
     * fails at the first callback.
     */
    public interface ReaderCallback {
    }
}
