/*
 * Builds a SpotDeepLink from the uri for WHAT3WORDS, the same link type PoiDetailHandler returns.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.SpotDeepLink;


import kotlin.jvm.internal.Lambda;

public final class What3wordsHandler extends Lambda implements Function2 {
    public static final What3wordsHandler INSTANCE = new What3wordsHandler();

    public What3wordsHandler() {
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
