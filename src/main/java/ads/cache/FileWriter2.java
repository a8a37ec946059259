/*
 * Holds the state shared by the FileWriteTask runs for one output file: the path, the start
 * offset, the lazily opened stream and the closed flag. Tasks open and truncate the stream on
 * first use and report to callback. close ends the writer for good, and scheduleClose queues that
 * close on the handler.
 */
package ads.cache;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ad.controller.ErrorReporter;

import ads.model.AdError;

import coroutines.ErrorSink;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileWriter2 {
    @NonNull
    public final String path;
    /**
     * Byte offset the file is truncated to when the stream is first opened.
     */
    public final int threshold;
    @NonNull
    public final RouteOrderSettingItem fileStore;
    @NonNull
    public final WriterCallback callback;
    @NonNull
    public final Handler handler;
    @NonNull
    public final ErrorSink errorReporter;
    public boolean closed;
    @Nullable
    public FileOutputStream outputStream;

    public FileWriter2(int threshold, @NonNull String outPath, @NonNull RouteOrderSettingItem fileStore, @NonNull Handler handler, @NonNull WriterCallback callback, @NonNull ErrorSink errorReporter) {
        this.threshold = threshold;
        this.path = outPath;
        this.fileStore = fileStore;
        this.handler = handler;
        this.callback = callback;
        this.errorReporter = errorReporter;
        this.closed = false;
        this.outputStream = null;
    }

    /**
     * Posting to the handler lets tasks posted to it earlier run before the stream closes.
     */
    public final void scheduleClose() {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                FileWriter2.this.close();
            }
        });
    }

    /**
     * Only the first call has any effect. A failure while closing goes to ErrorReporter rather
     * than to callback, and the stream reference is cleared either way.
     */
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            if (this.outputStream != null) {
                try {
                    this.outputStream.close();
                } catch (IOException ex) {
                    ErrorReporter.reportError(ex);
                }
                this.outputStream = null;
            }
        }
    }

    /**
     * Each FileWriteTask run calls exactly one of these two methods.
     */
    public interface WriterCallback {
        void onSuccess();

        void onError2(@NonNull AdError error);
    }
}
