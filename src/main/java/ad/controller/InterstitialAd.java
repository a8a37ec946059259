/*
 * Exposes the creative type of an engine-backed interstitial: the type of the engine's current
 * cache task, or NOT_LOADED when none is current. Construction failures are reported and then
 * rethrown.
 */
package ad.controller;

import android.app.Activity;
import android.support.annotation.NonNull;
import ads.cache2.CacheTask;
import ads.model.AdListenerHolder;

public final class InterstitialAd implements CreativeTyped {
    @NonNull
    public final AdEngine engine;

    @Override
    @NonNull
    public final CreativeType getCreativeType() {
        CacheTask creative = this.engine.core.current();
        return creative != null ? creative.creative.creativeType : CreativeType.NOT_LOADED;
    }

    public InterstitialAd(@NonNull Activity activity, String placementId) {
        try {
            this.engine = new AdEngine(activity, placementId, new AdListenerHolder(this));
        } catch (Throwable tx) {
            ErrorReporter.reportError(tx);
            throw tx;
        }
    }
}
