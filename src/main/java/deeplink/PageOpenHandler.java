package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.CategoryDeepLink;

import s20.p;

import t20.k_2;

/**
 * Builds a CategoryDeepLink from the uri for the "page_open" action. The bundle argument is never
 * read.
 */
public final class PageOpenHandler extends k_2 implements p {
    public static final PageOpenHandler INSTANCE = new PageOpenHandler();

    public PageOpenHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new CategoryDeepLink(uri);
    }
}
