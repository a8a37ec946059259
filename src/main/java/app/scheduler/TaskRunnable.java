/*
 * Runnable shared by several components, where kind picks what run does with target. Kind 0 makes
 * a timed QueueWorker pass. Kinds 1 and 2 clear a stored token field before stopping or
 * rescheduling a download manager. Any other kind flushes and syncs a file writer.
 */
package app.scheduler;

import analytics.AuxiliaryResourceCacheDownloadManager;

import ads.cache.FileWriter2;

import ad.controller.ErrorReporter;

import movie.download.MovieDownloadManager;

import java.io.IOException;
import java.io.OutputStream;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // true marks this as the delayed wakeup QueueWorker posted, so processQueue clears
                // its pending deadline first.
                QueueWorker.processQueue((QueueWorker) this.target, true);
                return;
            case 1:
                AuxiliaryResourceCacheDownloadManager auxiliaryResourceCacheDownloadManager = (AuxiliaryResourceCacheDownloadManager) this.target;
                auxiliaryResourceCacheDownloadManager.idleToken = null;
                auxiliaryResourceCacheDownloadManager.stop();
                return;
            case 2:
                MovieDownloadManager movieDownloadManager = (MovieDownloadManager) this.target;
                movieDownloadManager.postToken = null;
                movieDownloadManager.scheduleJobs();
                return;
            default:
                FileWriter2 fileWriter2 = (FileWriter2) this.target;
                // A closed writer, or one without a stream, is left alone. An IOException from
                // flush or sync is reported rather than thrown, so it does not escape onto the
                // posting thread.
                if (!fileWriter2.closed) {
                    OutputStream outputStream = fileWriter2.outputStream;
                    if (outputStream != null) {
                        try {
                            outputStream.flush();
                            fileWriter2.outputStream.getFD().sync();
                            return;
                        } catch (IOException e) {
                            fileWriter2.errorReporter.getClass();
                            ErrorReporter.reportError(e);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
