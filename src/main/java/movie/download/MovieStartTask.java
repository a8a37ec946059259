/*
 * Registers an observer for a movie creative's primary asset. Non-movie creatives are skipped. The
 * observer is wrapped in a WeakDownloadCallback so the job's listener list does not keep it
 * reachable, then enqueued with the manager. When a listener was added, the queue is refreshed. An
 * enqueue failure is dropped without notice.
 */
package movie.download;

import ads.cache2.CacheTask;
import ad.controller.CreativeType;
import ad.data.AdCampaign;
import ad.data.AdTrack;
import app.image.LoadRequest;
import result.CacheResult;

public final class MovieStartTask implements java.lang.Runnable {

    public MovieStartTask(MovieDownloadManager manager, CacheTask request, DownloadObserver observer) {
        this.manager = manager;
        this.movieRequest = request;
        this.observer = observer;
    }

    @Override
    public final void run() {
        AdCampaign info = movieRequest.creative;
        if (info.adType != CreativeType.MOVIE) {
            return;
        }
        AdTrack payload = info.primaryAsset;
        LoadRequest entry = manager.downloader.getEntry(payload);
        WeakDownloadCallback callback = new WeakDownloadCallback(movieRequest, observer);
        CacheResult<Boolean> r = manager.enqueue(payload, entry, callback);
        if (!r.success) {
            return;
        }
        if (r.value == true) {
            MovieDownloadManager.refreshQueue(manager);
        }
    }

    public final MovieDownloadManager manager;
    public final CacheTask movieRequest;
    public final DownloadObserver observer;
}
