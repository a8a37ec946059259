/*
 * Builds a ProductLink from the uri for the DRESS_DETAIL route; DressItemHandler produces the same
 * type the same way.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.ProductLink;


import kotlin.jvm.internal.Lambda;

public final class DressDetailHandler extends Lambda implements Function2 {
    public static final DressDetailHandler INSTANCE = new DressDetailHandler();

    public DressDetailHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // Only the uri is null-checked and used; the bundle is cast and ignored.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new ProductLink(uri);
    }
}
