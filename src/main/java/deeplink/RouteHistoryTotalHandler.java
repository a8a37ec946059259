package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.MenuSectionLink;

import s20.p;

import t20.k_2;

/**
 * Serves the "routehistory" action with the "totalnavi" variant. The uri goes only to d0_2.S and
 * the result is MenuSectionLink(5).
 */
public final class RouteHistoryTotalHandler extends k_2 implements p {
    public static final RouteHistoryTotalHandler INSTANCE = new RouteHistoryTotalHandler();

    public RouteHistoryTotalHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "<anonymous parameter 0>");
        return new MenuSectionLink(5);
    }
}
