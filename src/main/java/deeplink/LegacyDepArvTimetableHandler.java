/*
 * Builds a MultiLinkTimetableLink from the uri for LEGACY_DEP_ARV_TIMETABLE, matching what
 * DepArvTimetableHandler does for the lowercase "deparvtimetable" action.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MultiLinkTimetableLink;


import kotlin.jvm.internal.Lambda;

public final class LegacyDepArvTimetableHandler extends Lambda implements Function2 {
    public static final LegacyDepArvTimetableHandler INSTANCE = new LegacyDepArvTimetableHandler();

    public LegacyDepArvTimetableHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here; the bundle is cast but left unused.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new MultiLinkTimetableLink(uri);
    }
}
