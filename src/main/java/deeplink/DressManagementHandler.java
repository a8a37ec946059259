/*
 * Returns a MenuShortcutLink built with the fixed value 1 for the DRESS_MANAGEMENT route, ignoring
 * both inputs apart from a null check.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MenuShortcutLink;


import kotlin.jvm.internal.Lambda;

public final class DressManagementHandler extends Lambda implements Function2 {
    public static final DressManagementHandler INSTANCE = new DressManagementHandler();

    public DressManagementHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here even though the link is built without it.
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuShortcutLink(1);
    }
}
