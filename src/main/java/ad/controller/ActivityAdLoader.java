/*
 * Wraps an ad engine created for an activity and reports the creative type of the ad data its
 * controller currently holds, or NOT_LOADED while there is none.
 */
package ad.controller;

import android.app.Activity;
import android.support.annotation.NonNull;

import ads.cache2.CacheTask;
import ads.model.AdListenerHolder;

public final class ActivityAdLoader implements CreativeTyped {

    @NonNull
    public final AdEngine loader;

    public ActivityAdLoader(@NonNull Activity activity, String adUnitId) {
        super();
        // The listener holder is given this wrapper, not the engine, as its subject.
        loader = new AdEngine(activity, adUnitId, new AdListenerHolder(ActivityAdLoader.this));
    }

    @NonNull
    @Override
    public final CreativeType getCreativeType() {
        AdController controller = loader.controller;
        CacheTask adData = controller.getAdData();
        return adData == null ? CreativeType.NOT_LOADED : adData.creative.type;
    }
}
