package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.RouteSearchDeepLink;

import s20.p;

import t20.k_2;

/**
 * Builds a RouteSearchDeepLink from the uri for the "routenavigation" action. The bundle argument
 * is never read.
 */
public final class RouteNavigationHandler extends k_2 implements p {
    public static final RouteNavigationHandler INSTANCE = new RouteNavigationHandler();

    public RouteNavigationHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new RouteSearchDeepLink(uri);
    }
}
