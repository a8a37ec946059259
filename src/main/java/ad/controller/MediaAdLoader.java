/*
 * Wraps a MediaAdView whose listener holder has this loader as its subject, and reports the
 * creative type by asking that view; the distance argument goes straight to the view.
 */
package ad.controller;

import android.content.Context;
import android.support.annotation.NonNull;

import ads.model.AdListenerHolder;

public final class MediaAdLoader implements CreativeTyped {
    @NonNull
    public final MediaAdView loader;

    public MediaAdLoader(@NonNull Context context, String adUnitId, int updateDistanceMeters) {
        super();
        loader = new MediaAdView(context, adUnitId, new AdListenerHolder(MediaAdLoader.this), updateDistanceMeters, true);
    }

    @NonNull
    @Override
    public final CreativeType getCreativeType() {
        return loader.getCreativeType();
    }
}
