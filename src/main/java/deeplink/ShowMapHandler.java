/*
 * Wraps the uri in a MapDeepLink for SHOW_MAP, leaving the bundle unused.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MapDeepLink;


import kotlin.jvm.internal.Lambda;

public final class ShowMapHandler extends Lambda implements Function2 {
    public static final ShowMapHandler INSTANCE = new ShowMapHandler();

    public ShowMapHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here before the link is constructed.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new MapDeepLink(uri);
    }
}
