package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.MultiLinkTimetableLink;

import s20.p;

import t20.k_2;

/**
 * Route for the all-lowercase "deparvtimetable" action. Builds the same MultiLinkTimetableLink as
 * the camel-case spelling does.
 */
public final class DepArvTimetableHandler extends k_2 implements p {
    public static final DepArvTimetableHandler INSTANCE = new DepArvTimetableHandler();

    public DepArvTimetableHandler() {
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
