package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.PoiSearchLocationLink;

import s20.p;

import t20.k_2;

/**
 * Serves "aroundsearch" with a PoiSearchLocationLink built from the uri. This differs from the
 * NearbyPoiLink that "maparoundsearch" returns.
 */
public final class AroundCategorySearchHandler extends k_2 implements p {
    public static final AroundCategorySearchHandler INSTANCE = new AroundCategorySearchHandler();

    public AroundCategorySearchHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new PoiSearchLocationLink(uri);
    }
}
