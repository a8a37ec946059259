package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.NearbyPoiLink;

import s20.p;

import t20.k_2;

/**
 * Serves the "maparoundsearch" action by building a NearbyPoiLink from the uri. The bundle
 * argument is never read.
 */
public final class MapCategorySearchHandler extends k_2 implements p {
    public static final MapCategorySearchHandler INSTANCE = new MapCategorySearchHandler();

    public MapCategorySearchHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new NearbyPoiLink(uri);
    }
}
