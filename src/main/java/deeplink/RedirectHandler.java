package deeplink;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.UrlDeepLink;

import s20.p;

import kotlin.jvm.internal.Lambda;

/**
 * Serves the "redirect" action with the "urlredirect" variant by building a UrlDeepLink from the
 * uri. The bundle is unused.
 */
public final class RedirectHandler extends Lambda implements p {
    public static final RedirectHandler INSTANCE = new RedirectHandler();

    public RedirectHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new UrlDeepLink(uri);
    }
}
