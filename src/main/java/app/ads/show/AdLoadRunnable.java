/*
 * Finishes loading one ad for a session. It asks the cache manager to load it; on success it hands
 * the resulting task to the analytics and movie download managers' handlers, then reports the ad
 * loaded. On failure it reports the error instead.
 */
package app.ads.show;

import analytics.AuxiliaryResourceCacheDownloadManager;
import com.android.billingclient.api.c0_2;
import movie.download.ManagerTask;
import movie.download.MovieDownloadManager;
import ad.controller.AdLoadCallback;
import ads.model.AdCallback;
import ads.model.AdError;
import p6.CacheResult;
import ads.cache2.CacheParams;
import ads.cache2.CacheSession;
import ads.cache2.CacheTask;

public final class AdLoadRunnable implements Runnable {
    public final AdCallback callback;
    public final AdController controller;
    public final CacheParams params;
    public final CacheSession session;

    public AdLoadRunnable(AdController adController, CacheSession cacheSession, CacheParams cacheParams, AdCallback adCallback) {
        this.controller = adController;
        this.session = cacheSession;
        this.params = cacheParams;
        this.callback = adCallback;
    }

    public final void run() {
        CacheResult load = this.controller.adConfig.load(this.session, this.params, true);
        // Failure stops here, so neither download manager gets a task. The callback must be an
        // AdLoadCallback or the cast throws.
        if (!load.isSuccess) {
            ((AdLoadCallback) this.callback).onCallbackAction((AdError) load.error);
            return;
        }
        CacheTask cacheTask = (CacheTask) load.value;
        AuxiliaryResourceCacheDownloadManager auxiliaryResourceCacheDownloadManager = this.controller.analytics;
        // Both hand-offs are posted to each manager's own handler, so they run later through that
        // handler, and onAdLoaded may fire before either has started.
        auxiliaryResourceCacheDownloadManager.handler.post(new c0_2(auxiliaryResourceCacheDownloadManager, cacheTask, 3, null));
        MovieDownloadManager movieDownloadManager = this.controller.tracker;
        movieDownloadManager.handler.post(new ManagerTask(movieDownloadManager, cacheTask, 0));
        ((AdLoadCallback) this.callback).onAdLoaded(cacheTask);
    }
}
