package deeplink;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.MenuSectionLink;

import s20.p;

import kotlin.jvm.internal.Lambda;

/**
 * The typhoon variant "detail" returns MenuSectionLink(9), a different link type from the "map"
 * variant. The bundle is unused.
 */
public final class TyphoonDetailHandler extends Lambda implements p {
    public static final TyphoonDetailHandler INSTANCE = new TyphoonDetailHandler();

    public TyphoonDetailHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuSectionLink(9);
    }
}
