/*
 * Wraps the uri in a UrlDeepLink for REDIRECT, the "redirect" action with variant "urlredirect".
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.UrlDeepLink;


import kotlin.jvm.internal.Lambda;

public final class RedirectHandler extends Lambda implements Function2 {
    public static final RedirectHandler INSTANCE = new RedirectHandler();

    public RedirectHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws before construction; the bundle is dropped.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new UrlDeepLink(uri);
    }
}
