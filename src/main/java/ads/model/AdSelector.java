/*
 * Decides whether a fetched AdCampaign can be shown for a given ad id and AdType. canPlay runs its
 * checks in order. The campaign must not have expired and must have a rendition that matches some
 * metadata entry. A movie campaign with status 1 is allowed only for placement type 4. isPlayable
 * then requires the rendition named by the ad id to carry the URL that the AdType's ordinal calls
 * for. The first check that fails makes the result false.
 */
package ads.model;

import android.support.annotation.NonNull;

import ad.cache.CacheEntryInfo;
import ad.controller.AdType;
import ad.controller.CreativeType;
import ad.creative.CreativeRecord;
import ad.data.AdCampaign;
import ad.data.AdMetadata;
import ad.data.CampaignSettings;

public final class AdSelector {

    static {
        final Class<?> clazz = AdSelector.class;
        clazz.toString();
    }

    public final boolean isPlayable(
            @NonNull final AdCampaign newAdRequestResult,
            @NonNull final String adId,
            @NonNull final AdType adType) {
        final CreativeRecord cr = newAdRequestResult.viewability;
        // A campaign with no rendition under this ad id can never play.
        final CacheEntryInfo rendition = AdCampaign.findRenditionByName(newAdRequestResult, adId);
        if (rendition == null) {
            return false;
        }

        final CampaignSettings creativeSettings = newAdRequestResult.settings;
        final CacheEntryInfo cachedRendition = AdCampaign.findRenditionByName(newAdRequestResult, adId);
        if (cachedRendition == null) {
            return false;
        }

        final boolean renditionCachedAndIncompatible;
        // The result depends on the AdType ordinal. Ordinal 2 needs a banner URL and a target type
        // other than 9, so a banner URL with target type 9 gives false. Ordinal 4 needs a playlist
        // URL with target type 1 or 2. Ordinals 6 and 7 need only the main or the alternate URL,
        // and any other ordinal gives false.
        switch(adType.ordinal()) {
            case 2:
                renditionCachedAndIncompatible = (
                        cachedRendition.bannerUrl != null &&
                                creativeSettings.targetType != 9);
                break;
            case 4:
                renditionCachedAndIncompatible = (cachedRendition.playlistUrl != null &&
                        (creativeSettings.targetType == 1 ||
                                creativeSettings.targetType == 2));
                break;
            case 6:
                renditionCachedAndIncompatible = (cachedRendition.mainUrl != null);
                break;
            case 7:
                renditionCachedAndIncompatible = (cachedRendition.altUrl != null);
                break;
            default:
                renditionCachedAndIncompatible = false;
                break;
        }

        return renditionCachedAndIncompatible;
    }

    public final boolean hasPlayableSlot(@NonNull final AdCampaign newAdRequestResult, final long now) {
        // A timestamp earlier than now marks the campaign as expired: for now 1000, a timestamp of
        // 900 gives false, while a timestamp of 1000 passes.
        if (newAdRequestResult.timestampMs < now) {
            return false;
        }
        boolean hasCacheableRendition = false;
        // Stops at the first rendition whose id equals some metadata type id; empty renditions or
        // empty metadata give false.
        for (final CacheEntryInfo rendition : newAdRequestResult.renditions) {
            for (final AdMetadata metadatum : newAdRequestResult.metadata) {
                if (metadatum.typeId == rendition.id.intValue()) {
                    hasCacheableRendition = true;
                    break;
                }
            }
            if (hasCacheableRendition) {
                break;
            }
        }
        return hasCacheableRendition;
    }

    public final boolean canPlay(
            @NonNull final AdCampaign newAdRequestResult,
            @NonNull final String adId,
            @NonNull final AdType adType,
            final int adPlacementType,
            final long now) {
        if (!hasPlayableSlot(newAdRequestResult, now)) {
            return false;
        }
        if (newAdRequestResult.adType == CreativeType.MOVIE &&
                newAdRequestResult.status == 1 &&
                adPlacementType != 4) {
            return false;
        }

        if (!isPlayable(newAdRequestResult, adId, adType)) {
            return false;
        }

        return true;
    }
}
