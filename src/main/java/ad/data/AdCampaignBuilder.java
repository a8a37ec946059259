/*
 * Mutable builder: callers set its public fields directly, then call build() to get an AdCampaign.
 * Its defaults are type MOVIE, status, maxPlays, quality and weight of 1, ratio 0.5, score 0.9,
 * and empty metadata, renditions and events lists. build() copies each field into the matching
 * constructor argument. It also assembles allAssets by walking the optional asset slots and, for
 * every rendition, its display and gallery tracks, its inline, companion, overlay and end card
 * playback sections, and every object in the layouts it collects. The metadata, renditions and
 * events lists are handed over by reference, so changing them on the builder after build() also
 * changes the built campaign.
 */
package ad.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.layout.CustomLayoutConfig;
import app.layout.CustomLayoutItem;

import ad.controller.CreativeType;

import creative.CreativeRecord;

import format.AdRequest2;
import format.CompanionSection;
import format.EndCardSection;
import format.InlineSection;
import format.OverlayItem;
import format.OverlaySection;

import rendition.CacheEntryInfo;

import tracking.Tracker;

public final class AdCampaignBuilder {
    @NonNull
    public CreativeType adType;
    @Nullable
    public String adUnitId;
    @Nullable
    public String campaignName;
    @Nullable
    public Long expiryTimestamp;
    @Nullable
    public CcId ccId;
    @Nullable
    public AboutTransportCongestionViewModel settings;
    @Nullable
    public Integer version;
    @Nullable
    public DetailUiModel staticAd;
    @Nullable
    public String videoUrl;
    @Nullable
    public String clickUrl;
    @Nullable
    public ArrayList trackingUrls;
    @Nullable
    public ArrayList impressionUrls;

    @Nullable
    public AdTrack primaryAsset;
    @Nullable
    public AdTrack secondaryAsset;
    @Nullable
    public AdTrack tertiaryAsset;
    @Nullable
    public AdTrack quaternaryAsset;
    @Nullable
    public AdTrack quinaryAsset;
    @Nullable
    public String description;
    @Nullable
    public String targetUrl;
    @Nullable
    public String thumbnailUrl;
    @Nullable
    public String landingPage;
    @NonNull
    public ArrayList metadata = new ArrayList<>();
    @NonNull
    public ArrayList renditions = new ArrayList<>();
    @Nullable
    public ArrayList events = new ArrayList<>();
    /**
     * Default 0.5. build() passes this value in the position of AdCampaign's score parameter.
     */
    public double ratio;
    @Nullable
    public Tracker startTracker;
    @Nullable
    public Tracker endTracker;
    @Nullable
    public ArrayList trackers;
    @Nullable
    public CreativeRecord viewability;
    @Nullable
    public String category;
    @Nullable
    public Object payload;
    @Nullable
    public ArrayList timeWindows;
    @Nullable
    public Long timestampMs;
    public int status = 1;
    public int maxPlays = 1;
    @NonNull
    public int quality = 1;
    @Nullable
    public int sortOrder;
    @NonNull
    public int priority = 1;
    @NonNull
    public int weight;
    public double score;

    /**
     * The weight, ratio and score defaults are set here rather than in their declarations.
     */
    public AdCampaignBuilder() {
        this.adType = CreativeType.MOVIE;
        this.ratio = 0.5;
        this.weight = 1;
        this.score = 0.9;
    }

    /**
     * Reads the fields as they are at call time, so build() may be called again after edits. Each
     * call creates a new allAssets list but shares the same metadata, renditions and events lists.
     */
    public final AdCampaign build() {
        String adUnitId = this.adUnitId;
        if (adUnitId != null && this.campaignName != null && this.expiryTimestamp != null && this.ccId != null &&
                this.timestampMs != null && this.settings != null && this.version != null) {
            AdTrack primaryAsset = this.primaryAsset;
        }

        CreativeType adType =  this.adType;
        String campaignName = this.campaignName;
        Long expiryTimestamp = this.expiryTimestamp;
        CcId ccId = this.ccId;
        int sortOrder = this.sortOrder;
        int weight = this.weight;
        Long timestampMs = this.timestampMs;
        ArrayList timeWindows = this.timeWindows;
        AboutTransportCongestionViewModel settings = this.settings;
        Integer version = this.version;
        int status = this.status;
        DetailUiModel staticAd = this.staticAd;
        int quality = this.quality;
        String videoUrl = this.videoUrl;
        String clickUrl = this.clickUrl;
        ArrayList trackingUrls = this.trackingUrls;
        ArrayList impressionUrls = this.impressionUrls;
        int maxPlays = this.maxPlays;
        AdTrack primaryAsset = this.primaryAsset;
        AdTrack secondaryAsset = this.secondaryAsset;
        Object payload = this.payload;
        String description = this.description;
        String targetUrl = this.targetUrl;
        String thumbnailUrl = this.thumbnailUrl;
        String landingPage = this.landingPage;
        ArrayList metadata = this.metadata;
        ArrayList renditions = this.renditions;
        ArrayList events = this.events;
        double ratio = this.ratio;
        Tracker startTracker = this.startTracker;
        Tracker endTracker = this.endTracker;
        ArrayList trackers = this.trackers;
        CreativeRecord viewability = this.viewability;
        String category = this.category;
        // The primary asset always goes first and is added with no null check, unlike the optional
        // slots after it.
        ArrayList allAssets = new ArrayList();
        allAssets.add(this.primaryAsset);
        // Slot order is kept and empty slots are skipped: with only the primary and tertiary slots
        // set, the list starts [primary, tertiary].
        if (this.secondaryAsset != null) {
            allAssets.add(this.secondaryAsset);
        }
        if (this.tertiaryAsset != null) {
            allAssets.add(this.tertiaryAsset);
        }
        if (this.quaternaryAsset != null) {
            allAssets.add(this.quaternaryAsset);
        }
        if (this.quinaryAsset != null) {
            allAssets.add(this.quinaryAsset);
        }

        // collect every asset referenced by the renditions and their layouts
        for (CacheEntryInfo cacheEntryInfo : (List<CacheEntryInfo>) renditions) {
            // Display and gallery track lists are appended whole, in their own order. A track that
            // also appears in a layout is added again, because nothing removes repeats.
            if (cacheEntryInfo.display != null && cacheEntryInfo.display.trackGroup != null && cacheEntryInfo.display.trackGroup.tracks != null) {
                allAssets.addAll(cacheEntryInfo.display.trackGroup.tracks);
            }
            if (cacheEntryInfo.gallery != null && cacheEntryInfo.gallery.tracks != null) {
                allAssets.addAll(cacheEntryInfo.gallery.tracks);
            }

            // Layouts are gathered per rendition: the rendition's own layout first, then the
            // companion and end card layouts. They are scanned for tracks only after all playback
            // sections have been read.
            ArrayList<CustomLayoutConfig> layouts = new ArrayList<>();
            if (cacheEntryInfo.layout != null) {
                layouts.add(cacheEntryInfo.layout);
            }

            // A non-null playback must carry both main and closing, because both are read without
            // null checks.
            AdRequest2 adOrganizer = cacheEntryInfo.playback;
            if (adOrganizer != null) {
                // For media, caption and toggle, only the holder is null-checked. Its content, and
                // the toggle's alternateContent, are read directly, so they must exist whenever
                // the holder does.
                InlineSection inlineAd = adOrganizer.main.inline;
                if (inlineAd != null) {
                    if (inlineAd.media != null && inlineAd.media.content.track != null) {
                        allAssets.add(inlineAd.media.content.track);
                    }
                    if (inlineAd.caption != null && inlineAd.caption.content.track != null) {
                        allAssets.add(inlineAd.caption.content.track);
                    }
                    if (inlineAd.toggle != null && inlineAd.toggle.content.track != null) {
                        allAssets.add(inlineAd.toggle.content.track);
                    }
                    // A toggle can add up to two tracks: one from its content and one from its
                    // alternate content.
                    if (inlineAd.toggle != null && inlineAd.toggle.alternateContent.track != null) {
                        allAssets.add(inlineAd.toggle.alternateContent.track);
                    }
                }
                CompanionSection companion = adOrganizer.main.companion;
                if (companion != null) {
                    if (companion.media != null && companion.media.content.track != null) {
                        allAssets.add(companion.media.content.track);
                    }
                    if (companion.caption != null && companion.caption.content.track != null) {
                        allAssets.add(companion.caption.content.track);
                    }
                    if (companion.toggle != null && companion.toggle.content.track != null) {
                        allAssets.add(companion.toggle.content.track);
                    }
                    if (companion.toggle != null && companion.toggle.alternateContent.track != null) {
                        allAssets.add(companion.toggle.alternateContent.track);
                    }
                    // Unlike the inline section, the companion also holds direct image and extra
                    // tracks.
                    if (companion.imageTrack != null) {
                        allAssets.add(companion.imageTrack);
                    }
                    if (companion.extraTrack != null) {
                        allAssets.add(companion.extraTrack);
                    }
                    // The companion layout is added without a null check, and the layout scan
                    // below reads its objects. Every companion must therefore carry a layout.
                    layouts.add(companion.layout);
                    if (adOrganizer.main.companion.extraLayout != null) {
                        layouts.add(adOrganizer.main.companion.extraLayout);
                    }
                }
                OverlaySection overlay = adOrganizer.closing.overlay;
                if (overlay != null) {
                    if (overlay.media != null && overlay.media.content.track != null) {
                        allAssets.add(overlay.media.content.track);
                    }
                    if (overlay.caption != null && overlay.caption.content.track != null) {
                        allAssets.add(overlay.caption.content.track);
                    }
                    if (overlay.backgroundTrack != null) {
                        allAssets.add(overlay.backgroundTrack);
                    }
                    // Each overlay item adds its content track without a null check, so items must
                    // carry content. An item whose track is null adds a null entry.
                    if (overlay.items != null) {
                        for (OverlayItem overlayElement : (ArrayList<OverlayItem>) overlay.items) {
                            allAssets.add(overlayElement.content.track);
                        }
                    }
                }
                EndCardSection endCard = adOrganizer.closing.endCard;
                if (endCard != null) {
                    if (endCard.media != null && endCard.media.content.track != null) {
                        allAssets.add(endCard.media.content.track);
                    }
                    if (endCard.caption != null && endCard.caption.content.track != null) {
                        allAssets.add(endCard.caption.content.track);
                    }
                    if (endCard.backgroundTrack != null) {
                        allAssets.add(endCard.backgroundTrack);
                    }
                    if (endCard.imageTrack != null) {
                        allAssets.add(endCard.imageTrack);
                    }
                    if (endCard.extraTrack != null) {
                        allAssets.add(endCard.extraTrack);
                    }
                    // As with the companion, the end card layout is added unchecked and scanned
                    // later, so it must be present.
                    layouts.add(endCard.layout);
                    if (adOrganizer.closing.endCard.extraLayout != null) {
                        layouts.add(endCard.extraLayout);
                    }
                }
            }

            // Each layout object's properties can give tracks from six places: a single track, a
            // track set, a track group, both halves of a track pair, and a track list. The track
            // set and track list lists are added without checking that they are non-null.
            for (CustomLayoutConfig customLayoutConfig : layouts) {
                for (CustomLayoutItem item : customLayoutConfig.objects) {
                    if (item.properties.track != null) {
                        allAssets.add(item.properties.track);
                    }
                    if (item.properties.trackSet != null) {
                        allAssets.addAll(item.properties.trackSet.tracks);
                    }
                    if (item.properties.trackGroup != null && item.properties.trackGroup.tracks != null) {
                        allAssets.addAll(item.properties.trackGroup.tracks);
                    }
                    if (item.properties.trackPair != null && item.properties.trackPair.primaryTrack != null) {
                        allAssets.add(item.properties.trackPair.primaryTrack);
                    }
                    if (item.properties.trackPair != null && item.properties.trackPair.secondaryTrack != null) {
                        allAssets.add(item.properties.trackPair.secondaryTrack);
                    }
                    if (item.properties.trackList != null) {
                        allAssets.addAll(item.properties.trackList.tracks);
                    }
                }
            }
        }


        // The arguments are positional and must follow AdCampaign's constructor order. The adType
        // value fills the adCampaignType parameter, and ratio fills the score parameter.
        return new AdCampaign(
                adUnitId,
                adType, campaignName, expiryTimestamp, ccId, sortOrder,
                weight, timestampMs, timeWindows, settings, version, status, staticAd, quality,
                videoUrl, clickUrl, trackingUrls, impressionUrls, maxPlays, primaryAsset,
                secondaryAsset, payload, description, targetUrl, thumbnailUrl, landingPage,
                metadata, renditions, events, ratio, startTracker, endTracker, trackers, viewability, category,
                allAssets
        );
    }
}
