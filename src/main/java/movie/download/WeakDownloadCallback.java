/*
 * Forwards a DownloadJob's events to a DownloadObserver held through a WeakReference, so a
 * listener list does not keep the observer reachable. Once the observer is collected, every event
 * is ignored and canServeOffset returns false. isAvailable still follows only the request, so the
 * listener counts as live until the request becomes invalid.
 */
package movie.download;

import ad.data.AdCampaign;
import ads.cache2.CacheTask;
import android.support.annotation.NonNull;
import creative.CreativeType;

import java.lang.ref.WeakReference;

public final class WeakDownloadCallback implements DownloadCallback {

    public WeakDownloadCallback(CacheTask task, DownloadObserver observer) {
        request = new CreativeType(null, task, 3);
        this.observer = new WeakReference<>(observer);
    }

    @Override
    public final boolean isAvailable() {
        return request.isValid();
    }

    @Override
    public final void onFinished() {
        DownloadObserver observer = this.observer.get();
        if (observer == null) {
            return;
        }
        observer.onFinished();
    }

    /**
     * Arguments pass straight through in order: data, slice start within data, slice length, then
     * the stream offset where the slice begins.
     */
    @Override
    public final void onData(byte[] data, int targetOffset, int offset, int length) {
        DownloadObserver observer = this.observer.get();
        if (observer == null) {
            return;
        }
        observer.onData(data, targetOffset, offset, length);
    }

    @Override
    public final void onCancelled() {
        DownloadObserver observer = this.observer.get();
        if (observer == null) {
            return;
        }
        observer.onCancelled();
    }

    @Override
    public final void onReady(int targetOffset, boolean finished, @NonNull DownloadTicket ticket, boolean existed) {
        DownloadObserver observer = this.observer.get();
        if (observer == null) {
            return;
        }
        observer.onReady(targetOffset, finished, ticket, existed);
    }

    /**
     * Same rule as CheckingCallback: only a valid, non-playable campaign makes the job prefetch.
     */
    @Override
    public final boolean needsDownload() {
        AdCampaign campaign = request.getCampaign();
        if (campaign == null) return false;
        if (!request.isValid()) return false;
        return !campaign.isPlayableMovie();
    }

    /**
     * The download continues for this listener only while its observer reports paused.
     */
    @Override
    public final boolean canServeOffset(int targetOffset) {
        DownloadObserver observer = this.observer.get();
        if (observer == null) return false;
        return observer.isPaused();
    }

    @Override
    @NonNull
    public final int getPriority() {
        return request.priority;
    }

    public final CreativeType request;
    public final WeakReference<DownloadObserver> observer;
}
