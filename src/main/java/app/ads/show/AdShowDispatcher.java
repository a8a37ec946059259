/*
 * Acts on an ad-check verdict for one request. The bundle's type chooses between loading a fresh
 * ad, loading a cached ad found by id, reporting a refusal or suppression, or trying a list of
 * winning ads in order. Each recognised type ends by posting either an AdLoadRunnable or an error
 * to the controller's main-thread handler, so the callback is reached asynchronously; an unknown
 * item type in the list throws instead. Bundle types outside 1 to 5 post nothing.
 */
package app.ads.show;

import android.support.annotation.NonNull;

import ads.model.AdCallback;
import ads.model.AdError;
import ads.model.ErrorCode;
import ad.data.AdCampaign;
import ad.data.CcId;
import p6.CacheResult;
import ads.AdBundle;
import ads.ShowInformation;
import ads.cache2.CacheParams;
import ads.cache2.CacheSession;
import ads.cache2.SessionPool;

import java.lang.ref.WeakReference;
import java.util.List;

public final class AdShowDispatcher {
    public final CacheParams adData;
    public final AdController adController;
    public final AdCallback callback;

    public AdShowDispatcher(AdController adController, CacheParams cacheParams, AdCallback adCallback) {
        this.adController = adController;
        this.adData = cacheParams;
        this.callback = adCallback;
    }

    public final void dispatch(@NonNull AdBundle adBundle) {
        AdError adError;
        // Types are 1-based, so case 0 is bundle type 1. Any type outside 1 to 5 falls to default
        // and returns without notifying the callback.
        switch (adBundle.type - 1) {
            case 0:
                AdController adController = this.adController;
                AdCampaign adCampaign = adBundle.icon;
                CacheParams cacheParams = this.adData;
                AdCallback adCallback = this.callback;
                // Fresh ad: canPlay is checked with the request's URL, source and loadTime before
                // a session is taken, and each of the two failures gets its own error code.
                if (!adController.loader.canPlay(adCampaign, cacheParams.request.sourceUrl, cacheParams.request.source, 1, cacheParams.loadTime)) {
                    AdController.postError(adController, new AdError(ErrorCode.AD_CHECK_ERROR_SELECTED_FRESH_AD_CANNOT_BE_LOADED, null, null, null), adCallback);
                    return;
                }
                CacheSession acquireSession = adController.cache.acquireSession(adCampaign);
                if (acquireSession != null) {
                    adController.mainHandler.post(new AdLoadRunnable(adController, acquireSession, cacheParams, adCallback));
                    return;
                } else {
                    AdController.postError(adController, new AdError(ErrorCode.AD_CHECK_ERROR_FAIL_TO_GET_FRESH_AD_TOKEN, null, null, null), adCallback);
                    return;
                }
            case 1:
                AdController adController2 = this.adController;
                CcId ccId = adBundle.media;
                CacheParams cacheParams2 = this.adData;
                AdCallback adCallback2 = this.callback;
                // Cached ad: the id must match a creative already in the request, and that
                // campaign must still be playable.
                AdCampaign adCampaign2 = adController2.findCachedAd(ccId, cacheParams2);
                if (adCampaign2 == null) {
                    AdController.postError(adController2, new AdError(ErrorCode.AD_CHECK_ERROR_SELECTED_CACHED_AD_NOT_FOUND, null, null, null), adCallback2);
                    return;
                } else if (!adController2.loader.isPlayable(adCampaign2, cacheParams2.request.sourceUrl, cacheParams2.request.source)) {
                    AdController.postError(adController2, new AdError(ErrorCode.AD_CHECK_ERROR_SELECTED_CACHED_AD_CANNOT_BE_LOADED, null, null, null), adCallback2);
                    return;
                } else {
                    // Unlike the fresh path, the session is built here instead of through
                    // acquireSession, so this branch has no token-failure case.
                    SessionPool sessionPool = adController2.cache;
                    CacheSession cacheSession;
                    // The pool tracks each new session through a weak reference
                    synchronized (sessionPool) {
                        cacheSession = new CacheSession(adCampaign2);
                        sessionPool.registry.sessions.add(new WeakReference(cacheSession));
                    }
                    adController2.mainHandler.post(new AdLoadRunnable(adController2, cacheSession, cacheParams2, adCallback2));
                    return;
                }
            case 2:
                // Server refusal and suppression carry no work; both break out to the shared
                // postError call after the switch.
                adError = new AdError(ErrorCode.AD_CHECK_ERROR_AD_CHECK_SERVER_RESPONDS_NOT_TO_SHOW_AD, null, null, null);
                break;
            case 3:
                adError = new AdError(ErrorCode.AD_CHECK_ERROR_SUPPRESSED, null, null, null);
                break;
            case 4:
                AdController adController3 = this.adController;
                List<ShowInformation> list = adBundle.items;
                CacheParams cacheParams3 = this.adData;
                AdCallback adCallback3 = this.callback;
                AdError adError2 = null;
                // Winners are tried in list order. A failing entry records its error and the loop
                // moves on; the first entry that yields a session posts the load and returns.
                for (ShowInformation showInformation : list) {
                    CacheResult cacheResult;
                    // Item types are 1-based as well; only 1 (fresh) and 2 (cached) are known, and
                    // anything else throws.
                    switch (showInformation.type - 1) {
                        case 0:
                            if (adController3.loader.canPlay(showInformation.icon, cacheParams3.request.sourceUrl, cacheParams3.request.source, 1, cacheParams3.loadTime)) {
                                cacheResult = CacheResult.ofValue(showInformation.icon);
                            } else {
                                cacheResult = CacheResult.onCallbackAction(new AdError(ErrorCode.AD_CHECK_ERROR_LAST_FRESH_WIN_AD_NOT_LOADABLE, null, null, null));
                            }
                            break;
                        case 1:
                            AdCampaign cachedCampaign = adController3.findCachedAd(showInformation.media, cacheParams3);
                            if (cachedCampaign != null && adController3.loader.isPlayable(cachedCampaign, cacheParams3.request.sourceUrl, cacheParams3.request.source)) {
                                cacheResult = CacheResult.ofValue(cachedCampaign);
                            } else if (cachedCampaign != null) {
                                cacheResult = CacheResult.onCallbackAction(new AdError(ErrorCode.AD_CHECK_ERROR_SELECTED_CACHED_AD_CANNOT_BE_LOADED, null, null, null));
                            } else {
                                cacheResult = CacheResult.onCallbackAction(new AdError(ErrorCode.AD_CHECK_ERROR_LAST_CACHED_WIN_AD_NOT_FOUND, null, null, null));
                            }
                            break;
                        default:
                            throw new RuntimeException("Unknown ShowInformationType!");
                    }
                    if (!cacheResult.isSuccess) {
                        adError2 = (AdError) cacheResult.error;
                        continue;
                    }
                    // A campaign that passes its checks can still fail here when acquireSession
                    // returns null; that is reported as the load-limit error and the next entry is
                    // tried.
                    CacheSession cacheSession = adController3.cache.acquireSession((AdCampaign) cacheResult.value);
                    if (cacheSession != null) {
                        adController3.mainHandler.post(new AdLoadRunnable(adController3, cacheSession, cacheParams3, adCallback3));
                        return;
                    }
                    adError2 = new AdError(ErrorCode.AD_CHECK_ERROR_LAST_CACHED_WIN_AD_EXCEED_NUM_MAX_LOAD, null, null, null);
                }
                // adError2 holds the last entry's failure, so for [unloadable fresh, cached not
                // found] the callback gets LAST_CACHED_WIN_AD_NOT_FOUND. It stays null only when
                // the list is empty.
                if (adError2 != null) {
                    adController3.mainHandler.post(new ErrorCallbackRunnable(adCallback3, adError2));
                } else {
                    AdError emptyListError = new AdError(ErrorCode.AD_CHECK_ERROR_WIN_AD_LIST_EMPTY, null, null, null);
                    adController3.mainHandler.post(new ErrorCallbackRunnable(adCallback3, emptyListError));
                }
                return;
            default:
                return;
        }
        // Reached only from the refusal and suppression cases; all others return inside the
        // switch.
        AdController.postError(this.adController, adError, this.callback);
    }
}
