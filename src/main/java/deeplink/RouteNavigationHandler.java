package deeplink;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.RouteSearchDeepLink;

import s20.p;

import kotlin.jvm.internal.Lambda;

/**
 * Builds a RouteSearchDeepLink from the uri for the "routenavigation" action. The bundle argument
 * is never read.
 */
public final class RouteNavigationHandler extends Lambda implements p {
    public static final RouteNavigationHandler INSTANCE = new RouteNavigationHandler();

    public RouteNavigationHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new RouteSearchDeepLink(uri);
    }
}
