package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.MenuSectionLink;

import s20.p;

import t20.k_2;

/**
 * The typhoon variant "detail" returns MenuSectionLink(9), a different link type from the "map"
 * variant. The bundle is unused.
 */
public final class TyphoonDetailHandler extends k_2 implements p {
    public static final TyphoonDetailHandler INSTANCE = new TyphoonDetailHandler();

    public TyphoonDetailHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "<anonymous parameter 0>");
        return new MenuSectionLink(9);
    }
}
