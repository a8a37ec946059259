package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.MultiLinkTimetableLink;

import s20.p;

import t20.k_2;

/**
 * Route for the camel-case "depArvTimetable" action. Its result matches DepArvTimetableHandler: a
 * MultiLinkTimetableLink built from the uri. The bundle is unused.
 */
public final class LegacyDepArvTimetableHandler extends k_2 implements p {
    public static final LegacyDepArvTimetableHandler INSTANCE = new LegacyDepArvTimetableHandler();

    public LegacyDepArvTimetableHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new MultiLinkTimetableLink(uri);
    }
}
