/*
 * Posted by the controller to set the player volume through OmidBridge: 0 when muted, 1 otherwise.
 */
package ad.controller;

import ads.cache2.CacheTask;
import ads.model.AdError;
import app.adsession.ImpressionRequest;
import app.adsession.OmidBridge;
import results.CacheResult;

public final class VolumeTask implements Runnable {
    public final CacheTask cacheTask;
    public final boolean muted;

    @Override
    public final void run() {
        ImpressionRequest player = cacheTask.player;
        float volume = this.muted ? 0.0F : 1.0F;
        // A null media handle skips the call entirely. A failed bridge call is logged and not
        // rethrown.
        Object mediaHandle = player.mediaHandle;
        if (mediaHandle != null) {
            CacheResult result = OmidBridge.invoke(OmidBridge.VOLUME_METHOD, void.class, mediaHandle, volume);
            if (!result.success) {
                androidx.activity.e_2.u(player.logger, (AdError) result.error);
            }
        }
    }

    public VolumeTask(CacheTask ad, boolean muted) {
        this.cacheTask = ad;
        this.muted = muted;
    }
}
