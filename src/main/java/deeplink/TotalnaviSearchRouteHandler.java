package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.TotalnaviSearchLink;

import s20.p;

import t20.k_2;

/**
 * Serves the "route" action with the same TotalnaviSearchLink that "totalnavisearch" gets. The
 * bundle is passed on, not dropped.
 */
public final class TotalnaviSearchRouteHandler extends k_2 implements p {
    public static final TotalnaviSearchRouteHandler INSTANCE = new TotalnaviSearchRouteHandler();

    public TotalnaviSearchRouteHandler() {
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
