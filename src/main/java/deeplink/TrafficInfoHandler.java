/*
 * Returns a MenuSectionLink built with the fixed value 7 for TRAFFIC_INFO, without reading the uri
 * or the bundle.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MenuSectionLink;


import kotlin.jvm.internal.Lambda;

public final class TrafficInfoHandler extends Lambda implements Function2 {
    public static final TrafficInfoHandler INSTANCE = new TrafficInfoHandler();

    public TrafficInfoHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // The null check is the uri's only use; a null uri throws here.
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuSectionLink(7);
    }
}
