/*
 * Builds a CategoryDeepLink from the uri for the PAGE_OPEN route; the bundle is cast but not
 * passed along.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.CategoryDeepLink;


import kotlin.jvm.internal.Lambda;

public final class PageOpenHandler extends Lambda implements Function2 {
    public static final PageOpenHandler INSTANCE = new PageOpenHandler();

    public PageOpenHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here before the link is built.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new CategoryDeepLink(uri);
    }
}
