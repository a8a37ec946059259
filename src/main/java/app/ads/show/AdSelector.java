/*
 * Chooses a cached ad session for a request. A random draw may suppress the request outright;
 * otherwise creatives are filtered to the eligible ones and picked by weighted random draw until
 * the session pool yields a session. If none does, it returns the error left in the fallback
 * cache, or a generic no-cached-ad error. One shared Random drives both the suppression draw and
 * the weighted pick.
 */
package app.ads.show;

import android.support.annotation.NonNull;

import ads.model.AdError;
import ads.model.AdFallbackCache;
import ads.model.AdItem;
import ads.model.AdValidator;
import ads.model.ErrorCode;
import ad.data.TimeWindow;
import p6.CacheResult;
import ads.cache2.CacheParams;
import ads.cache2.CacheRequest;
import ads.cache2.CacheSession;
import ads.cache2.SessionPool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class AdSelector {
    @NonNull
    public final SessionPool cache;
    @NonNull
    public final AdFallbackCache fallback;
    @NonNull
    public final Random random;
    @NonNull
    public final AdValidator validator;

    public final CacheResult selectAd(@NonNull CacheParams cacheParams) {
        CacheResult result;
        CacheRequest cacheRequest = cacheParams.request;
        // Suppression roll: with suppressionRate 0.25, about one call in four returns SUPPRESSED.
        // A rate of 0 never suppresses and a rate of 1 always does, since nextDouble is below 1.
        if (this.random.nextDouble() < cacheParams.playerOptions.suppressionRate) {
            result = CacheResult.ofErrorCode(ErrorCode.SUPPRESSED);
        } else {
            ArrayList candidates = new ArrayList();
            for (AdItem adItem : cacheParams.creatives) {
                boolean eligible = false;
                if (this.validator.isPlayable(adItem.campaign, cacheRequest.sourceUrl, cacheRequest.source)) {
                    // Campaigns whose timestampMs is earlier than the request's loadTime are not
                    // eligible.
                    if (adItem.campaign.timestampMs < cacheParams.loadTime) {
                        eligible = false;
                    } else {
                        List<TimeWindow> timeWindows = adItem.campaign.timeWindows;
                        // With time windows set, the load time must fall inside one of them
                        if (timeWindows == null || timeWindows.size() <= 0 || adItem.campaign.timeWindows.stream().anyMatch(window -> window.start <= cacheParams.loadTime && cacheParams.loadTime < window.end)) {
                            List<String> trackingUrls = adItem.campaign.trackingUrls;
                            eligible = false;
                            // Rejected if the source URL appears in trackingUrls; if
                            // impressionUrls is set, the URL must be in it. Eligibility also
                            // requires weight above zero, state 3 or 4, and availableFrom no later
                            // than loadTime.
                            if (trackingUrls == null || !trackingUrls.contains(cacheRequest.sourceUrl)) {
                                List<String> impressionUrls = adItem.campaign.impressionUrls;
                                if ((impressionUrls == null || impressionUrls.contains(cacheRequest.sourceUrl)) && (adItem.weight > 0 && ((adItem.state == 4 || adItem.state == 3) && adItem.availableFrom <= cacheParams.loadTime))) {
                                    eligible = true;
                                }
                            }
                        }
                    }
                }
                if (eligible) {
                    candidates.add(adItem);
                }
            }
            // Each pass removes the chosen candidate, so a candidate whose session cannot be
            // acquired is never retried, and the loop ends once the list is empty.
            while (true) {
                if (candidates.isEmpty()) {
                    break;
                }
                // Weighted random pick: each candidate owns the range starting at its cumulative offset
                double[] offsets = new double[candidates.size()];
                Iterator it = candidates.iterator();
                double totalWeight = 0.0d;
                int count = 0;
                while (it.hasNext()) {
                    AdItem candidate = (AdItem) it.next();
                    offsets[count] = totalWeight;
                    totalWeight += (double) candidate.weight;
                    count++;
                }
                // Example: weights 2, 3 and 5 give offsets 0, 2, 5 and a total of 10. A target of
                // 6.3 matches neither of the first two ranges, so selected keeps its default, the
                // last index. Eligibility requires weight above zero, so the total is positive.
                double target = this.random.nextDouble() * totalWeight;
                int selected = offsets.length - 1;
                int index = 0;
                while (true) {
                    if (index >= selected) {
                        break;
                    } else if (offsets[index] <= target && target < offsets[index + 1]) {
                        selected = index;
                        break;
                    } else {
                        index++;
                    }
                }
                // acquireSession may return null for the chosen campaign; the loop then draws
                // again among the rest.
                CacheSession acquireSession = this.cache.acquireSession(((AdItem) candidates.remove(selected)).campaign);
                if (acquireSession != null) {
                    return CacheResult.ofValue(acquireSession);
                }
            }
            AdFallbackCache adFallbackCache = this.fallback;
            AdError adError = null;
            // The stored error is read and cleared under the cache's lock, so each stored error is
            // handed to at most one caller.
            synchronized (adFallbackCache.lock) {
                AdError pendingError = adFallbackCache.lastError;
                if (pendingError != null) {
                    adFallbackCache.lastError = null;
                    adError = pendingError;
                }
            }
            if (adError == null) {
                adError = new AdError(ErrorCode.NO_CACHED_AD, null, null, null);
            }
            result = CacheResult.onCallbackAction(adError);
        }
        return result;
    }

    public AdSelector(@NonNull AdValidator adValidator, @NonNull SessionPool sessionPool, @NonNull Random random, @NonNull AdFallbackCache adFallbackCache) {
        this.validator = adValidator;
        this.cache = sessionPool;
        this.random = random;
        this.fallback = adFallbackCache;
    }
}
