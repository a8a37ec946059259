package deeplink;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.MenuSectionLink;

import s20.p;

import kotlin.jvm.internal.Lambda;

/**
 * Serves the "routehistory" action with the "totalnavi" variant. The uri goes only to d0_2.S and
 * the result is MenuSectionLink(5).
 */
public final class RouteHistoryTotalHandler extends Lambda implements p {
    public static final RouteHistoryTotalHandler INSTANCE = new RouteHistoryTotalHandler();

    public RouteHistoryTotalHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuSectionLink(5);
    }
}
