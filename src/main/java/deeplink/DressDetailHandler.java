package deeplink;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.ProductLink;

import s20.p;

import kotlin.jvm.internal.Lambda;

/**
 * Handles the dress variant "detail". Builds a ProductLink from the uri, the same link type as the
 * "item" variant.
 */
public final class DressDetailHandler extends Lambda implements p {
    public static final DressDetailHandler INSTANCE = new DressDetailHandler();

    public DressDetailHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new ProductLink(uri);
    }
}
