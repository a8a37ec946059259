package deeplink;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.WebViewLink;

import s20.p;

import kotlin.jvm.internal.Lambda;

/**
 * Builds a WebViewLink from the uri for the "webview_open" action. The bundle argument is never
 * read.
 */
public final class WebviewOpenHandler extends Lambda implements p {
    public static final WebviewOpenHandler INSTANCE = new WebviewOpenHandler();

    public WebviewOpenHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new WebViewLink(uri);
    }
}
