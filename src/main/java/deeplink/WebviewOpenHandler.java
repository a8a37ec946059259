package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.WebViewLink;

import s20.p;

import t20.k_2;

/**
 * Builds a WebViewLink from the uri for the "webview_open" action. The bundle argument is never
 * read.
 */
public final class WebviewOpenHandler extends k_2 implements p {
    public static final WebviewOpenHandler INSTANCE = new WebviewOpenHandler();

    public WebviewOpenHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new WebViewLink(uri);
    }
}
