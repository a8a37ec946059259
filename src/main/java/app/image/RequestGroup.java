package app.image;

import android.support.annotation.VisibleForTesting;

import ad.data.AdTrack;

import java.util.Map;

/**
 * Load requests grouped by their ad track.
 */
public final class RequestGroup {
    public final Map<AdTrack, LoadRequest> targets;
    // An entry will be removed in CacheManager only if it is NOT active.
    public boolean active;

    @VisibleForTesting
    public RequestGroup(Map<AdTrack, LoadRequest> targets) {
        this.targets = targets;
        // New groups start active, so their keys survive cancelExcept until active is cleared.
        this.active = true;
    }
}
