/*
 * Builds a TotalnaviSearchLink from the uri and the bundle for TOTALNAVI_SEARCH_ROUTE ("route"),
 * exactly as TotalnaviSearchHandler does for its action.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.TotalnaviSearchLink;


import kotlin.jvm.internal.Lambda;

public final class TotalnaviSearchRouteHandler extends Lambda implements Function2 {
    public static final TotalnaviSearchRouteHandler INSTANCE = new TotalnaviSearchRouteHandler();

    public TotalnaviSearchRouteHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // The uri must be non-null or this throws; the bundle is forwarded unchecked and may be
        // null.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new TotalnaviSearchLink(uri, bundle);
    }
}
