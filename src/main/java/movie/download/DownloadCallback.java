/*
 * A DownloadJob notifies this listener of readiness, written data, completion and cancellation,
 * and queries it for priority, liveness and whether downloading should continue.
 */
package movie.download;

import android.support.annotation.NonNull;

public interface DownloadCallback {

    int getPriority();

    boolean isAvailable();

    void onReady(int targetOffset, boolean finished, @NonNull DownloadTicket ticket, boolean existed);

    void onCancelled();

    void onFinished();

    void onData(byte[] data, int offset, int length, int targetOffset);

    boolean needsDownload();

    boolean canServeOffset(int targetOffset);
}
