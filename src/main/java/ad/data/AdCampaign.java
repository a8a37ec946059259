/*
 * Holds one ad campaign as final fields: identifiers, expiry and timing values, click, video and
 * tracking URLs, trackers, renditions and the asset list that AdCampaignBuilder assembles. Two
 * lookups resolve data spread across its lists. findRenditionByName goes from a container name,
 * through the metadata entries, to a rendition id, and then to the rendition with that id.
 * findTracker picks a tracker by key. isPlayableMovie combines the type, the status and whether a
 * static ad is present into one check.
 */
package ad.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import ad.controller.CreativeType;
import ad.overlay.AboutTransportCongestionViewModel;
import ad.overlay.AmountFareUiModel;
import ad.overlay.DetailUiModel;

import creative.CreativeRecord;

import rendition.CacheEntryInfo;

import tracking.Tracker;
import tracking.TrackingEvent;
import tracking.TrackingKey;

public final class AdCampaign {
    @NonNull
    public final String adUnitId;
    @NonNull
    public final CreativeType adType;
    @NonNull
    public final String campaignName;
    @NonNull
    public final Long expiryTimestamp;
    @NonNull
    public final CcId ccId;
    @NonNull
    public final Long timestampMs;
    @Nullable
    public final List<TimeWindow> timeWindows;
    @Nullable
    public final DetailUiModel staticAd;
    @Nullable
    public final String clickUrl;
    @Nullable
    public final String videoUrl;
    @Nullable
    public final List<String> trackingUrls;
    @Nullable
    public final Object payload;
    @Nullable
    public final List<String> impressionUrls;
    @NonNull
    public final List<CacheEntryInfo> renditions;
    @Nullable
    public final List<TrackingEvent> events;
    @Nullable
    public final CreativeRecord viewability;
    @Nullable
    public final List<Tracker> trackers;
    public final double score;
    @NonNull
    public final Tracker startTracker;
    @NonNull
    public final Tracker endTracker;
    @Nullable
    public final String category;
    @Nullable
    public final String description;
    @Nullable
    public final String targetUrl;
    @Nullable
    public final String thumbnailUrl;
    @Nullable
    public final String landingPage;
    @NonNull
    public final List<AmountFareUiModel> metadata;
    @NonNull
    public final AdTrack primaryAsset;
    @Nullable
    public final AdTrack secondaryAsset;
    @NonNull
    public final AboutTransportCongestionViewModel settings;
    @NonNull
    public final Integer version;
    @NonNull
    public final int quality;
    public final int maxPlays;
    @NonNull
    public final int status;
    @Nullable
    public final int sortOrder;
    @NonNull
    public final int weight;
    /**
     * Filled by AdCampaignBuilder.build with the primary asset, then any further asset slots, then
     * tracks taken from each rendition's display, gallery, playback sections and layouts, in that
     * order. Nothing removes repeats, so one track can appear more than once.
     */
    @NonNull
    public final List<AdTrack> allAssets;

    /**
     * Stores each argument as given, with no copying and no null checks. The raw List parameters
     * go straight into the typed fields, so callers must pass lists of the declared element types.
     * AdCampaignBuilder.build passes the arguments by position, so any change to this order must
     * be made there too.
     */
    public AdCampaign(
            @NonNull String adUnitId, @NonNull CreativeType adCampaignType, @NonNull String campaignName,
            @NonNull Long expiryTimestamp, @NonNull CcId ccId, @Nullable int sortOrder,
            @NonNull int weight, @NonNull Long timestampMs, @Nullable List timeWindows,
            @NonNull AboutTransportCongestionViewModel settings, @NonNull Integer version,
            @NonNull int status, @Nullable DetailUiModel staticAd, @NonNull int quality,
            @Nullable String videoUrl, @Nullable String clickUrl, @Nullable List trackingUrls,
            @Nullable List impressionUrls, int maxPlays, @NonNull AdTrack primaryAsset,
            @Nullable AdTrack secondaryAsset, @Nullable Object payload,
            @Nullable String description, @Nullable String targetUrl, @Nullable String thumbnailUrl,
            @Nullable String landingPage, @NonNull List metadata, @NonNull List renditions,
            @Nullable List events, double score,
            @NonNull Tracker startTracker, @NonNull Tracker endTracker,
            @Nullable List trackers, @Nullable CreativeRecord viewability,
            @Nullable String category, @NonNull List allAssets
    ) {
        this.adUnitId = adUnitId;
        this.adType = adCampaignType;
        this.campaignName = campaignName;
        this.expiryTimestamp = expiryTimestamp;
        this.ccId = ccId;
        this.sortOrder = sortOrder;
        this.weight = weight;
        this.timestampMs = timestampMs;
        this.timeWindows = timeWindows;
        this.settings = settings;
        this.version = version;
        this.status = status;
        this.staticAd = staticAd;
        this.quality = quality;
        this.videoUrl = videoUrl;
        this.clickUrl = clickUrl;
        this.trackingUrls = trackingUrls;
        this.impressionUrls = impressionUrls;
        this.maxPlays = maxPlays;
        this.primaryAsset = primaryAsset;
        this.secondaryAsset = secondaryAsset;
        this.payload = payload;
        this.description = description;
        this.targetUrl = targetUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.landingPage = landingPage;
        this.metadata = metadata;
        this.renditions = renditions;
        this.events = events;
        this.score = score;
        this.startTracker = startTracker;
        this.endTracker = endTracker;
        this.trackers = trackers;
        this.viewability = viewability;
        this.category = category;
        this.allAssets = allAssets;
    }

    /**
     * Returns null when either argument is null, when no metadata entry names the container, or
     * when no rendition carries the mapped id.
     */
    @Nullable
    public static CacheEntryInfo findRenditionByName(@Nullable AdCampaign adCampaign, @Nullable String adContainerName) {
        if(adCampaign == null || adContainerName == null) {
            return null;
        }
        Integer renditionId = null;
        // The loop does not stop at the first match, so the last matching entry wins; entries
        // ("top", 3) then ("top", 7) resolve to rendition 7.
        for(AmountFareUiModel item : adCampaign.metadata) {
            if(adContainerName.equals(item.containerName)) {
                renditionId = item.renditionId;
            }
        }
        // Reached when nothing matched, or when the matching entry held no id.
        if(renditionId == null) {
            return null;
        }
        // Returns the first rendition with that id; later renditions sharing the id are never
        // reached.
        for(CacheEntryInfo item : adCampaign.renditions) {
            if(renditionId.equals(item.id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the first tracker whose key equals trackingKey. The result is null when the list is
     * absent or nothing matches. trackingKey must be non-null because equals is called on it.
     */
    @Nullable
    public final Tracker findTracker(@NonNull TrackingKey trackingKey) {
        if (this.trackers == null) {
            return null;
        }
        for (Tracker item : this.trackers) {
            if (trackingKey.equals(item.key)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Requires all three conditions. The builder's default status is 1, so a campaign built
     * without setting status to 2 is never playable.
     */
    public final boolean isPlayableMovie() {
        return adType == CreativeType.MOVIE && status == 2 && staticAd != null;
    }
}
