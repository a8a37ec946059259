package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.UrlDeepLink;

import s20.p;

import t20.k_2;

/**
 * Serves the "redirect" action with the "urlredirect" variant by building a UrlDeepLink from the
 * uri. The bundle is unused.
 */
public final class RedirectHandler extends k_2 implements p {
    public static final RedirectHandler INSTANCE = new RedirectHandler();

    public RedirectHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new UrlDeepLink(uri);
    }
}
