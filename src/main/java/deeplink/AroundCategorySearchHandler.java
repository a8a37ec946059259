/*
 * Turns a deep-link uri into a PoiSearchLocationLink built from that uri, as the stateless
 * function held by DeepLinkRoute.AROUND_CATEGORY_SEARCH.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.PoiSearchLocationLink;


import kotlin.jvm.internal.Lambda;

public final class AroundCategorySearchHandler extends Lambda implements Function2 {
    public static final AroundCategorySearchHandler INSTANCE = new AroundCategorySearchHandler();

    public AroundCategorySearchHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here before any link is built; the bundle is cast but never read.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new PoiSearchLocationLink(uri);
    }
}
