/*
 * Passes the uri into a new KeywordSearchLink for the FREEWORD_SEARCH route; this handler reads
 * nothing from the uri itself.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.KeywordSearchLink;


import kotlin.jvm.internal.Lambda;

public final class FreewordSearchHandler extends Lambda implements Function2 {
    public static final FreewordSearchHandler INSTANCE = new FreewordSearchHandler();

    public FreewordSearchHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws before construction; the bundle is discarded.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new KeywordSearchLink(uri);
    }
}
