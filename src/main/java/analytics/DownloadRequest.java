/*
 * Tracks one creative's asset fetching: assets move from the pending deque into activeResources as
 * scheduleNext starts them, and requeueRequests appends retry assets back onto pending and counts
 * attempts for backoff.
 */
package analytics;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import ads.cache.CacheManager;
import kotlin.jvm.internal.Intrinsics;
import creative.CreativeType;
import ad.data.AdCampaign;
import ad.data.AdTrack;
import ad.data.CcId;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DownloadRequest {
    @NonNull
    public final CreativeType request;
    @NonNull
    public final CacheManager fetcher;
    @NonNull
    public final Intrinsics dispatcher;
    @Nullable
    public final CcId storageKey;
    /**
     * Consumed from the front by scheduleNext; empty means the request has no more assets to
     * start.
     */
    public ArrayDeque<AdTrack> pendingResources;
    public ArrayList retryResources;
    public ArrayList activeResources;

    public HashMap resourceMap;

    /**
     * Raised by requeueRequests; the smallest value in a queue sets its timeout shift.
     */
    public int attempts;
    public boolean paused;

    public DownloadRequest(@NonNull CreativeType request, @NonNull CacheManager fetcher, @NonNull List<AdTrack> resources, @NonNull Intrinsics dispatcher) {
        this.request = request;
        this.fetcher = fetcher;
        this.dispatcher = dispatcher;
        pendingResources = new ArrayDeque<>();
        pendingResources.addAll(resources);
        retryResources = new ArrayList();
        activeResources = new ArrayList();
        resourceMap = null;

        attempts = 0;
        paused = false;

        // storageKey is null when the creative has no campaign.
        AdCampaign campaign = request.getCampaign();

        storageKey = campaign != null ? campaign.ccId : null;
    }
}
