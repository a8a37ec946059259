package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.MenuSectionLink;

import s20.p;

import t20.k_2;

/**
 * The "noAction" route still yields a link object: a new MenuSectionLink(3) on every call. The
 * bundle is unused.
 */
public final class NoActionHandler extends k_2 implements p {
    public static final NoActionHandler INSTANCE = new NoActionHandler();

    public NoActionHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "<anonymous parameter 0>");
        return new MenuSectionLink(3);
    }
}
