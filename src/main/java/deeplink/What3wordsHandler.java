package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.SpotDeepLink;

import s20.p;

import t20.k_2;

/**
 * Builds a SpotDeepLink from the uri. PoiDetailHandler builds the same link type for the "point"
 * route.
 */
public final class What3wordsHandler extends k_2 implements p {
    public static final What3wordsHandler INSTANCE = new What3wordsHandler();

    public What3wordsHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new SpotDeepLink(uri);
    }
}
