/*
 * Builds a NearbyPoiLink from the uri for the MAP_CATEGORY_SEARCH route ("maparoundsearch"); the
 * bundle is not passed on.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.NearbyPoiLink;


import kotlin.jvm.internal.Lambda;

public final class MapCategorySearchHandler extends Lambda implements Function2 {
    public static final MapCategorySearchHandler INSTANCE = new MapCategorySearchHandler();

    public MapCategorySearchHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here, before the link is constructed; casting errors surface one step
        // earlier.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new NearbyPoiLink(uri);
    }
}
