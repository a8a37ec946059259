package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.SpotDeepLink;

import s20.p;

import t20.k_2;

/**
 * Serves the "point" action with the "intent" variant. Builds a SpotDeepLink from the uri, as
 * What3wordsHandler does.
 */
public final class PoiDetailHandler extends k_2 implements p {
    public static final PoiDetailHandler INSTANCE = new PoiDetailHandler();

    public PoiDetailHandler() {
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
