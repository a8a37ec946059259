package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.TotalnaviSearchLink;

import s20.p;

import t20.k_2;

/**
 * One of only two handlers that pass the bundle on. Builds a TotalnaviSearchLink from the uri and
 * the bundle.
 */
public final class TotalnaviSearchHandler extends k_2 implements p {
    public static final TotalnaviSearchHandler INSTANCE = new TotalnaviSearchHandler();

    public TotalnaviSearchHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new TotalnaviSearchLink(uri, bundle);
    }
}
