/*
 * Builds an AppLinkUriHandler from the uri for TIMETABLE_DETAIL; the bundle is cast but not passed
 * on.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.AppLinkUriHandler;


import kotlin.jvm.internal.Lambda;

public final class TimetableDetailHandler extends Lambda implements Function2 {
    public static final TimetableDetailHandler INSTANCE = new TimetableDetailHandler();

    public TimetableDetailHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here before the object is built.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new AppLinkUriHandler(uri);
    }
}
