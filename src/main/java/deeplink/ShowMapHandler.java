package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.MapDeepLink;

import s20.p;

import t20.k_2;

/**
 * Builds a MapDeepLink from the uri for the "show_map" action. The bundle argument is never read.
 */
public final class ShowMapHandler extends k_2 implements p {
    public static final ShowMapHandler INSTANCE = new ShowMapHandler();

    public ShowMapHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new MapDeepLink(uri);
    }
}
