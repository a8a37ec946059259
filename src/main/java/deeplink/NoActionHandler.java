/*
 * Returns a MenuSectionLink built with the fixed value 3 for NO_ACTION; neither argument
 * influences the result.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MenuSectionLink;


import kotlin.jvm.internal.Lambda;

public final class NoActionHandler extends Lambda implements Function2 {
    public static final NoActionHandler INSTANCE = new NoActionHandler();

    public NoActionHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // The uri is only null-checked; a null value throws rather than producing the link.
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuSectionLink(3);
    }
}
