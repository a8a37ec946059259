/*
 * Returns a MenuSectionLink built with the fixed value 9 for TYPHOON_DETAIL, the "typhoon" action
 * with variant "detail".
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MenuSectionLink;


import kotlin.jvm.internal.Lambda;

public final class TyphoonDetailHandler extends Lambda implements Function2 {
    public static final TyphoonDetailHandler INSTANCE = new TyphoonDetailHandler();

    public TyphoonDetailHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // The uri is only null-checked; the bundle is ignored.
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuSectionLink(9);
    }
}
