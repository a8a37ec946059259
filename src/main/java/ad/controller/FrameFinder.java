/*
 * Finds each campaign in the current cache snapshot that uses a given asset and passes their ids
 * to the frame handler. A campaign is added at most once, on its first matching asset, in snapshot
 * order; an asset that no campaign uses yields an empty list.
 */
package ad.controller;

import android.support.annotation.NonNull;
import ad.data.AdCampaign;
import ad.data.AdTrack;
import ad.data.CcId;
import app.image.ResourceSnapshot;

import java.util.ArrayList;

public final class FrameFinder {
    @NonNull
    public final FrameHandler frameHandler;

    public final void findFramesContaining(AdTrack asset) {
        FrameHandler frameHandler = this.frameHandler;
        ResourceSnapshot snapshot = frameHandler.cache.snapshot();
        ArrayList<CcId> matches = new ArrayList<>();
        for (AdCampaign campaign : snapshot.key.campaigns) {
            for (AdTrack candidate : campaign.allAssets) {
                if (candidate.equals(asset)) {
                    matches.add(campaign.ccId);
                    break;
                }
            }
        }

        frameHandler.updateFrames(matches);
    }

    public FrameFinder(@NonNull FrameHandler frameHandler) {
        this.frameHandler = frameHandler;
    }
}
