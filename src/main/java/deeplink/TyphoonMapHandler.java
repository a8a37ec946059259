/*
 * Returns a MenuShortcutLink built with the fixed value 10 for TYPHOON_MAP, the "typhoon" action
 * with variant "map".
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MenuShortcutLink;


import kotlin.jvm.internal.Lambda;

public final class TyphoonMapHandler extends Lambda implements Function2 {
    public static final TyphoonMapHandler INSTANCE = new TyphoonMapHandler();

    public TyphoonMapHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // The uri is null-checked and otherwise unused; a null uri throws here.
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuShortcutLink(10);
    }
}
