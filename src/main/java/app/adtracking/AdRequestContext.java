/*
 * Bundles the inputs of one ad request into an immutable value. The creative and the last
 * impression time come from an optional cache task, and the request, error object, timeout and
 * start time are passed in directly. A null cache task leaves both the creative and the impression
 * time null.
 */
package app.adtracking;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ads.cache2.CacheRequest;
import ads.cache2.CacheTask;
import ads.model.AdError;
import ad.data.AdCampaign;
import ad.timing.CacheTimeout;

public final class AdRequestContext {
    @Nullable
    public final AdCampaign adResponse;
    @NonNull
    public final CacheRequest adSlot;
    @NonNull
    public final AdError eventLogger;
    @NonNull
    public final CacheTimeout clock;
    public final long startTime;
    @Nullable
    public final Long lastImpressionMillis;

    public AdRequestContext(@Nullable CacheTask cacheTask, @NonNull
            CacheRequest cacheRequest, @NonNull AdError adError, @NonNull
                                    CacheTimeout cacheTimeout, long startTime) {
        Long lastImpression = null;
        AdCampaign adCampaign = cacheTask != null ? cacheTask.creative : null;
        if (cacheTask != null) {
            // The timestamp is read under the task's own lock. ImpressionListener takes the same
            // lock when it writes the field.
            synchronized (cacheTask) {
                lastImpression = cacheTask.timestamp;
            }
        }
        this.adResponse = adCampaign;
        this.adSlot = cacheRequest;
        this.eventLogger = adError;
        this.clock = cacheTimeout;
        this.startTime = startTime;
        this.lastImpressionMillis = lastImpression;
    }
}
