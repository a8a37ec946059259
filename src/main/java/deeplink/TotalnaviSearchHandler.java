/*
 * Builds a TotalnaviSearchLink from both the uri and the bundle for TOTALNAVI_SEARCH. It is one of
 * two handlers here that forward the bundle, the other being TotalnaviSearchRouteHandler.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.TotalnaviSearchLink;


import kotlin.jvm.internal.Lambda;

public final class TotalnaviSearchHandler extends Lambda implements Function2 {
    public static final TotalnaviSearchHandler INSTANCE = new TotalnaviSearchHandler();

    public TotalnaviSearchHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // Only the uri is null-checked; the bundle goes on as given, null included.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new TotalnaviSearchLink(uri, bundle);
    }
}
