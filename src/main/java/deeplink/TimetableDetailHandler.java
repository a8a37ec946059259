package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.AppLinkUriHandler;

import s20.p;

import t20.k_2;

/**
 * Builds an AppLinkUriHandler from the uri for the "timetableDetail" action. The bundle argument
 * is never read.
 */
public final class TimetableDetailHandler extends k_2 implements p {
    public static final TimetableDetailHandler INSTANCE = new TimetableDetailHandler();

    public TimetableDetailHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new AppLinkUriHandler(uri);
    }
}
