/*
 * Wraps the uri in a WebViewLink for WEBVIEW_OPEN, with the bundle cast but unused.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.WebViewLink;


import kotlin.jvm.internal.Lambda;

public final class WebviewOpenHandler extends Lambda implements Function2 {
    public static final WebviewOpenHandler INSTANCE = new WebviewOpenHandler();

    public WebviewOpenHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here before the link is built.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new WebViewLink(uri);
    }
}
