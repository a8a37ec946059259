/*
 * Wraps the incoming uri in a MultiLinkTimetableLink for the DEP_ARV_TIMETABLE route;
 * LegacyDepArvTimetableHandler builds the same type from the uri.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MultiLinkTimetableLink;


import kotlin.jvm.internal.Lambda;

public final class DepArvTimetableHandler extends Lambda implements Function2 {
    public static final DepArvTimetableHandler INSTANCE = new DepArvTimetableHandler();

    public DepArvTimetableHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here; a wrong-typed argument has already failed at the casts above.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new MultiLinkTimetableLink(uri);
    }
}
