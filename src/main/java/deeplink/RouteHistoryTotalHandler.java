/*
 * Returns a MenuSectionLink built with the fixed value 5 for ROUTE_HISTORY_TOTAL ("routehistory"
 * with variant "totalnavi"), ignoring both inputs.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MenuSectionLink;


import kotlin.jvm.internal.Lambda;

public final class RouteHistoryTotalHandler extends Lambda implements Function2 {
    public static final RouteHistoryTotalHandler INSTANCE = new RouteHistoryTotalHandler();

    public RouteHistoryTotalHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // The uri is only null-checked; passing null throws instead of returning the link.
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuSectionLink(5);
    }
}
