/*
 * Receives a movie download's events through WeakDownloadCallback, whose canServeOffset answer is
 * this observer's isPaused.
 */
package movie.download;

import android.support.annotation.NonNull;

public interface DownloadObserver {

    void onCancelled();

    void onFinished();

    void onData(byte[] data, int offset, int dataOffset, int dataLength);

    void onReady(int targetOffset, boolean finished, @NonNull DownloadTicket ticket, boolean existed);

    boolean isPaused();
}
