/*
 * Holds the data for one ad event. Final fields set at construction describe the creative,
 * request, slot, retry count, timer, player kind and playback settings. Mutable fields (trigger,
 * extras, started, completed) are set by callers afterwards. The listeners in this package get
 * instances from the controller's createEvent and assign trigger before calling sendEvent.
 */
package app.adtracking;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ads.cache2.CacheRequest;
import ad.data.AdCampaign;
import ad.beacon.CreativeType;
import ad.timing.CacheTimeout;

import java.util.HashMap;

public final class AdSessionData {
    @NonNull
    public final AdCampaign adResponse;
    @NonNull
    public final CacheRequest adType;
    @NonNull
    public final int slotIndex;
    @NonNull
    public final int retryCount;
    @NonNull
    public final CacheTimeout timer;
    @NonNull
    public final MovieType playerType;
    public final boolean skippable;
    public final long startDelay;
    public final long duration;
    public final double volume;
    /**
     * The constructor leaves this null. Each listener assigns the beacon trigger between
     * createEvent and sendEvent.
     */
    @Nullable
    public CreativeType trigger;
    @Nullable
    public HashMap extras;
    /**
     * started and completed begin false, since the constructor never sets them.
     */
    public boolean started;
    public boolean completed;

    public AdSessionData(@NonNull AdCampaign adCampaign, @NonNull CacheRequest
            cacheRequest, @NonNull int slotIndex, @NonNull int retryCount, @NonNull
                                 CacheTimeout cacheTimeout, @NonNull MovieType movieType, boolean
                                 skippable, long startDelay, long duration, double volume) {
        this.adType = cacheRequest;
        this.adResponse = adCampaign;
        this.slotIndex = slotIndex;
        this.retryCount = retryCount;
        this.timer = cacheTimeout;
        this.playerType = movieType;
        this.skippable = skippable;
        this.startDelay = startDelay;
        this.duration = duration;
        this.volume = volume;
    }
}
