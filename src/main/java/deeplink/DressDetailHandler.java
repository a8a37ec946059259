package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.ProductLink;

import s20.p;

import t20.k_2;

/**
 * Handles the dress variant "detail". Builds a ProductLink from the uri, the same link type as the
 * "item" variant.
 */
public final class DressDetailHandler extends k_2 implements p {
    public static final DressDetailHandler INSTANCE = new DressDetailHandler();

    public DressDetailHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new ProductLink(uri);
    }
}
