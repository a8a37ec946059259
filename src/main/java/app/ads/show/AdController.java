/*
 * Bundles the collaborators that ad loading and showing share: the cache manager, validator,
 * session pool, selector and two download managers. It also offers two helpers that
 * AdShowDispatcher uses. One delivers an error to a callback on the main thread, and the other
 * finds a campaign among the request's cached creatives by its id.
 */
package app.ads.show;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import analytics.AuxiliaryResourceCacheDownloadManager;
import movie.download.MovieDownloadManager;
import ads.model.AdCallback;
import ads.model.AdError;
import ads.model.AdItem;
import ads.model.AdListenerFactory;
import ads.model.AdValidator;
import ad.data.AdCampaign;
import ad.data.CcId;
import ads.cache2.CacheManager;
import ads.cache2.CacheParams;
import ads.cache2.SessionPool;

public final class AdController {
    @NonNull
    public final CacheManager adConfig;
    @NonNull
    public final AuxiliaryResourceCacheDownloadManager analytics;
    @NonNull
    public final SessionPool cache;
    @NonNull
    public final MovieDownloadManager tracker;
    @NonNull
    public final Handler mainHandler;
    @NonNull
    public final AdSelector selector;
    @NonNull
    public final AdListenerFactory store;
    @NonNull
    public final AdValidator loader;

    static {
        AdController.class.toString();
    }

    public AdController(@NonNull CacheManager cacheManager, @NonNull AdValidator adValidator, @NonNull SessionPool sessionPool, @NonNull AdListenerFactory listenerFactory, @NonNull AdSelector adSelector, @NonNull AuxiliaryResourceCacheDownloadManager analyticsManager, @NonNull MovieDownloadManager downloadTracker) {
        this.adConfig = cacheManager;
        this.loader = adValidator;
        this.cache = sessionPool;
        this.store = listenerFactory;
        this.selector = adSelector;
        this.analytics = analyticsManager;
        this.tracker = downloadTracker;
        // Bound to the main looper, so every runnable posted here, whether a load or an error,
        // runs on the UI thread and not the caller's.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Posts instead of calling, so the callback always sees the error asynchronously on the main
     * thread, even when dispatch already runs there.
     */
    public static void postError(AdController adController, AdError adError, AdCallback adCallback) {
        adController.mainHandler.post(new ErrorCallbackRunnable(adCallback, adError));
    }

    /**
     * Scans the creatives in order and returns the first campaign whose ccId equals the given id,
     * or null when none matches or the list is empty.
     */
    @Nullable
    public final AdCampaign findCachedAd(@NonNull CcId ccId, @NonNull CacheParams cacheParams) {
        for (AdItem adItem : cacheParams.creatives) {
            AdCampaign adCampaign = adItem.campaign;
            if (ccId.equals(adCampaign.ccId)) {
                return adCampaign;
            }
        }
        return null;
    }
}
