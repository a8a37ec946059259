/*
 * Returns a MenuShortcutLink built with the fixed value 2 for FAIL_ACTION, the route whose action
 * and variant are both empty strings.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MenuShortcutLink;


import kotlin.jvm.internal.Lambda;

public final class FailActionHandler extends Lambda implements Function2 {
    public static final FailActionHandler INSTANCE = new FailActionHandler();

    public FailActionHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here; otherwise every call returns a link built from the same
        // constant, whatever the input.
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuShortcutLink(2);
    }
}
