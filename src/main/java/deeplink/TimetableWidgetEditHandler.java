/*
 * Builds a WidgetUriHandler from the uri for TIMETABLE_WIDGET_EDIT, with the bundle cast but
 * unused.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.WidgetUriHandler;


import kotlin.jvm.internal.Lambda;

public final class TimetableWidgetEditHandler extends Lambda implements Function2 {
    public static final TimetableWidgetEditHandler INSTANCE = new TimetableWidgetEditHandler();

    public TimetableWidgetEditHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here; a wrong-typed argument has already failed at the casts above.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new WidgetUriHandler(uri);
    }
}
