/*
 * Wraps the uri in a SpotDeepLink for POI_DETAIL, the "point" action with variant "intent";
 * What3wordsHandler builds the same type.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.SpotDeepLink;


import kotlin.jvm.internal.Lambda;

public final class PoiDetailHandler extends Lambda implements Function2 {
    public static final PoiDetailHandler INSTANCE = new PoiDetailHandler();

    public PoiDetailHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here; the bundle is ignored.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new SpotDeepLink(uri);
    }
}
