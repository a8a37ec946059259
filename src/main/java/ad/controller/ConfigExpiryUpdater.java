/*
 * Turns a resource snapshot into a new one in which the given key's expiry is set to a fixed
 * far-future time. The expiry map is copied first, so the input snapshot's map stays unchanged.
 * Campaigns, scores and data carry over, and the timestamp becomes the manager clock's current
 * time.
 */
package ad.controller;

import ad.data.CcId;
import ads.model.AdCampaignGroup;
import app.image.ResourceHolder;
import app.image.ResourceSnapshot;

import java.util.HashMap;
import java.util.Map;

public final class ConfigExpiryUpdater implements ResourceHolder.Transformer {

    public final FrameHandler manager;
    public final CcId cacheKey;

    public ConfigExpiryUpdater(FrameHandler manager, CcId cacheKey) {
        this.manager = manager;
        this.cacheKey = cacheKey;
    }

    @Override
    public ResourceSnapshot apply(ResourceSnapshot snapshot) {

        Map<CcId, Long> expiries = snapshot.key.expiries;
        Map<CcId, Long> updatedExpiries = new HashMap<>(expiries);
        // Expiry far in the future (year 2100)
        updatedExpiries.put(cacheKey, 4102444800000L);

        return new ResourceSnapshot(new AdCampaignGroup(snapshot.key.campaigns, updatedExpiries, snapshot.key.scores), snapshot.data, manager.clock.currentTimeMillis());
    }
}
