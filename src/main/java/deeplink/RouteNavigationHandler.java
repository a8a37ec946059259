/*
 * Builds a RouteSearchDeepLink from the uri for ROUTE_NAVIGATION; the bundle is cast but never
 * passed on.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.RouteSearchDeepLink;


import kotlin.jvm.internal.Lambda;

public final class RouteNavigationHandler extends Lambda implements Function2 {
    public static final RouteNavigationHandler INSTANCE = new RouteNavigationHandler();

    public RouteNavigationHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here; a non-Uri first argument has already failed at the cast.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new RouteSearchDeepLink(uri);
    }
}
